/*
 * Click handler for the pricing screen. Kinds 0 to 3 each open a URL read from a string resource,
 * and any other kind starts the upgrade-plan activity and expects a result.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.PricingFragment;
import com.pridalin.android.view.util.UIUtils;

import plus.fax.android.R;

public final class PricingClickListener implements View.OnClickListener {

    public final int kind;
    public final PricingFragment fragment;

    public PricingClickListener(PricingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PricingFragment fragment = this.fragment;

        switch (kind) {
        case 0:
            // The URL string is looked up and parsed on each click. getActivity returns null when
            // the fragment is detached.
            UIUtils.openUrl(
                    fragment.getActivity(),
                    Uri.parse(fragment.getString(R.string.service_security_url)));
            break;

        case 1:
            UIUtils.openUrl(
                    fragment.getActivity(),
                    Uri.parse(fragment.getString(R.string.data_residency_url)));
            break;

        case 2:
            UIUtils.openUrl(
                    fragment.getActivity(),
                    Uri.parse(fragment.getString(R.string.team_size_url)));
            break;

        case 3:
            UIUtils.openUrl(
                    fragment.getActivity(),
                    Uri.parse(fragment.getString(R.string.admin_panel_help_url)));
            break;

        default:
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // result returns to the fragment's onActivityResult with request code 1, so that code
            // must match there.
            fragment.startActivityForResult(new Intent(fragment.requireActivity(),
                                                       UpgradePlanActivity.class), 1);
            break;
        }
    }
}
