/*
 * Callback run with a Plan, with two behaviours chosen by variant. Variant 0 treats target as a
 * SendFaxFragment: when flag is set it first opens MyNumberSetupActivity with the
 * extension-config, success-payment and renewal-description extras. It then shows loading and
 * refetches all archives. Any other variant treats target as a UserPlansManager and marks the
 * plan's cancel state.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.view.activity.MyNumberSetupActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PlanUpdateHandler implements Function1 {
    public final int variant;
    public final boolean flag;
    public final Object target;

    /**
     * The runtime type of target must match the variant; otherwise invoke fails with
     * ClassCastException.
     */
    public PlanUpdateHandler(boolean flag, Object target, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    SendFaxFragment fragment = (SendFaxFragment) target;
                    Plan plan = (Plan) value;
                    if (flag) {
                        Intent intent = new Intent(fragment.requireContext(), MyNumberSetupActivity.class);
                        intent.putExtra("EXTENSION_CONFIG", true);
                        intent.putExtra("SHOW_SUCCESS_PAYMENT", true);
                        intent.putExtra("DESCRIPTION",
                                fragment.getString(plus.fax.android.R.string.plans_yourPlanHasBeenRenewed));
                        fragment.startActivity(intent);
                    }
                    // Loading is shown whether or not the setup screen was started, so the refetch
                    // always follows.
                    fragment.setLoading(true);
                    ArchiveManager manager = fragment.archiveManager;
                    // The fetch runs on the io scheduler and delivers to the main thread.
                    // SendFaxFragmentCallback 6 receives the result and 7 receives the error. The
                    // subscription is handed to the fragment through addSubscription.
                    fragment.addSubscription(manager.archiveRepository.fetchAll().flatMap(new ResultMapper(19))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SendFaxFragmentCallback(fragment, 6), new SendFaxFragmentCallback(fragment, 7)));
                    return unit;
                }
            default:
                {
                    UserPlansManager manager = (UserPlansManager) target;
                    Plan plan = (Plan) value;
                    // Mutates the passed plan in place, so the caller's object carries the new
                    // is_canceled value. The plan is then written through updatePlans and
                    // savePlans as a one-element list, in that order.
                    plan.is_canceled = flag;
                    manager.updatePlans(CollectionsKt.listOf(plan));
                    manager.savePlans(CollectionsKt.listOf(plan));
                    return unit;
                }
        }
    }
}
