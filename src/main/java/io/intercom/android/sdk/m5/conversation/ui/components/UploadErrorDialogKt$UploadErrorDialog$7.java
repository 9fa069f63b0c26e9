/*
 * Builds the dialog's body text from the upload error. A SizeLimitExceeded error yields the
 * file-too-big string with the error's limit placed into its limit slot, and any other error
 * yields the generic load-error string. The text is then drawn with the theme's text style and
 * color.
 */
package io.intercom.android.sdk.m5.conversation.ui.components;

import android.content.Context;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.conversation.data.MediaUploadRepository;
import io.intercom.android.sdk.ui.theme.IntercomTheme;
import io.intercom.android.sdk.utilities.Phrase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class UploadErrorDialogKt$UploadErrorDialog$7 implements Function2<Composer, Integer, Unit> {
    public final MediaUploadRepository.UploadError error;

    public UploadErrorDialogKt$UploadErrorDialog$7(MediaUploadRepository.UploadError uploadError) {
        this.error = uploadError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        GapComposer gapComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            GapComposer gapComposer2 = (GapComposer) composer;
            gapComposer2.b0(444064229);
            MediaUploadRepository.UploadError uploadError = this.error;
            String str;
            // Each branch opens its own group key, so switching between error kinds replaces the
            // other branch's remembered content instead of mixing it.
            if (uploadError instanceof MediaUploadRepository.UploadError.SizeLimitExceeded) {
                gapComposer2.b0(-2051085905);
                // The Phrase is built from the Context taken out of the composition local, so the
                // string resolves against the current Android resources.
                Phrase phrase = Phrase.c(plus.fax.android.R.string.intercom_file_too_big, (Context) gapComposer2.k(AndroidCompositionLocals_androidKt.b));
                phrase.d(((MediaUploadRepository.UploadError.SizeLimitExceeded) uploadError).limit, "limit");
                str = phrase.b().toString();
                gapComposer2.q(false);
            } else {
                gapComposer2.b0(-2050895844);
                str = StringResources_androidKt.b(gapComposer2, plus.fax.android.R.string.intercom_upload_file_load_error);
                gapComposer2.q(false);
            }
            // Closes the outer group opened with key 444064229, after the branch's inner group has
            // already been closed.
            gapComposer2.q(false);
            TextStyle textStyle = IntercomTheme.c(composer).d;
            long j = IntercomTheme.a(composer).h.a;
            // The string goes out with theme text style d and theme color h.a; the other arguments
            // stay at their positional values.
            TextKt.b(str, null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
