/*
 * Three unrelated callbacks behind one three-argument function, chosen by kind: kind 0 renders
 * context-menu content in a column, kind 1 picks the bound a pager snaps to after a fling, and any
 * other kind sets a typeface span on a text range. A stored object or argument of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContextMenuPagerSpanFunction implements Function3 {
    /**
     * Builder function and menu colors for kind 0, pager state and layout direction for kind 1,
     * spannable and typeface resolver otherwise.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public ContextMenuPagerSpanFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ContextMenuColors defaultColors = ContextMenuUiKt.a;
                // 17 covers bits 0 and 4, so z is false only when bit 4 is set and bit 0 is clear.
                boolean z = (changed & 17) != 16;
                GapComposer composer2 = (GapComposer) composer;
                if (composer2.S(changed & 1, z)) {
                    // The scope is remembered in the composition: it is created and stored only
                    // when the slot still holds Composer.Companion.a, and reused afterwards.
                    Object remembered = composer2.P();
                    if (remembered == Composer.Companion.a) {
                        remembered = new ContextMenuScope();
                        composer2.m0(remembered);
                    }
                    ContextMenuScope contextMenuScope = (ContextMenuScope) remembered;
                    // Because the scope is reused, its item list is cleared before the builder
                    // runs; otherwise items from earlier compositions would pile up.
                    contextMenuScope.a.clear();
                    ((Function1) this.first).invoke(contextMenuScope);
                    contextMenuScope.a((ContextMenuColors) this.second, composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 1:
                PagerState pagerState = (PagerState) this.first;
                LayoutDirection layoutDirection = (LayoutDirection) this.second;
                float velocity = ((Float) obj).floatValue();
                float lowerBound = ((Float) obj2).floatValue();
                float upperBound = ((Float) obj3).floatValue();
                boolean isForward = PagerSnapLayoutInfoProviderKt.b(pagerState, velocity);
                // horizontal pagers in right-to-left layouts flip the direction
                if (((PagerMeasureResult) pagerState.k()).e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward;
                }
                // A zero divisor yields offset 0 instead of a division by zero; fraction then
                // keeps only the part after the whole pages.
                int i = ((PagerMeasureResult) pagerState.k()).b;
                float pageOffset = i == 0 ? 0.0f : PagerSnapLayoutInfoProviderKt.a(pagerState) / i;
                float fraction = pageOffset - ((int) pageOffset);
                Density density = pagerState.n;
                // Speeds below density.y0(400) count as no fling (0); faster ones are 1 for
                // positive velocity and 2 for negative.
                int flingDirection = Math.abs(velocity) < density.y0(400.0f) ? 0 : velocity > 0.0f ? 1 : 2;
                if (flingDirection == 0) {
                    // Without a fling, a fraction above one half snaps to the upper bound when
                    // moving forward and keeps the lower bound otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        if (isForward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        Density defaultDensity = PagerStateKt.a;
                        // Otherwise the whole offset is compared to min(y0(56), m()/2)/m(): at or
                        // past it the direction decides; below it the bound of smaller magnitude
                        // wins, ties going upper. With y0 giving 147 and m() giving 1000 the
                        // threshold is 0.147, so offset 0.1 with bounds -30 and 70 keeps -30.
                        if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.n.y0(56.0f), pagerState.m() / 2.0f) / pagerState.m())
                                ? isForward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    // A negative fling keeps the lower bound, while a positive fling, handled
                    // below, takes the upper one.
                    if (flingDirection != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                return lowerBound;
            default:
                Spannable spannable = (Spannable) this.first;
                androidx.compose.ui.text.platform.a resolveTypeface = (androidx.compose.ui.text.platform.a) this.second;
                SpanStyle it = (SpanStyle) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                FontFamily fontFamily = it.f;
                FontWeight fontWeight = it.c;
                // Missing weight falls back to FontWeight.p, missing style to 0 and missing
                // synthesis to 65535, so the resolver always gets non-null weight, style and
                // synthesis.
                if (fontWeight == null) {
                    fontWeight = FontWeight.p;
                }
                FontStyle fontStyle = it.d;
                int fontStyle2 = fontStyle != null ? fontStyle.a : 0;
                FontStyle fontStyle3 = new FontStyle(fontStyle2);
                FontSynthesis fontSynthesis = it.e;
                Typeface typeface = (Typeface) resolveTypeface.invoke(fontFamily, fontWeight, fontStyle3, new FontSynthesis(fontSynthesis != null ? fontSynthesis.a : 65535));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the typeface.
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return Unit.INSTANCE;
        }
    }
}
