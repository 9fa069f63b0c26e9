/*
 * Static helpers: one builds an Android TextClassification request over a character range, and the
 * other does nothing.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public abstract class TextClassifierUtils {
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(charSequence, startIndex, endIndex);
    }

    public static void noOp() {
    }
}
