/*
 * Handles the two buttons of a shared-contacts incentive bottom sheet, selected by the action
 * code. Action 0 opens the upgrade-plan screen with a source extra and then closes the sheet; any
 * other action only closes it. In both branches a set listener is cast to BaseContactInnerFragment
 * and its own listener gets onIncentiveClosed. The sheet is dismissed even when no listener is
 * set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.SharedContactsIncentiveBottomSheetFragment;

public final class SharedContactsIncentiveClickListener implements View.OnClickListener {
    public final int action;
    public final SharedContactsIncentiveBottomSheetFragment fragment;

    public SharedContactsIncentiveClickListener(SharedContactsIncentiveBottomSheetFragment sharedContactsIncentiveBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = sharedContactsIncentiveBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SharedContactsIncentiveBottomSheetFragment.Listener listener = this.fragment.listener;
                if (listener != null) {
                    // Any listener that is not a BaseContactInnerFragment throws
                    // ClassCastException at this cast.
                    BaseContactInnerFragment baseContactInnerFragment = (BaseContactInnerFragment) listener;
                    Intent intent = new Intent(baseContactInnerFragment.requireContext(), (Class<?>) UpgradePlanActivity.class);
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "shared_contacts_forbidden_for_free_users");
                    baseContactInnerFragment.startActivity(intent);
                    // The upgrade activity is started before the close callback, so
                    // onIncentiveClosed runs after the launch has been requested.
                    baseContactInnerFragment.listener.onIncentiveClosed();
                } 
                this.fragment.dismiss();
                return;
            default:
                SharedContactsIncentiveBottomSheetFragment.Listener dismissListener = this.fragment.listener;
                if (dismissListener != null)
                    ((BaseContactInnerFragment) dismissListener).listener.onIncentiveClosed(); 
                this.fragment.dismiss();
                return;
        } 
    }
}
