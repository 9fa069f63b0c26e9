/*
 * Handles the buttons of ScheduledTransmissionBottomSheetFragment. Type 0 opens the plan upgrade
 * screen through the fragment's listener and then closes the sheet, while any other type only
 * closes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.fragment.ScheduledTransmissionBottomSheetFragment;

public final class ScheduledTransmissionClickHandler implements View.OnClickListener
{
    public final int type;
    public final ScheduledTransmissionBottomSheetFragment fragment;


    public ScheduledTransmissionClickHandler(ScheduledTransmissionBottomSheetFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view)
    {
        int type = this.type;
        switch(type)
        {
            case 0:
                // The listener is cast to FaxSettingsActivity, so only that activity may be set as
                // the listener. When no listener is set, the sheet just closes.
                ScheduledTransmissionBottomSheetFragment.Listener listener = fragment.listener;
                if (listener != null) {
                    FaxSettingsActivity faxSettingsActivity = (FaxSettingsActivity) listener;
                    faxSettingsActivity.startActivity(new Intent(faxSettingsActivity, UpgradePlanActivity.class));
                }
                fragment.dismiss();
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}
