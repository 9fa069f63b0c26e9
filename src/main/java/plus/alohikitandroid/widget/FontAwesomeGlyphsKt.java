/*
 * Puts glyph text into a TextView and switches it to a typeface from FontAwesomeTypefaces for the
 * requested weight; setRegularGlyphText fixes the weight to Regular.
 */
package plus.alohikitandroid.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.LinkedHashMap;

public abstract class FontAwesomeGlyphsKt {
    public static final void setGlyphText(final TextView textView, final CharSequence charSequence, final FontAwesomeWeight fontAwesomeWeight) {
        textView.getClass();
        textView.setText(charSequence);
        // For null or empty text the typeface is left as it was and only the text changes;
        // otherwise the lookup takes the text as well as the weight.
        if (!(charSequence == null || charSequence.length() == 0)) {
            LinkedHashMap typefaceCache = FontAwesomeTypefaces.typefaceCache;
            Context context = textView.getContext();
            context.getClass();
            textView.setTypeface(FontAwesomeTypefaces.getTypeface(context, charSequence, fontAwesomeWeight));
        }
    }

    public static void setRegularGlyphText(final TextView textView, final CharSequence charSequence) {
        setGlyphText(textView, charSequence, FontAwesomeWeight.Regular);
    }
}
