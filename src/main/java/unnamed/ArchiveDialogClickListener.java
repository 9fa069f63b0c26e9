/*
 * Dialog button listener that reloads an ArchiveFragment's plan cart. The mode chosen at
 * construction decides the two flags passed to loadPlanCart.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.fragment.ArchiveFragment;

public final class ArchiveDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ArchiveFragment fragment;

    public ArchiveDialogClickListener(ArchiveFragment archiveFragment, int mode) {
        this.mode = mode;
        this.fragment = archiveFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            // Mode 0 passes the plan's current is_canceled flag and false, while every other mode
            // passes false and true whatever the plan holds.
            case 0:
                ArchiveFragment archiveFragment = this.fragment;
                archiveFragment.loadPlanCart(archiveFragment.plan.is_canceled, false);
                return;
            default:
                ArchiveFragment archiveFragment2 = this.fragment;
                archiveFragment2.loadPlanCart(false, true);
                return;
        }
    }
}
