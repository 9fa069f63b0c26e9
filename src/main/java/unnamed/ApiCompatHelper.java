/*
 * Static helpers that each make a single call into a newer Android framework API, plus two empty
 * methods. They either create a builder from the caller's arguments or change a builder or object
 * passed in. The methods share no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.ShortcutInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class ApiCompatHelper {
    public static void noOp() {
    }

    /**
     * Returns a new PrecomputedText.Params builder bound to the given paint. buildParams below is
     * the method in this class that calls build on such a builder.
     */
    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static TextClassificationContext.Builder newTextClassificationContextBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }

    public static TextSelection.Request.Builder newTextSelectionRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextSelection.Request.Builder(charSequence, i, i2);
    }

    public static void noOpSecondary() {
    }

    /**
     * The flag is always passed as true, so this helper can set it but never clear it.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void queryDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        // Always enables fallback-font line spacing. The caller's builder is changed in place and
        // nothing is returned.
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
