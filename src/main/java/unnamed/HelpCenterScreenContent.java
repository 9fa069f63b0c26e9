/*
 * Re-runs HelpCenterScreenKt.HelpCenterScreen as a Function2 of a Composer and an Integer, using
 * the view model, section list, callback and flag bits captured at construction. Every invoke
 * returns Unit after the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterScreenContent implements Function2 {
    public final int variant;
    public final HelpCenterViewModel viewModel;
    public final List sections;
    public final Function0 onAction;
    public final int changedBits;

    public HelpCenterScreenContent(HelpCenterViewModel helpCenterViewModel, List list, Function0 function0, int changedBits, int defaults, int variant) {
        this.variant = variant;
        this.viewModel = helpCenterViewModel;
        this.sections = list;
        this.onAction = function0;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int v = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both branches run the same code, so any variant value leads to the same call.
        switch (v) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored changedBits go through unchanged as the fourth argument, while the
                // last argument is always updateChangedFlags(1), whatever Integer was passed in.
                int changedFlags = this.changedBits;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HelpCenterScreenKt.HelpCenterScreen(this.viewModel, this.sections, this.onAction, changedFlags, composer, updatedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = this.changedBits;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HelpCenterScreenKt.HelpCenterScreen(this.viewModel, this.sections, this.onAction, changedFlags, composer, updatedFlags);
                return unit;
            }
        }
    }
}
