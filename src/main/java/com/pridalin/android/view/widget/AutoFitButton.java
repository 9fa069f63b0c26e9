/*
 * Button that shrinks its text one pixel at a time until it fits on a single line in the width
 * left by padding and side drawables. The text size present after construction is kept as the
 * largest allowed size, and the styled minimum is the lower bound. Each refit starts again from
 * the largest size, so text can grow back when more room appears. A refit runs on every size
 * change and on text changes where the replaced and inserted lengths differ.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import plus.fax.android.R;

/**
 * A text view that automatically reduces the text size to fit.
 */
public class AutoFitButton extends AppCompatButton {

    public float minTextSize;
    public float currentTextSize;
    public CharSequence displayText = "";
    private float maxTextSize;

    public AutoFitButton(Context context) {
        super(context, null, R.attr.buttonStyle);
        saveTextState();
    }

    public AutoFitButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.buttonStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoFitButton, 0, 0);
        try {
            // The lower bound comes from the first styled attribute and is -1 when that attribute
            // is absent, which leaves only the positive-size check in the fitting loop.
            minTextSize = a.getDimensionPixelSize(0, -1);
        } finally {
            a.recycle();
        }

        // The initializer of displayText runs only after the superclass constructor returns, so
        // saveTextState runs last to capture the text and size the constructor applied.
        saveTextState();
    }


    public final void saveTextState() {
        if (getText() != null) {
            displayText = getText();

            if (getTransformationMethod() != null) {
                // The transformed text is what gets drawn, so fitting measures it rather than the
                // raw text.
                displayText = getTransformationMethod().getTransformation(getText(), this);
            }
        }

        currentTextSize = getTextSize();
        maxTextSize = currentTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }


    private int getInnerWidth() {
        Drawable startDrawable = getCompoundDrawables()[0];
        Drawable endDrawable = getCompoundDrawables()[2];

        int dw = 0;
        int drw = 0;

        if (startDrawable != null) {
            dw = startDrawable.getMinimumWidth() + getCompoundDrawablePadding();
        }

        if (endDrawable != null) {
            drw = endDrawable.getMinimumWidth() + getCompoundDrawablePadding();
        }


        // Example: a width of 200, padding of 16 on each side and a 24-pixel start icon with 8
        // padding leave 200 - 16 - 16 - 32 = 136.
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingEnd() - dw - drw;
        return innerWidth;
    }

    private void setBestTextSize(int textWidth) {
        // Before the first measure the width is zero or negative, so nothing is fitted.
        if (textWidth <= 0) return;
        // When no size fits, the loop stops after the minimum has been tried and applies the last
        // decremented size.
        currentTextSize = maxTextSize;
        TextPaint textPaint = new TextPaint(getPaint());
        boolean done = false;


        // Shrink text until it fits.
        while (!done && currentTextSize > 0 && currentTextSize >= minTextSize) {
            textPaint.setTextSize(currentTextSize);
            // Each size is tested by wrapping the text at the target width, and one line counts as
            // a fit; starting at 48 and fitting at 40 takes nine layouts.
            StaticLayout layout = new StaticLayout(displayText, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 0f, 0f, true);
            done = layout.getLineCount() <= 1;
            if (!done) currentTextSize -= 1f;

        }

        // Applies the fitted size in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);

    }


    /**
     * Resizes the text to fit the new width.
     *
     * @param width Target width to fit.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        // Fitting uses the measured width minus padding and drawables, not the width argument.
        int innerWidth = getInnerWidth();
        setBestTextSize(innerWidth);
    }

    /**
     * Stores the new text and refits it when its length changed.
     */
    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        displayText = getTransformationMethod() != null ? getTransformationMethod().getTransformation(text, this) : text;

        // Only a change in length triggers a refit, so replacing 'Send' with 'Save' in one edit
        // keeps the current size.
        if (before != after) setBestTextSize(getInnerWidth());
    }
}
