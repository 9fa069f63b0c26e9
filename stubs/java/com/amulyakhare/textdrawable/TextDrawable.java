/*
 * Draws a filled oval with its text centred on it. The builder starts from a grey fill and white
 * light sans-serif text, and buildRound sets the oval shape, fill colour and text. A negative font
 * size means the text is sized at draw time to half the shorter side of the bounds.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

/**
 * Stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable 1.0.1, which the registry
 * does not serve): a shape filled with a colour with a text drawn centred on it. Only the builder
 * members the app calls (beginConfig, textColor, fontSize, endConfig, buildRound) are here, with
 * the library's defaults: grey, white light sans-serif text sized to half the drawable.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        text = builder.text;
        fontSize = builder.fontSize;
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(fontSize < 0 ? Math.min(r.width(), r.height()) / 2f : fontSize);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    private static final class Builder implements IConfigBuilder, IShapeBuilder {
        String text = "";
        int color = 0xFF888888;
        int textColor = 0xFFFFFFFF;
        int fontSize = -1;
        Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        android.graphics.drawable.shapes.Shape shape = new RectShape();

        public IConfigBuilder beginConfig() {
            return this;
        }

        public IConfigBuilder textColor(int color) {
            textColor = color;
            return this;
        }

        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public IShapeBuilder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            shape = new OvalShape();
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }
    }
}
