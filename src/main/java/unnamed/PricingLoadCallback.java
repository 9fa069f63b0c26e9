/*
 * Rx Action1 for the pricing screen's plan load. Variant 0 handles the loaded list and any other
 * variant handles the failure. Both paths hide the loading indicator and leave exactly one of the
 * empty state or the plan content visible.
 */
package unnamed;

import com.pridalin.android.controller.GraphQLPlanBridge;
import com.pridalin.android.view.fragment.PricingFragment;

import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;

public final class PricingLoadCallback implements Action1 {
    public final int variant;
    public final PricingFragment fragment;

    public PricingLoadCallback(PricingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        switch (variant) {
            case 0:
                {
                    // The incoming value is cast to List and mapped through the bridge. The mapped
                    // list may be null, which is handled the same as empty.
                    List plans = GraphQLPlanBridge.INSTANCE.mapPlans((List) value);
                    if (plans != null && !plans.isEmpty()) {
                        // fragment.plans is replaced only by a non-empty result, so an empty or
                        // null load keeps the previous list.
                        fragment.plans = plans;
                        // An incomplete catalog is still shown; only the log level differs, info
                        // versus warning.
                        if (GraphQLPlanBridge.INSTANCE.hasAllPlanTypes(plans)) {
                            Timber.i("PricingFragment loaded complete catalog: %s", PricingFragment.describePlans(plans));
                        } else {
                            Timber.w("PricingFragment: fetched catalog still incomplete: %s",
                                    PricingFragment.describePlans(plans));
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE, so the plans are shown and the
                        // empty state is hidden before renderPlans runs.
                        fragment.binding.emptyState.setVisibility(8);
                        fragment.binding.plansContent.setVisibility(0);
                        fragment.renderPlans();
                    } else {
                        Timber.w("PricingFragment: available plans empty or null");
                        fragment.binding.emptyState.setVisibility(0);
                        fragment.binding.plansContent.setVisibility(8);
                        // showPlanContent(false) is called on top of the visibility changes for
                        // the empty case.
                        fragment.showPlanContent(false);
                    }
                    fragment.hideLoading();
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    // The failure is logged only at debug level. The user sees the message chosen
                    // by errorMessageFor instead of the raw error.
                    Timber.d(error, "PricingFragment: failed to load available plans");
                    fragment.hideLoading();
                    fragment.binding.emptyState.setVisibility(0);
                    fragment.binding.plansContent.setVisibility(8);
                    fragment.showError(fragment.errorMessageFor(error));
                    return;
                }
        }
    }
}
