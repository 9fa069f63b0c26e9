/*
 * Shows an alert dialog for a failed media upload, made up of three child lambdas: the retry
 * button, the second button and the body text. Omitted callbacks are replaced by remembered
 * DefaultProviderFactory instances, and the dismiss request wraps onDismiss in a remembered
 * CallbackInvoker. The dialog container takes theme color g.a. After composing, it registers a
 * restart block that calls the dialog again with the same arguments when this scope recomposes.
 */
package io.intercom.android.sdk.m5.conversation.ui.components;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.intercom.android.sdk.m5.conversation.data.MediaUploadRepository;
import io.intercom.android.sdk.ui.theme.IntercomTheme;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackInvoker;
import unnamed.DefaultProviderFactory;
import unnamed.IntercomComposeLambda;

public abstract class UploadErrorDialogKt {
    /**
     * i carries the caller's change flags and i2 the default mask, in which bits 2, 4 and 8 mark
     * onRetry, onConfirm and onDismiss as omitted.
     */
    public static final void UploadErrorDialog(MediaUploadRepository.UploadError uploadError, Function0 onRetry, Function0 onConfirm, Function0 onDismiss, Composer composer, int i, int i2) {
        int changed;
        int changed2;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-444387334);
        // Each parameter gets a 3-bit slot in changed. For uploadError, 4 means it changed and 2
        // means it did not; 32/16, 256/128 and 2048/1024 do the same for the next three slots.
        changed = (gapComposer.g(uploadError) ? 4 : 2) | i;
        int i3 = i2 & 2;
        if (i3 != 0) {
            changed |= 48;
        } else {
            changed |= gapComposer.i(onRetry) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            changed |= 384;
        } else {
            changed |= gapComposer.i(onConfirm) ? 256 : 128;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= gapComposer.i(onDismiss) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and each slot's unchanged bit. The value 1170 (2+16+128+1024)
        // means all four inputs are the same, so the body can be skipped.
        if ((changed & 1171) == 1170 && gapComposer.E()) {
            gapComposer.V();
        } else {
            Composer$Companion$Empty$1 composer$Companion$Empty$1 = Composer.Companion.getEmpty();
            // Each default is created once and remembered, so an omitted callback keeps the same
            // instance across recompositions.
            if (i3 != 0) {
                gapComposer.b0(980934010);
                Object P = gapComposer.P();
                if (P == composer$Companion$Empty$1) {
                    P = new DefaultProviderFactory(15);
                    gapComposer.m0(P);
                }
                onRetry = (Function0) P;
                gapComposer.q(false);
            }
            if (i4 != 0) {
                gapComposer.b0(980935002);
                Object P2 = gapComposer.P();
                if (P2 == composer$Companion$Empty$1) {
                    P2 = new DefaultProviderFactory(15);
                    gapComposer.m0(P2);
                }
                onConfirm = (Function0) P2;
                gapComposer.q(false);
            }
            if (i5 != 0) {
                gapComposer.b0(980936026);
                Object P3 = gapComposer.P();
                if (P3 == composer$Companion$Empty$1) {
                    P3 = new DefaultProviderFactory(15);
                    gapComposer.m0(P3);
                }
                onDismiss = (Function0) P3;
                gapComposer.q(false);
            }
            long j = IntercomTheme.a(gapComposer).g.a;
            gapComposer.b0(980946683);
            // 7168 selects onDismiss's slot. Only the value 2048, meaning it changed, forces a new
            // dismiss-request wrapper; otherwise the remembered wrapper is reused.
            if ((changed & 7168) == 2048) {
                changed2 = 1;
            } else {
                changed2 = 0;
            }
            Object P4 = gapComposer.P();
            if (changed2 != 0 || P4 == composer$Companion$Empty$1) {
                P4 = new CallbackInvoker(onDismiss, 26);
                gapComposer.m0(P4);
            }
            Function0 onDismissRequest = (Function0) P4;
            gapComposer.q(false);
            // The dialog receives the callbacks as they stand after defaulting, so a child lambda
            // never gets an omitted callback.
            AndroidAlertDialog_androidKt.a(onDismissRequest, ComposableLambdaKt.c(1477542978, gapComposer, new UploadErrorDialogKt$UploadErrorDialog$5(uploadError, onRetry, onDismiss)), null, ComposableLambdaKt.c(2126135748, gapComposer, new UploadErrorDialogKt$UploadErrorDialog$6(onConfirm, onDismiss)), null, null, ComposableLambdaKt.c(951541255, gapComposer, new UploadErrorDialogKt$UploadErrorDialog$7(uploadError)), null, j, 0L, 0L, 0L, null, gapComposer, 1575984, 0, 16052);
        }
        // u is null when there is no restart scope. Otherwise the block lets the runtime rerun
        // just this function with the original i and i2, so the default bits are applied again.
        RecomposeScopeImpl u = gapComposer.u();
        if (u != null) {
            IntercomComposeLambda block = new IntercomComposeLambda(uploadError, onRetry, onConfirm, onDismiss, i, i2, 4);
            u.d = block;
        }
    }
}
