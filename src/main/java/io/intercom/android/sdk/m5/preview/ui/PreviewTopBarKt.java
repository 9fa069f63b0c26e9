/*
 * Builds a preview top bar in Compose: a full-width row with a backdrop derived from black,
 * holding a back icon button followed by an inner row of up to three more icon buttons.
 * showSendButton, showControls and showSend decide whether the onSendClicked, onMoreClicked and
 * onClose buttons appear. Per-argument change flags choose between laying the bar out again and
 * calling V(); in both cases a PreviewTopBarComposable carrying every argument is stored on the
 * recompose scope when u() returns one.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import unnamed.DefaultProviderFactory;
import unnamed.GeneralUtils;
import unnamed.PreviewTopBarComposable;
import unnamed.ValueUtils;

public abstract class PreviewTopBarKt {
    public static final void PreviewTopBar(Modifier modifier, boolean showSendButton, boolean showControls, boolean showSend, Function0 onBackClicked, Function0 onSendClicked, Function0 onMoreClicked, Function0 onClose, Composer composer, int i, int i2) {
        // A null required callback throws NullPointerException here, before anything is emitted.
        onBackClicked.getClass();
        onSendClicked.getClass();
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1902685617);
        // Change flags: one bit group per argument, recording whether it differs from the last composition.
        int flags = i | 6;
        if ((i & 48) == 0) {
            flags |= gapComposer.h(showSendButton) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= gapComposer.h(showControls) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= gapComposer.h(showSend) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= gapComposer.i(onBackClicked) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            flags |= gapComposer.i(onSendClicked) ? 131072 : 65536;
        }
        // Bit 64 of i2 marks onMoreClicked as defaulted; 1572864 is 524288 plus 1048576, so the
        // defaulted argument passes the equality test below as if unchanged.
        if ((i2 & 64) != 0) {
            flags |= 1572864;
        } else {
            flags |= gapComposer.i(onMoreClicked) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            flags |= 12582912;
        } else {
            flags |= gapComposer.i(onClose) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit value 1 and the low bit of every argument group; matching 4793490
        // needs bit 1 clear in i and 16, 128, 1024, 8192, 65536, 524288 and 4194304 all set, which
        // holds when every h/i check returned false or the caller supplied those bits. Only then,
        // and only if E() is also true, is V() called instead of rebuilding.
        if ((4793491 & flags) != 4793490 || !gapComposer.E()) {
            Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            // For a defaulted onMoreClicked, a DefaultProviderFactory(15) is created only when P()
            // returns the empty marker and is then passed to m0; otherwise the object P() returned
            // is used.
            if ((i2 & 64) != 0) {
                gapComposer.b0(-2144022138);
                Object cached = gapComposer.P();
                if (cached == empty) {
                    cached = new DefaultProviderFactory(15);
                    gapComposer.m0(cached);
                }
                onMoreClicked = (Function0) cached;
                gapComposer.q(false);
            }
            // onClose gets the same treatment under bit 128 of i2, with its own b0 key.
            if ((i2 & 128) != 0) {
                gapComposer.b0(-2144020922);
                Object cached2 = gapComposer.P();
                if (cached2 == empty) {
                    cached2 = new DefaultProviderFactory(15);
                    gapComposer.m0(cached2);
                }
                onClose = (Function0) cached2;
                gapComposer.q(false);
            }
            Modifier fillWidthModifier = SizeKt.s(SizeKt.d(Modifier.Companion, 1.0f));
            long black = Color.b;
            Modifier backgroundModifier = BackgroundKt.b(fillWidthModifier, Color.b(0.5f, black), RectangleShapeKt.a);
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, gapComposer, 54);
            // The composite key hash, local map, measure policy and materialized modifier are
            // gathered before f0 and written through Updater afterwards, in the same order for the
            // outer and inner rows.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materializedModifier = ComposedModifierKt.c(gapComposer, backgroundModifier);
            ComposeUiNode.l.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeConstructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // (flags >> 12) & 14 moves onBackClicked's group from 8192/16384 down to 2/4, the slot
            // of IconButton's first argument; the send, more and close buttons shift by 15, 18 and
            // 21 for the same reason.
            IconButtonKt.b(onBackClicked, null, false, null, null, ComposableSingletons$PreviewTopBarKt.a, gapComposer, ((flags >> 12) & 14) | 1572864, 62);
            RowMeasurePolicy actionsRowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, gapComposer, 48);
            int actionsCompositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap actionsLocalMap = gapComposer.m();
            Modifier actionsModifier = ComposedModifierKt.c(gapComposer, Modifier.Companion);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeConstructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, actionsRowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, actionsLocalMap, ComposeUiNode.Companion.e);
            GeneralUtils.applyCompositeKeyHash(actionsCompositeKeyHash, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, actionsModifier, ComposeUiNode.Companion.d);
            // Each optional button is bracketed by b0 with its own constant and q(false), even
            // when its boolean is false.
            gapComposer.b0(2058796008);
            if (showSendButton) {
                IconButtonKt.b(onSendClicked, null, false, null, null, ComposableSingletons$PreviewTopBarKt.b, gapComposer, ((flags >> 15) & 14) | 1572864, 62);
            }
            gapComposer.q(false);
            gapComposer.b0(2058808930);
            if (showControls) {
                IconButtonKt.b(onMoreClicked, null, false, null, null, ComposableSingletons$PreviewTopBarKt.c, gapComposer, ((flags >> 18) & 14) | 1572864, 62);
            }
            gapComposer.q(false);
            gapComposer.b0(2058821685);
            if (showSend) {
                IconButtonKt.b(onClose, null, false, null, null, ComposableSingletons$PreviewTopBarKt.d, gapComposer, ((flags >> 21) & 14) | 1572864, 62);
            }
            ValueUtils.writeThreeFlags(gapComposer, false, true, true);
            // After a full pass modifier becomes Modifier.Companion, and that value is what the
            // restart object receives.
            modifier = Modifier.Companion;
        } else {
            gapComposer.V();
        }
        // The restart object receives the original i and i2, not the computed flags.
        RecomposeScopeImpl recomposeScope = gapComposer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new PreviewTopBarComposable(modifier, showSendButton, showControls, showSend, onBackClicked, onSendClicked, onMoreClicked, onClose, i, i2);
        }
    }
}
