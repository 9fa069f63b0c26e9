/*
 * Shows a single-choice dialog for one row of OfferingOverridesActivity, titled with the row's
 * label. Mode 0 lists feature availability choices for an OfferingRow, and any other mode lists
 * limit choices for a LimitRow. Each dialog preselects index 0, "Use Backend". Choices go to an
 * OfferingDialogClickListener, and the cancel button has no listener and only closes the dialog.
 */
package com.pridalin.android.view.activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action invoker for opening dialogs in Offering overrides
public final class OfferingDialogAction implements Function0 {
    public final int mode; // 0 = Offering, otherwise Limit

    public final OfferingOverridesActivity activity;
    public final Object row;

    public OfferingDialogAction(OfferingOverridesActivity activity, Object row, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // The listener modes are the reverse of this class's modes: limit rows use listener mode 0
        // and offering rows use mode 1.
        if (mode != 0) {
            // === Limit Row Dialog ===
            OfferingOverridesActivity.LimitRow row = (OfferingOverridesActivity.LimitRow) this.row;

            int defaultIndex = OfferingOverridesActivity.DEFAULT_INDEX;

            // Option order must match OPT_USE_BACKEND, OPT_INFINITY and OPT_CUSTOM_INT in the
            // listener, so index 2 opens the custom integer input.
            String[] options = {
                    "Use Backend",
                    "Infinity",
                    "Custom integer"
            };

            // Checked item 0 preselects "Use Backend" whatever the row currently holds.
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(row.label)
                    .setSingleChoiceItems((CharSequence[]) options, 0, new OfferingDialogClickListener(activity, row, 0))
                    .setNegativeButton(plus.fax.android.R.string.common_cancel, null)
                    .show();

            return unit;
        }

        // === Offering Row Dialog ===
        OfferingOverridesActivity.OfferingRow row = (OfferingOverridesActivity.OfferingRow) this.row;

        int defaultIndex = OfferingOverridesActivity.DEFAULT_INDEX;

        // Indices 1 to 3 correspond to OPT_AVAILABLE, OPT_PROMOTED and OPT_NOT_AVAILABLE in the
        // listener.
        String[] options = {
                "Use Backend",
                "AVAILABLE",
                "PROMOTED",
                "NOT_AVAILABLE"
        };

        // getClass throws NullPointerException when feature is null, so such a row never shows a
        // dialog.
        row.feature.getClass();

        new MaterialAlertDialogBuilder(activity)
                .setTitle(row.label)
                .setSingleChoiceItems((CharSequence[]) options, 0, new OfferingDialogClickListener(activity, row, 1))
                .setNegativeButton(plus.fax.android.R.string.common_cancel, null)
                .show();

        return unit;
    }
}
