/*
 * Acts as a small selector keyed by kind. Kinds 0 to 3 return fields g, f, c and e of a
 * WindowInsetsHolder, kind 4 returns its argument, and any other kind builds a new migration
 * object from a Context and passes it to CollectionsKt.F.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.window.layout.WindowMetricsCalculator;

import io.intercom.android.sdk.api.WrapperPrefsStore$Companion$createSharedPrefsMigration$1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class InsetsMetricsFunction implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ InsetsMetricsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ((WindowInsetsHolder) p0).g;
            case 1:
                return ((WindowInsetsHolder) p0).f;
            case 2:
                return ((WindowInsetsHolder) p0).c;
            case 3:
                return ((WindowInsetsHolder) p0).e;
            case 4:
                // the calculator is passed through undecorated
                WindowMetricsCalculator calculator = (WindowMetricsCalculator) p0;
                return calculator;
            default:
                Context context = (Context) p0;
                // A fresh migration object is created on every call; nothing is cached between
                // invocations.
                return CollectionsKt.F(new WrapperPrefsStore$Companion$createSharedPrefsMigration$1(context));
        }
    }
}
