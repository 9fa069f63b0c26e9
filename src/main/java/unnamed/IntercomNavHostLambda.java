/*
 * A Compose content lambda that draws the root navigation host for the given Intent and activity
 * when the runtime invokes it with a Composer. Both variants make the same call, so the variant
 * does not change behaviour, and the second invoke argument is ignored.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.navigation.IntercomRootNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntercomNavHostLambda implements Function2 {
    public final int variant;
    public final Intent intent;
    public final ComponentActivity activity;

    /**
     * The changed argument is accepted but not stored; invoke always builds its mask from the
     * constant 1.
     */
    public IntercomNavHostLambda(Intent intent, ComponentActivity componentActivity, int changed, int variant) {
        this.variant = variant;
        this.intent = intent;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        Intent intent = this.intent;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                // Passes updateChangedFlags(1) as the changed mask on every invocation, whatever
                // was given to the constructor.
                IntercomRootNavHostKt.IntercomRootNavHost(intent, componentActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                IntercomRootNavHostKt.IntercomRootNavHost(intent, componentActivity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
