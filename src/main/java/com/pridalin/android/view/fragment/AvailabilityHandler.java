/*
 * Reacts to combined offering-availability results, and the action code decides which fragment and
 * result type the handler expects. Action 0 takes a SharedOfferingAvailability for a
 * BaseContactInnerFragment. It then shows shared contacts, shows shared groups, opens the choice
 * sheet, or dismisses the incentive. Any other code takes a ContactOfferingAvailabilities for a
 * ContactFragment, stores its blacklist availability, applies the offering flags and updates the
 * FAB.
 */
package com.pridalin.android.view.fragment;

import com.pridalin.android.controller.GraphQLCustomerBridge;

import rx.functions.Action1;

public final class AvailabilityHandler implements Action1 {
    /**
     * Selects the branch in call; the fragment and the emitted object must match it, or the casts
     * throw ClassCastException.
     */
    public final int action;
    public final BaseFragment fragment;

    public AvailabilityHandler(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void call(Object obj) {
        boolean hasContactOffering;
        boolean hasBlacklist;
        switch (this.action) {
            case 0:
                BaseContactInnerFragment baseContactInnerFragment = (BaseContactInnerFragment) this.fragment;
                BaseContactInnerFragment.SharedOfferingAvailability sharedOfferingAvailability = (BaseContactInnerFragment.SharedOfferingAvailability) obj;
                GraphQLCustomerBridge.FeatureAvailability contactsAvailability = sharedOfferingAvailability.contactsAvailability;
                GraphQLCustomerBridge.FeatureAvailability promoted = GraphQLCustomerBridge.FeatureAvailability.PROMOTED;
                // A promoted offering is treated as available when the fragment allows it
                if (contactsAvailability == promoted && baseContactInnerFragment.canUsePromotedFeatures()) {
                    contactsAvailability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                }
                GraphQLCustomerBridge.FeatureAvailability groupsAvailability = sharedOfferingAvailability.groupsAvailability;
                if (groupsAvailability == promoted && baseContactInnerFragment.canUsePromotedFeatures()) {
                    groupsAvailability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                }
                GraphQLCustomerBridge.FeatureAvailability available = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                // These flags use the values after promotion. A PROMOTED offering the fragment may
                // use counts as available, while one it may not use stays promoted.
                boolean contactsAvailable = contactsAvailability == available;
                boolean groupsAvailable = groupsAvailability == available;
                boolean contactsPromoted = contactsAvailability == promoted;
                boolean groupsPromoted = groupsAvailability == promoted;
                // When neither offering is available nor promoted, for example when both are
                // NOT_AVAILABLE, nothing is shown and the listener is told the incentive was
                // dismissed.
                if (contactsAvailable || groupsAvailable || contactsPromoted || groupsPromoted) {
                    // A direct screen opens only when one side is available and the other is
                    // neither available nor promoted. For example, contacts AVAILABLE with groups
                    // PROMOTED and not usable falls through to the sheet, which receives both
                    // post-promotion values.
                    if (contactsAvailable && !groupsAvailable && !groupsPromoted) {
                        baseContactInnerFragment.showSharedContacts();
                    } else if (groupsAvailable && !contactsAvailable && !contactsPromoted) {
                        baseContactInnerFragment.showSharedGroups();
                    } else {
                        baseContactInnerFragment.showSharedGroupsSheet(contactsAvailability, groupsAvailability);
                    }
                } else {
                    baseContactInnerFragment.listener.onIncentiveDismissed();
                }
                break;
            default:
                ContactFragment contactFragment = (ContactFragment) this.fragment;
                ContactFragment.ContactOfferingAvailabilities contactOfferingAvailabilities = (ContactFragment.ContactOfferingAvailabilities) obj;
                contactFragment.blacklistAvailability = contactOfferingAvailabilities.sharedAvailability;
                // Any value other than NOT_AVAILABLE, including PROMOTED, counts as having the
                // offering.
                if (contactOfferingAvailabilities.contactAvailability != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE || contactOfferingAvailabilities.groupAvailability != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
                    hasContactOffering = true;
                } else {
                    hasContactOffering = false;
                }
                if (contactFragment.blacklistAvailability != GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE) {
                    hasBlacklist = true;
                } else {
                    hasBlacklist = false;
                }
                // applyOfferingAvailability runs only when at least one flag is false; when both
                // the offering and the blacklist are present, it is skipped.
                if (!hasContactOffering || !hasBlacklist) {
                    contactFragment.applyOfferingAvailability(hasContactOffering, hasBlacklist);
                }
                // Runs on every result, whatever the flags.
                contactFragment.updateFabVisibility(null);
                break;
        }
    }
}
