package com.pridalin.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.Locale;

import plus.fax.android.R;

/**
 * Avatar tiles for contacts without a picture: a square in a color picked from the name (the same
 * name always gets the same color) with the name's first letter or digit, in upper case, in the
 * middle. A name that starts with anything else gets the colored square alone.
 */
public class LetterTileProvider {

    private final int[] colors;
    private final int tileSize;
    private final TextPaint paint = new TextPaint();
    private final Rect bounds = new Rect();

    public LetterTileProvider(Context context) {
        Resources resources = context.getResources();
        TypedArray array = resources.obtainTypedArray(R.array.util_letter_tile_colors);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, Color.GRAY);
        }
        array.recycle();
        tileSize = resources.getDimensionPixelSize(R.dimen.util_letter_tile_size);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.util_letter_tile_font_size));
    }

    /** The color of the tile for {@code name}. */
    private int pickColor(String name) {
        return colors[Math.abs(name.hashCode() % colors.length)];
    }

    /** The tile for {@code name}; null for a null or empty name. */
    public Bitmap getLetterTile(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String trimmed = name.trim();
        Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(pickColor(trimmed));
        int first = trimmed.codePointAt(0);
        if (Character.isLetterOrDigit(first)) {
            String letter = new String(Character.toChars(first)).toUpperCase(Locale.getDefault());
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            canvas.drawText(letter, tileSize / 2f, tileSize / 2f + bounds.height() / 2f, paint);
        }
        return bitmap;
    }
}
