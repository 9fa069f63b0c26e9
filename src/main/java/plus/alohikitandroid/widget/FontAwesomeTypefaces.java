/*
 * Picks the Font Awesome typeface for an icon glyph and a requested weight, and caches each loaded
 * font in a shared static map keyed by weight. getTypeface trims the text and reads its first code
 * point. Two specific private-use code points switch the weight to Special. It then returns the
 * cached typeface for the resolved weight, or loads it from font resources by the weight's ordinal
 * and stores it.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import plus.fax.android.R;

import unnamed.CallbackAdapters;
import unnamed.FaxSupportAdapter;

public abstract class FontAwesomeTypefaces {

    /**
     * The key is the resolved weight, not the requested one, so every glyph that is forced to
     * Special shares one entry. The map is filled lazily by getTypeface, and nothing in this class
     * removes entries.
     */
    public static final LinkedHashMap<FontAwesomeWeight, Typeface> typefaceCache = new LinkedHashMap<>();

    public static Typeface getTypeface(Context context, CharSequence rawCodePoint, FontAwesomeWeight weight) {
        String trimmed;
        Integer codePoint;
        FontAwesomeWeight resolvedWeight;
        // Null input, empty input, or input that is empty after StringsKt.trim leaves codePoint
        // null, so the caller's weight is used. Only the first code point is looked at.
        if (rawCodePoint != null && rawCodePoint.length() != 0 && (trimmed = StringsKt.trim((CharSequence) rawCodePoint.toString()).toString()).length() != 0) {
            codePoint = trimmed.codePointAt(0);
        } else {
            codePoint = null;
        }

        // Code points U+E000 and U+E001 always use the special font
        if ((codePoint == null || codePoint != 57344)
                && (codePoint == null || codePoint != 57345)) {
            resolvedWeight = weight;
        } else {
            resolvedWeight = FontAwesomeWeight.Special;
        }

        Object typeface = typefaceCache.get(resolvedWeight);

        if (typeface == null) {
            int resourceId;
            // Ordinals 0 to 3 map to the light, regular, solid and special fonts, so reordering or
            // inserting enum constants changes which font each weight loads. A null weight with a
            // non-special code point throws at ordinal().
            switch (resolvedWeight.ordinal()) {
                case 0:
                    resourceId = R.font.font_awesome_light;
                    break;
                case 1:
                    resourceId = R.font.font_awesome_regular;
                    break;
                case 2:
                    resourceId = R.font.font_awesome_solid;
                    break;
                case 3:
                    resourceId = R.font.font_awesome_special;
                    break;
                default:
                    CallbackAdapters.throwNoWhenBranchMatched();
                    return null;
            }

            // A null result is turned into an exception and nothing is cached, so the next call
            // for the same weight tries to load the font again.
            Typeface font = ResourcesCompat.getFont(context, resourceId);
            if (font == null) {
                FaxSupportAdapter.throwIllegalArgumentReason(resolvedWeight, "Unable to load Font Awesome font resource for ");
                return null;
            }

            typefaceCache.put(resolvedWeight, font);
            typeface = font;
        }

        return (Typeface) typeface;
    }
}
