/*
 * Click handler for a bottom sheet. Variant 0 passes the fragment's redirectUrl, if one is set and
 * not blank, to UIUtils.openUrl and then dismisses. Any other variant only dismisses.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pridalin.android.view.fragment.SlackIntegrationBottomSheetFragment;
import com.pridalin.android.view.util.UIUtils;

import kotlin.text.StringsKt;

public final class SlackSheetClickListener implements View.OnClickListener {
    public final SlackIntegrationBottomSheetFragment fragment;
    public final int variant;

    public SlackSheetClickListener(SlackIntegrationBottomSheetFragment slackIntegrationBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = slackIntegrationBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        SlackIntegrationBottomSheetFragment slackIntegrationBottomSheetFragment = this.fragment;
        switch (this.variant) {
            case 0:
                String str = slackIntegrationBottomSheetFragment.redirectUrl;
                if (str != null) {
                    // A blank URL, empty or whitespace only such as "  ", is treated like null, so
                    // nothing is opened.
                    if (StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached when the click arrives.
                        UIUtils.openUrl(slackIntegrationBottomSheetFragment.requireActivity(), Uri.parse(str));
                    }
                }
                // Runs whether or not a URL was opened, so the sheet always closes on this path.
                slackIntegrationBottomSheetFragment.dismiss();
                return;
            default:
                slackIntegrationBottomSheetFragment.dismiss();
                return;
        }
    }
}
