/*
 * Runs a back action against a NavController, with an Activity as the fallback. When
 * navController.b() returns null, kind 0 hands the press to the activity's
 * OnBackPressedDispatcher, while kind 1, kind 2 and all other kinds finish the activity. Otherwise
 * every kind calls navController.d(). The result is always Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBackAction implements Function0 {
    // Selects what happens when there is no previous back stack entry
    public final int kind;
    public final ComponentActivity activity;
    public final NavHostController navHostController;

    public NavBackAction(NavHostController navHostController, ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.navHostController = navHostController;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        // The field is declared as a NavHostController, but it is only used through the
        // NavController supertype.
        NavController navController = this.navHostController;
        switch (kind) {
            case 0:
                if (navController.b() == null) {
                    // Only kind 0 goes through the dispatcher rather than calling finish()
                    // directly.
                    componentActivity.getOnBackPressedDispatcher().d();
                    break;
                } else {
                    navController.d();
                    break;
                }
            case 1:
                if (navController.b() == null) {
                    componentActivity.finish();
                    break;
                } else {
                    navController.d();
                    break;
                }
            // Cases 1, 2 and the default run identical code, so kind only changes behaviour when
            // it is 0.
            case 2:
                if (navController.b() == null) {
                    componentActivity.finish();
                    break;
                } else {
                    navController.d();
                    break;
                }
            default:
                if (navController.b() == null) {
                    componentActivity.finish();
                    break;
                } else {
                    navController.d();
                    break;
                }
        }
        return unit;
    }
}
