/*
 * Handles a plan result for the archive screen and, through callFunc, returns a contact-manager
 * call; both methods read the single target field, as ArchiveFragment and as ContactManager
 * respectively, so an instance built for one throws ClassCastException in the other.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.model.entity.RecentContacts;
import com.pridalin.android.view.activity.MyNumberSetupActivity;
import com.pridalin.android.view.fragment.ArchiveFragment;

import rx.functions.Action1;
import rx.functions.Func1;

public final class ArchiveRenewalAction implements Action1 {
    public final Object target;
    public final boolean renew;

    public Object callFunc(Object obj) {
        RecentContacts recentContacts = (RecentContacts) obj;
        // Returns whatever loadContacts yields for the stored renew flag.
        return ((ContactManager) this.target).loadContacts(this.renew);
    }

    public ArchiveRenewalAction(Object obj, boolean z) {
        this.target = obj;
        this.renew = z;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ArchiveFragment archiveFragment = (ArchiveFragment) this.target;
        Plan subscriptionPlan = (Plan) obj;
        // Loading ends before any navigation; with renew set, the setup screen opens flagged as an
        // extension showing a success-payment message, and banners and history refresh in both
        // cases.
        archiveFragment.setLoading(false);
        if (this.renew) {
            Intent intent = new Intent(archiveFragment.requireContext(), MyNumberSetupActivity.class);
            intent.putExtra("EXTENSION_CONFIG", true);
            intent.putExtra("SHOW_SUCCESS_PAYMENT", true);
            intent.putExtra("DESCRIPTION", archiveFragment.getString(plus.fax.android.R.string.plans_yourPlanHasBeenRenewed));
            archiveFragment.startActivity(intent);
        }
        archiveFragment.updateBanners(false);
        archiveFragment.loadArchiveHistory();
    }
}
