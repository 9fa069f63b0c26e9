/*
 * Maps a click to one of five screen actions on an ArchiveFragment. The int given at construction
 * picks the action, so one listener class can serve several views of the same fragment. Each
 * branch reads state or services from the fragment: its plans manager and plan, its result
 * launcher, its child fragment manager, or its own sheet-opening methods.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.NoNumberAssignedBottomSheetFragment;

public final class ArchiveClickListener implements View.OnClickListener {
    public final int variant;
    public final ArchiveFragment fragment;

    public ArchiveClickListener(ArchiveFragment archiveFragment, int i) {
        this.variant = i;
        this.fragment = archiveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArchiveFragment archiveFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // getActivity() returns null if the fragment is detached, and that null is passed
                // on. The dialog's button clicks go to an ArchiveDialogClickListener with variant
                // 0, bound to the same fragment.
                archiveFragment.userPlansManager.showPlanDialog(archiveFragment.getActivity(), archiveFragment.plan, new ArchiveDialogClickListener(archiveFragment, 0));
                return;
            case 1:
                archiveFragment.openAddressBundles();
                return;
            case 2:
                Intent intent = new Intent(archiveFragment.requireActivity(), UpgradePlanActivity.class);
                intent.putExtra("EXTRA_SCREEN_SOURCE", "home_banner");
                // The result of UpgradePlanActivity comes back through the fragment's
                // resultLauncher callback. "home_banner" tells that screen where it was opened
                // from.
                archiveFragment.resultLauncher.launch(intent, null);
                return;
            case 3:
                // Checking the tag first stops a second sheet from being stacked on one already
                // showing, for example after a double tap.
                if (archiveFragment.getChildFragmentManager().findFragmentByTag("NoNumberAssignedBottomSheetFragment") == null) {
                    new NoNumberAssignedBottomSheetFragment().show(archiveFragment.getChildFragmentManager(), "NoNumberAssignedBottomSheetFragment");
                    return;
                }
                return;
            case 4:
                archiveFragment.showSelectNumberSheet();
                return;
            // Variant 4 and any unknown value both open the select-number sheet.
            default:
                archiveFragment.showSelectNumberSheet();
                return;
        }
    }
}
