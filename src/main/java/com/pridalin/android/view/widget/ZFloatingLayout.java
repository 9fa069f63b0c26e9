package com.pridalin.android.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A signature placed over a PDF page in sign mode: the image inside a framed box that the user
 * drags, resizes with the secondary (corner) handle and removes with the primary handle, which
 * tells the OnDeleteViewListener. The box's position and the image's scale are read back when
 * the signature is written into the page.
 */
@SuppressLint("ViewConstructor")
public class ZFloatingLayout extends FrameLayout {

    /** Told when the user removes a signature box. */
    public interface OnDeleteViewListener {
        void onDelete(ZFloatingLayout layout);
    }

    public final FrameLayout frameView;
    public final ImageView imageView;
    public final ImageView primaryHandle;
    public final ImageView secondaryHandle;
    private OnDeleteViewListener deleteViewListener;
    private float lastX;
    private float lastY;

    /** A box showing a check mark (sign mode's check mark button), as a bitmap that signing writes into the page. */
    public ZFloatingLayout(Context context) {
        this(context, (String) null);
        imageView.setImageResource(plus.fax.android.R.drawable.ic_baseline_check_circle_blue_24);
    }

    /** A box showing the image saved at imagePath. */
    @SuppressLint("ClickableViewAccessibility")
    public ZFloatingLayout(Context context, String imagePath) {
        super(context);
        int handleSize = (int) (32 * getResources().getDisplayMetrics().density);

        frameView = new FrameLayout(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2, Color.GRAY);
        frameView.setBackground(border);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imagePath != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        frameView.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameView.setPadding(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(frameView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        primaryHandle = new ImageView(context);
        primaryHandle.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        primaryHandle.setOnClickListener(v -> {
            if (deleteViewListener != null) {
                deleteViewListener.onDelete(this);
            }
        });
        addView(primaryHandle, new LayoutParams(handleSize, handleSize));

        secondaryHandle = new ImageView(context);
        secondaryHandle.setImageResource(android.R.drawable.ic_menu_crop);
        addView(secondaryHandle, new LayoutParams(handleSize, handleSize));

        frameView.setOnTouchListener(this::onDrag);
        secondaryHandle.setOnTouchListener(this::onResize);
        frameView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeHandles());
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setDeleteViewListener(OnDeleteViewListener listener) {
        this.deleteViewListener = listener;
    }

    private boolean onDrag(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            frameView.setTranslationX(frameView.getTranslationX() + event.getRawX() - lastX);
            frameView.setTranslationY(frameView.getTranslationY() + event.getRawY() - lastY);
            placeHandles();
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    private boolean onResize(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && frameView.getWidth() > 0) {
            // The image grows by the share of the box's width that the handle moved.
            float scale = imageView.getScaleX() * (1 + (event.getRawX() - lastX) / frameView.getWidth());
            scale = Math.max(0.2f, Math.min(scale, 5f));
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
            placeHandles();
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /** The primary handle sits on the box's top-left corner, the secondary on its bottom-right. */
    private void placeHandles() {
        float left = frameView.getX();
        float top = frameView.getY();
        primaryHandle.setX(left - primaryHandle.getWidth() / 2f);
        primaryHandle.setY(top - primaryHandle.getHeight() / 2f);
        secondaryHandle.setX(left + frameView.getWidth() - secondaryHandle.getWidth() / 2f);
        secondaryHandle.setY(top + frameView.getHeight() - secondaryHandle.getHeight() / 2f);
    }
}
