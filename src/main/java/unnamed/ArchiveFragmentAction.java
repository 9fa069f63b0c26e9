/*
 * Adapts an ArchiveFragment to a no-argument Kotlin function: invoking it opens the address
 * bundles screen on the captured fragment and returns Unit.
 */
package unnamed;

import com.pridalin.android.view.fragment.ArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArchiveFragmentAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ArchiveFragment fragment;

    public /* synthetic */ ArchiveFragmentAction(ArchiveFragment archiveFragment, int variant) {
        this.variant = variant;
        this.fragment = archiveFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArchiveFragment archiveFragment = this.fragment;
        // Both the variant-0 branch and the default branch make the same call, so the variant
        // value changes nothing here.
        switch (variant) {
            case 0:
                archiveFragment.openAddressBundles();
                return unit;
            default:
                archiveFragment.openAddressBundles();
                return unit;
        }
    }
}
