/*
 * Compose content lambda that UploadErrorDialog passes as the dialog's dismiss-button content,
 * built from onConfirm and onDismiss. Unlike the retry slot it always draws its button, labelled
 * by lambda2.
 */
package io.intercom.android.sdk.m5.conversation.ui.components;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.DualInvokeLambda;

final class UploadErrorDialogKt$UploadErrorDialog$6 implements Function2<Composer, Integer, Unit> {
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public UploadErrorDialogKt$UploadErrorDialog$6(Function0 function0, Function0 function02) {
        this.onRetry = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        GapComposer gapComposer;
        // Change flags of 2 in the low bits mean nothing changed, so the body is skipped if the
        // composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            GapComposer gapComposer2 = (GapComposer) composer;
            gapComposer2.b0(1143598793);
            // The lambda is rebuilt only when one of the two callbacks changed or no value is
            // remembered yet, so the button's onClick stays stable across recompositions.
            boolean g = gapComposer2.g(this.onRetry) | gapComposer2.g(this.onDismiss);
            Object P = gapComposer2.P();
            if (g || P == Composer.Companion.getEmpty()) {
                P = new DualInvokeLambda(this.onRetry, this.onDismiss, 2);
                gapComposer2.m0(P);
            }
            gapComposer2.q(false);
            ButtonKt.c((Function0) P, null, false, null, null, null, ComposableSingletons$UploadErrorDialogKt.lambda2, gapComposer2, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
