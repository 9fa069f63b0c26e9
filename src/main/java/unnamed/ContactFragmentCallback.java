/*
 * Success and error handlers for an offering lookup on a contact fragment, chosen by kind. Kind 0
 * stores the received offering limit on the fragment. It reloads the blacklist only when the
 * fragment shows blacklist contacts. Any other kind logs the throwable at debug level. It then
 * shows the shared groups sheet for enterprise plans, or the unavailable message for every other
 * plan.
 */
package unnamed;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;

import rx.functions.Action1;

import timber.log.Timber;

public final class ContactFragmentCallback implements Action1 {
    public final int kind;
    public final BaseContactInnerFragment fragment;

    public ContactFragmentCallback(BaseContactInnerFragment baseContactInnerFragment, int i) {
        this.kind = i;
        this.fragment = baseContactInnerFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int kind = this.kind;
        BaseContactInnerFragment baseContactInnerFragment = this.fragment;
        switch (kind) {
            case 0:
                // The limit is stored for every contact type, even when no reload follows.
                baseContactInnerFragment.offeringLimit = (GraphQLCustomerBridge.OfferingLimit) obj;
                if (baseContactInnerFragment.contactType == ContactType.BLACKLIST) {
                    baseContactInnerFragment.loadBlacklist();
                    return;
                }
                // Other contact types keep the new limit but nothing is refreshed.
                return;
            default:
                // The argument must be a Throwable; any other type throws ClassCastException
                // before anything is logged.
                Timber.d((Throwable) obj, "Error while fetching shared contact offering availability");
                if (baseContactInnerFragment.isEnterprisePlan()) {
                    // On an enterprise plan, both availability arguments are AVAILABLE even though
                    // the lookup failed, so the sheet opens as if the feature were offered.
                    GraphQLCustomerBridge.FeatureAvailability featureAvailability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                    baseContactInnerFragment.showSharedGroupsSheet(featureAvailability, featureAvailability);
                } else {
                    baseContactInnerFragment.showSharedGroupsUnavailable();
                }
                return;
        }
    }
}
