/*
 * Adapts a page-index callback to the pager: each call unboxes the Integer and hands the stored
 * PagerState and that page to a PreviewRootScreenContent coroutine block started through
 * BuildersKt.c on the stored scope.
 */
package io.intercom.android.sdk.m5.preview.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerPageChangeHandler implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerPageChangeHandler(CoroutineScope coroutineScope, PagerState pagerState) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here with NullPointerException on unboxing.
        int page = (Integer) obj;
        BuildersKt.c(this.scope, null, null, new PreviewRootScreenKt$PreviewRootScreenContent$8$1$6$1$1(this.pagerState, page, null), 3);
        return Unit.INSTANCE;
    }
}
