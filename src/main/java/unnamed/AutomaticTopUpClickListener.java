/*
 * Click listener for the automatic top-up bottom sheet. Variant 0 sends the user to the plan
 * billing URL taken from a string resource and then closes the sheet. Any other variant only
 * closes it.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pridalin.android.view.fragment.AutomaticTopUpBottomSheetFragment;
import com.pridalin.android.view.util.UIUtils;

import plus.fax.android.R;

public final class AutomaticTopUpClickListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ AutomaticTopUpBottomSheetFragment fragment;

    public /* synthetic */ AutomaticTopUpClickListener(AutomaticTopUpBottomSheetFragment automaticTopUpBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = automaticTopUpBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        AutomaticTopUpBottomSheetFragment automaticTopUpBottomSheetFragment = this.fragment;
        switch (variant) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // clicked. The URL is read from resources at click time, not when the listener is
                // built.
                UIUtils.openUri(automaticTopUpBottomSheetFragment.requireContext(), Uri.parse(automaticTopUpBottomSheetFragment.getString(R.string.settings_plan_billing_url)));
                // Dismissal comes after the URI is opened, so the sheet's context is still
                // available for the openUri call.
                automaticTopUpBottomSheetFragment.dismiss();
                return;
            default:
                // Non-zero variants close the sheet without opening anything.
                automaticTopUpBottomSheetFragment.dismiss();
                return;
        }
    }
}
