/*
 * Routes clicks on one screen's views to one of four actions, chosen by the integer fixed at
 * construction: choose a country, choose a number type, show a price-details dialog, or continue.
 * Each instance holds the activity it works on and acts only through that activity's methods.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.ChooseCountryActivity;
import com.pridalin.android.view.activity.SelectNumberTypeActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

public final class AddChangeNumberClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0, 1 and 2 pick fixed actions, and any other value
     * falls through to proceed().
     */
    public final int classId;
    public final AddChangeNumberActivity activity;

    public AddChangeNumberClickListener(AddChangeNumberActivity addChangeNumberActivity, int i) {
        this.classId = i;
        this.activity = addChangeNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AddChangeNumberActivity addChangeNumberActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = AddChangeNumberActivity.ZERO;
                // Request code 1 lets the activity's result handler tell this reply apart from the
                // number-type reply, which uses 2.
                addChangeNumberActivity.startActivityForResult(new Intent(addChangeNumberActivity, (Class<?>) ChooseCountryActivity.class), 1);
                return;
            case 1:
                addChangeNumberActivity.startActivityForResult(new Intent(addChangeNumberActivity, (Class<?>) SelectNumberTypeActivity.class), 2);
                return;
            case 2:
                // The OK button has a null listener, so tapping it only closes the dialog that
                // shows creditDescription.
                new MaterialAlertDialogBuilder(addChangeNumberActivity).setPositiveButton(R.string.common_ok, null).setTitle(R.string.common_priceDetails).setMessage(addChangeNumberActivity.creditDescription).show();
                return;
            default:
                addChangeNumberActivity.proceed();
                return;
        }
    }
}
