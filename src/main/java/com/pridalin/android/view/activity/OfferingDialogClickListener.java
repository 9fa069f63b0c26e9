/*
 * Handles clicks from several dialogs, and mode decides both the branch and the type of payload.
 * Limit and feature choices from OfferingDialogAction's lists rebuild the override rows and
 * dismiss the list. Choosing the custom integer option instead opens a second dialog with a
 * numeric EditText, whose save button gets a mode 3 instance of this class. Mode 2 dismisses the
 * dialog and requests phone verification for the payload number with plus signs removed. Mode 3
 * reads the EditText and rebuilds the rows when StringsKt.Z returns a non-null result.
 */
package com.pridalin.android.view.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.text.StringsKt;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.MultiTypeDispatcher;

// Click handling for the offering override, limit and phone verification dialogs
public final class OfferingDialogClickListener implements DialogInterface.OnClickListener {

    // Indices of the dialog options
    private static final int OPT_USE_BACKEND = 0;
    /**
     * Values repeat across the two sets because each set applies only to its own mode's list, and
     * they mirror the option arrays in OfferingDialogAction.
     */
    private static final int OPT_INFINITY = 1;
    private static final int OPT_CUSTOM_INT = 2;
    private static final int OPT_AVAILABLE = 1;
    private static final int OPT_PROMOTED = 2;
    private static final int OPT_NOT_AVAILABLE = 3;

    /**
     * payload is a LimitRow in mode 0, an OfferingRow in mode 1, a phone number String in mode 2
     * and an EditText in mode 3. A wrong pairing throws ClassCastException in onClick.
     */
    public final int mode; // 0 = Limit, 1 = Feature, 2 = Phone verification, 3 = Custom integer input
    public final Object payload;
    public final BaseActivity activity;

    public OfferingDialogClickListener(BaseActivity activity, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Listener for the save button of the "Custom integer" input dialog
     */
    public OfferingDialogClickListener(EditText text, OfferingOverridesActivity activity, OfferingOverridesActivity.LimitRow row) {
        this.mode = 3; // Defines inner logic for text input
        this.payload = text;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (mode) {
            case 0: {
                // === Limit Row Logic ===
                BaseActivity baseActivity = this.activity;
                OfferingOverridesActivity activity = (OfferingOverridesActivity) baseActivity;
                OfferingOverridesActivity.LimitRow row = (OfferingOverridesActivity.LimitRow) payload;

                int defaultIndex = OfferingOverridesActivity.DEFAULT_INDEX;

                // which is the index of the selected item. An index outside 0 to 2 does nothing
                // here, but the list is still dismissed.
                switch (which) {
                    case OPT_USE_BACKEND:
                        activity.rebuildRows();
                        break;

                    case OPT_INFINITY:
                        activity.rebuildRows();
                        break;

                    case OPT_CUSTOM_INT:
                        EditText text = new EditText(activity);
                        text.setInputType(2); // Numeric
                        text.setText("");
                        text.setSelectAllOnFocus(true);

                        // The message depends on the limit type: MAX_FILE_SIZE_MB asks for
                        // megabytes and every other type asks for a plain integer.
                        new MaterialAlertDialogBuilder(activity)
                                .setTitle(row.label)
                                .setMessage(
                                        row.limitType == GraphQLCustomerBridge.OfferingLimitType.MAX_FILE_SIZE_MB ?
                                                "Enter a value in megabytes." : "Enter a custom integer value.")
                                .setView(text)
                                .setPositiveButton(R.string.common_save, new OfferingDialogClickListener(text, activity, row))
                                .setNegativeButton(R.string.common_cancel, null)
                                .show();
                        break;
                }

                // The list dialog is dismissed after the input dialog is shown, so the input
                // dialog stays open by itself.
                di.dismiss();
                return;
            }
            case 1: {
                // === Feature Row Logic ===
                OfferingOverridesActivity activity = (OfferingOverridesActivity) this.activity;
                OfferingOverridesActivity.OfferingRow row = (OfferingOverridesActivity.OfferingRow) payload;

                int defaultIndex = OfferingOverridesActivity.DEFAULT_INDEX;

                GraphQLCustomerBridge.FeatureAvailability availability = null;
                switch (which) {
                    case OPT_AVAILABLE:
                        availability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                        break;
                    case OPT_PROMOTED:
                        availability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                        break;
                    case OPT_NOT_AVAILABLE:
                        availability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
                        break;
                }

                // getClass throws NullPointerException when feature is null, which happens before
                // the rows are rebuilt or the dialog is dismissed.
                row.feature.getClass();
                activity.rebuildRows();
                di.dismiss();
                return;
            }
            case 2: {
                // === Phone Verification Logic ===
                PhoneVerificationActivity activity = (PhoneVerificationActivity) this.activity;
                String phoneNumber = (String) payload;

                int verificationMode = PhoneVerificationActivity.VERIFICATION_MODE;

                // The dialog is closed before the request starts, so it does not wait on the
                // network.
                di.dismiss();
                // replace removes every plus sign, so "+15551234567" becomes "15551234567".
                String digits = phoneNumber.replace("+", "");
                // The chain is registered with the activity through addRxSubscription, and its
                // final result goes to PhoneVerificationActivity$4.
                activity.addRxSubscription(activity.userProvider.apiClient.requestPhoneVerification(digits)
                        .o(Schedulers.a().b)
                        .i(AndroidSchedulers.mainThread())
                        .b(new MultiTypeDispatcher(4))
                        .o(Schedulers.a().b)
                        .i(AndroidSchedulers.mainThread())
                        .k(new PhoneVerificationActivity$4(activity)));
                return;
            }
            default: {
                // === Custom Integer Input Logic ===
                EditText text = (EditText) payload;
                OfferingOverridesActivity activity = (OfferingOverridesActivity) this.activity;

                int defaultIndex = OfferingOverridesActivity.DEFAULT_INDEX;

                Editable editable = text.getText();
                // A null Editable is skipped. Rows are rebuilt only when StringsKt.Z(value) is
                // non-null, and in either case the positive button closes the input dialog.
                if (editable != null) {
                    String value = editable.toString();
                    if (StringsKt.Z(value) != null) {
                        activity.rebuildRows();
                    }
                }
                return;
            }
        }
    }
}
