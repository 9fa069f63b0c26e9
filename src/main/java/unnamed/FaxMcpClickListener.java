/*
 * Handles clicks inside the fax MCP bottom sheet. Mode 0 asks the sheet's listener, which must be
 * a ProfileFragment, to start the upgrade-plan screen, and every mode then dismisses the sheet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.FaxMcpBottomSheetFragment;
import com.pridalin.android.view.fragment.ProfileFragment;

// Click handler for the Fax MCP bottom sheet: mode 0 opens the upgrade screen, other modes only close the sheet.
public final class FaxMcpClickListener implements View.OnClickListener {
    public final int mode;
    public final FaxMcpBottomSheetFragment fragment;

    public FaxMcpClickListener(FaxMcpBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                FaxMcpBottomSheetFragment.Listener listener = fragment.listener;
                // With no listener set nothing is launched, but the sheet is still dismissed
                // below.
                if (listener != null) {
                    // The cast fails with ClassCastException if the listener is any other
                    // implementation.
                    ProfileFragment fragment = (ProfileFragment) listener;
                    Intent intent = new Intent(fragment.requireActivity(), UpgradePlanActivity.class);
                    // The launch is tagged with the screen source "fax_mcp_settings".
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "fax_mcp_settings");
                    fragment.upgradeLauncher.launch(intent, null);
                }
                // Here fragment again means the bottom-sheet field, because the ProfileFragment
                // local goes out of scope at the end of the if block.
                fragment.dismiss();

                return;
            }
        }

        fragment.dismiss();
    }
}
