/*
 * Handles button taps on a bottom sheet fragment: type 0 only closes the sheet, and any other type
 * opens the URI from the login_url string resource, then closes it.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pridalin.android.view.fragment.AdvancedTeamManagementBottomSheetFragment;
import com.pridalin.android.view.util.UIUtils;

import plus.fax.android.R;

public final class TeamManagementClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final AdvancedTeamManagementBottomSheetFragment fragment;

    public TeamManagementClickListener(final AdvancedTeamManagementBottomSheetFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final AdvancedTeamManagementBottomSheetFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.dismiss();
                break;
            }
            default: {
                // The URI is opened while the fragment is still shown; requireContext throws
                // IllegalStateException if the fragment is not attached to a context.
                UIUtils.openUri(fragment.requireContext(), Uri.parse(fragment.getString(R.string.login_url)));
                fragment.dismiss();
                break;
            }
        }
    }
}
