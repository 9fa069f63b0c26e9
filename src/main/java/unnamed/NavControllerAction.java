/*
 * Packages two NavController-bound actions as a Function0. Kind 0 refreshes whether the
 * controller's back callback is enabled and returns Unit. Any other kind builds and returns a
 * fresh NavInflater, so callers must know the kind to use the result.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deferred action that closes over a NavController; {@code kind} selects which. */
public final class NavControllerAction implements Function0 {
    public final int kind;
    public final NavController controller;

    public NavControllerAction(NavController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = this.controller.f;
                // Both conditions must hold; for example, with g set but a() returning 1, the
                // callback is disabled.
                boolean enabled = this.controller.g && this.controller.a() > 1;
                onBackPressedCallback.setEnabled(enabled);
                return Unit.INSTANCE;
            default:
                final Context context = this.controller.a;
                NavigatorProvider navigatorProvider = this.controller.b_2.s;
                // These getClass calls throw NullPointerException on a null context or provider
                // before the inflater is built. Each call creates a new inflater and nothing is
                // cached.
                context.getClass();
                navigatorProvider.getClass();
                return new NavInflater(context, navigatorProvider);
        }
    }
}
