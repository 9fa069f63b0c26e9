/*
 * Builds a letter tile for a name and checks it against resources: its width is
 * util_letter_tile_size, and its corner color is the entry of util_letter_tile_colors picked from
 * the name's hash. A second provider given the name with a leading space gives the same color, so
 * the color does not depend on a provider's state. Some pixels differ from the corner, which shows
 * the letter was drawn, and a blank name gives null.
 */
package com.pridalin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class LetterTileProviderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aNameAlwaysGetsTheSameColoredTile() {
        LetterTileProvider provider = new LetterTileProvider(context);
        Bitmap first = provider.getLetterTile("Jane Doe");
        Bitmap again = new LetterTileProvider(context).getLetterTile(" Jane Doe");
        int size = context.getResources().getDimensionPixelSize(R.dimen.util_letter_tile_size);
        assertEquals(size, first.getWidth());
        // Pixel (0, 0) is taken as the tile's background color.
        int corner = first.getPixel(0, 0);
        assertEquals(corner, again.getPixel(0, 0));
        int[] colors = context.getResources().getIntArray(R.array.util_letter_tile_colors);
        // In Java a remainder takes the sign of the hash, so it lies between -(n-1) and n-1;
        // Math.abs keeps the index inside the array.
        int expected = colors[Math.abs("Jane Doe".hashCode() % colors.length)];
        assertEquals(expected, corner);
        // The letter is drawn in white over the tile.
        int[] pixels = new int[size * size];
        first.getPixels(pixels, 0, size, 0, 0, size, size);
        int letterPixels = 0;
        for (int pixel : pixels) {
            // Any pixel unlike the background counts as part of the letter.
            if (pixel != corner) {
                letterPixels++;
            }
        }
        assertTrue(letterPixels > 0);
        // A name of spaces only gives no tile.
        assertNull(provider.getLetterTile("  "));
    }
}
