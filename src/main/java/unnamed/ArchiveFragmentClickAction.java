/*
 * Kotlin no-argument callback that forwards a click to a stored click action and passes one of the
 * fragment's two banners as the clicked view. Mode 0 passes the upgrade banner and any other mode
 * passes the reactivation banner.
 */
package unnamed;

import com.pridalin.android.view.fragment.ArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArchiveFragmentClickAction implements Function0 {
    public final int mode;
    public final ArchiveFragment this$0;
    public final OnClickAction val$clickAction;

    public ArchiveFragmentClickAction(ArchiveFragment archiveFragment, OnClickAction onClickAction, int i) {
        this.mode = i;
        this.this$0 = archiveFragment;
        this.val$clickAction = onClickAction;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        OnClickAction onClickAction = this.val$clickAction;
        ArchiveFragment archiveFragment = this.this$0;
        // The banner field is read when invoke runs, not when this object is built, so a banner
        // replaced later on the fragment is the one passed.
        switch (i) {
            case 0:
                onClickAction.onClick(archiveFragment.upgradeBanner);
                return unit;
            default:
                onClickAction.onClick(archiveFragment.reactivationBanner);
                return unit;
        }
    }
}
