package com.pridalin.android.view.fragment;

/**
 * Callbacks used by the contact screens. onIncentiveDismissed is called when the shared-contacts
 * incentive sheet is cancelled.
 */
public interface SharedContactsListener {

    void onIncentiveDismissed();

    /** The incentive was closed by its own buttons; the same as a dismissal unless overridden. */
    default void onIncentiveClosed() {
        onIncentiveDismissed();
    }

    void onContactSelected(String contactId);

    void onPermissionResult(boolean granted);
}
