/*
 * Implements a no-argument callback bound to a ComplianceActivity, where the id chosen at
 * construction selects one action. Id 0 routes a back press through the activity's back
 * dispatcher, id 1 opens the trust center address taken from string resources, and any other id
 * shows the account-deletion confirmation sheet. Every branch returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.view.activity.ComplianceActivity;
import com.pridalin.android.view.fragment.ConfirmDeleteAccountBottomSheetFragment;
import com.pridalin.android.view.util.UIUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plus.fax.android.R;

public final class ComplianceActivityCallback implements Function0 {
    public final int id;
    public final ComplianceActivity activity;

    public ComplianceActivityCallback(ComplianceActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object obj = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                int initFlag = ComplianceActivity.initFlag;
                ((ComplianceActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 1: {
                int initFlag = ComplianceActivity.initFlag;
                ComplianceActivity complianceActivity = (ComplianceActivity) obj;
                UIUtils.openUri(complianceActivity, Uri.parse(complianceActivity.getString(R.string.trust_center_url)));
                return unit;
            }
            default: {
                int initFlag = ComplianceActivity.initFlag;
                ComplianceActivity complianceActivity2 = (ComplianceActivity) obj;
                // The tag lookup stops repeated taps from stacking a second confirmation sheet
                // while one is already attached under the same tag.
                if (complianceActivity2.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteAccountBottomSheetFragment") == null) {
                    new ConfirmDeleteAccountBottomSheetFragment().show(complianceActivity2.getSupportFragmentManager(), "ConfirmDeleteAccountBottomSheetFragment");
                }
                return unit;
            }
        }
    }
}
