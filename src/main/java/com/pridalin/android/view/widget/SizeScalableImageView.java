package com.pridalin.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 动态调节大小的ImageView
 * 测量时将宽高按各自的比例尺放大
 */
public class SizeScalableImageView extends ImageView {

    /**
     * Multiplier applied to the width in onMeasure. The default of 1 passes the measured size
     * through unchanged.
     */
    private int widthScale = 1;

    /**
     * Multiplier applied to the height in onMeasure. The default of 1 passes the measured size
     * through unchanged.
     */
    private int heightScale = 1;

    private int scaledWidth;
    private int scaledHeight;

    public SizeScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHeightScale() {
        return heightScale;
    }

    public int getWidthScale() {
        return widthScale;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Both scales are applied to the size that the superclass measures. The scaled values then
     * become the final measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scaledWidth = getMeasuredWidth() * widthScale;
        scaledHeight = getMeasuredHeight() * heightScale;
        setMeasuredDimension(scaledWidth, scaledHeight);
    }

    public void setHeightScale(int heightScale) {
        this.heightScale = heightScale;
    }

    public void setWidthScale(int widthScale) {
        this.widthScale = widthScale;
    }

}
