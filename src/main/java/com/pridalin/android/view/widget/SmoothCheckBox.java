/*
 * Keeps one boolean checked state and draws it. A tap calls toggle, which goes through setChecked,
 * so taps and code changes take the same path: store the state, schedule a redraw, then notify the
 * listener. onDraw reads the state on every frame. Unchecked, it draws a light grey outlined
 * circle; checked, it draws a filled green circle with a white tick, both scaled to the smaller
 * side of the view.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * The round check box of the contact and group pickers: a tap toggles it, and the listener is
 * told of every change of the checked state (also of changes made by setChecked).
 */
public class SmoothCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * This one paint is reused for the circle and the tick, so onDraw sets its style and colour on
     * each pass instead of relying on the previous frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again neither redraws nor notifies, so the listener hears only
        // real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            // The field is already updated here, so isChecked inside the callback returns the new
            // value.
            listener.onCheckedChanged(checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 60 x 48 view, size is 48, radius is 22 and the stroke is 4 px wide.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f - 2;
        paint.setStrokeWidth(size / 12f);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? 0xFF25A55F : Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (checked) {
            // These offsets centre a square of side size in the view, and the tick points are
            // fractions of that square; for 60 x 48, left is 6, top is 0, and the tick starts at
            // (19.44, 24.96).
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            tick.reset();
            tick.moveTo(left + size * 0.28f, top + size * 0.52f);
            tick.lineTo(left + size * 0.44f, top + size * 0.68f);
            tick.lineTo(left + size * 0.72f, top + size * 0.36f);
            // The circle may have used FILL, so the tick switches back to a stroke.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        }
    }
}
