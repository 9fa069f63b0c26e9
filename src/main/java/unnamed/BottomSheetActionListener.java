/*
 * Handles a tap on one of two options in the shared-groups bottom sheet. It sets
 * skipDismissCallback on the fragment, forwards the choice to the fragment's
 * sharedContactsListener, then dismisses the sheet. When availability is PROMOTED, the listener is
 * first asked isFeatureEnabled, and a disabled feature gets onFeatureLocked instead of the option.
 * The listener is read from the fragment at click time, not captured at construction, so a
 * listener set or cleared later is the one used.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.BottomSheetSharedContactsListener;
import com.pridalin.android.view.fragment.SharedGroupsBottomSheetFragment;

public final class BottomSheetActionListener implements View.OnClickListener {
    // 0 runs the first option of the sheet, any other value the second one
    public final int action;
    /**
     * Only compared against PROMOTED. Every other value, null included, takes the ungated path.
     */
    public final GraphQLCustomerBridge.FeatureAvailability availability;
    /**
     * The sheet whose flag is set, whose listener is called and which is dismissed on each click.
     */
    public final SharedGroupsBottomSheetFragment fragment;

    public BottomSheetActionListener(GraphQLCustomerBridge.FeatureAvailability featureAvailability, SharedGroupsBottomSheetFragment sharedGroupsBottomSheetFragment, int i) {
        this.action = i;
        this.availability = featureAvailability;
        this.fragment = sharedGroupsBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SharedGroupsBottomSheetFragment sharedGroupsBottomSheetFragment;
        BottomSheetSharedContactsListener bottomSheetSharedContactsListener;
        switch (this.action) {
            case 0:
                if (this.availability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    sharedGroupsBottomSheetFragment = this.fragment;
                    // Set before the listener runs and before dismiss(), so code that reads the
                    // flag during either step already sees true.
                    sharedGroupsBottomSheetFragment.skipDismissCallback = true;
                    bottomSheetSharedContactsListener = sharedGroupsBottomSheetFragment.sharedContactsListener;
                    // With no listener attached, the choice is dropped, but the sheet is still
                    // dismissed below.
                    if (bottomSheetSharedContactsListener != null) {
                        // A listener of any other type makes this cast throw ClassCastException,
                        // so dismiss() is never reached.
                        BaseContactInnerFragment baseContactInnerFragment = (BaseContactInnerFragment) bottomSheetSharedContactsListener;
                        // Feature gate for the promoted case. Enabled runs the first option;
                        // disabled reports the lock instead. The sheet closes either way.
                        if (baseContactInnerFragment.isFeatureEnabled()) {
                            baseContactInnerFragment.onFirstOptionSelected();
                        } else {
                            baseContactInnerFragment.onFeatureLocked();
                        }
                    }
                } else {
                    // Any availability other than PROMOTED skips the isFeatureEnabled check and
                    // runs the option directly.
                    sharedGroupsBottomSheetFragment = this.fragment;
                    sharedGroupsBottomSheetFragment.skipDismissCallback = true;
                    bottomSheetSharedContactsListener = sharedGroupsBottomSheetFragment.sharedContactsListener;
                    if (bottomSheetSharedContactsListener != null) {
                        ((BaseContactInnerFragment) bottomSheetSharedContactsListener).onFirstOptionSelected();
                    }
                }
                // Reached from both branches, so a click with action 0 closes the sheet unless a
                // listener call throws.
                sharedGroupsBottomSheetFragment.dismiss();
                return;
            default:
                // Mirrors case 0 for the second option. Any action other than 0, for example 1 or
                // -1, lands here.
                if (this.availability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    sharedGroupsBottomSheetFragment = this.fragment;
                    sharedGroupsBottomSheetFragment.skipDismissCallback = true;
                    bottomSheetSharedContactsListener = sharedGroupsBottomSheetFragment.sharedContactsListener;
                    if (bottomSheetSharedContactsListener != null) {
                        BaseContactInnerFragment baseContactInnerFragment = (BaseContactInnerFragment) bottomSheetSharedContactsListener;
                        if (baseContactInnerFragment.isFeatureEnabled()) {
                            baseContactInnerFragment.onSecondOptionSelected();
                        } else {
                            baseContactInnerFragment.onFeatureLocked();
                        }
                    }
                } else {
                    sharedGroupsBottomSheetFragment = this.fragment;
                    sharedGroupsBottomSheetFragment.skipDismissCallback = true;
                    bottomSheetSharedContactsListener = sharedGroupsBottomSheetFragment.sharedContactsListener;
                    if (bottomSheetSharedContactsListener != null) {
                        ((BaseContactInnerFragment) bottomSheetSharedContactsListener).onSecondOptionSelected();
                    }
                }
                sharedGroupsBottomSheetFragment.dismiss();
                return;
        }
    }
}
