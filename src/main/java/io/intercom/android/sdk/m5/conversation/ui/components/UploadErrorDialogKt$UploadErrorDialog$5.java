/*
 * Compose content lambda that UploadErrorDialog passes as the dialog's confirm-button content. It
 * draws a button only when the upload error is retryable, and that button's click runs a
 * remembered lambda built from onRetry and onDismiss.
 */
package io.intercom.android.sdk.m5.conversation.ui.components;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import io.intercom.android.sdk.m5.conversation.data.MediaUploadRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.DualInvokeLambda;

final class UploadErrorDialogKt$UploadErrorDialog$5 implements Function2<Composer, Integer, Unit> {
    public final MediaUploadRepository.UploadError error;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public UploadErrorDialogKt$UploadErrorDialog$5(MediaUploadRepository.UploadError uploadError, Function0 function0, Function0 function02) {
        this.error = uploadError;
        this.onRetry = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        GapComposer gapComposer;
        // When the low two bits of the change flags equal 2, no input changed, so if the composer
        // allows skipping the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else if (this.error.retryable) {
            GapComposer gapComposer2 = (GapComposer) composer;
            gapComposer2.b0(1143582868);
            // The click lambda is rebuilt only when either callback changed or nothing has been
            // remembered yet. Otherwise the button keeps receiving the same onClick instance.
            boolean g = gapComposer2.g(this.onRetry) | gapComposer2.g(this.onDismiss);
            Object P = gapComposer2.P();
            if (g || P == Composer.Companion.getEmpty()) {
                P = new DualInvokeLambda(this.onRetry, this.onDismiss, 1);
                gapComposer2.m0(P);
            }
            // Closes the group opened with key 1143582868; every start call needs this matching
            // close.
            gapComposer2.q(false);
            ButtonKt.c((Function0) P, null, false, null, null, null, ComposableSingletons$UploadErrorDialogKt.lambda1, gapComposer2, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
