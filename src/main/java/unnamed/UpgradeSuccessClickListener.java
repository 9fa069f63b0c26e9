package unnamed;

import android.view.View;

import com.pridalin.android.model.entity.event.ShowSendFaxTabEvent;
import com.pridalin.android.view.activity.UpgradeSuccessActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a click on the upgrade-success screen by posting a ShowSendFaxTabEvent on the default
 * EventBus and then finishing the activity, the same for every variant.
 */
public final class UpgradeSuccessClickListener implements View.OnClickListener {
    public final int variant;
    public final UpgradeSuccessActivity activity;

    public UpgradeSuccessClickListener(UpgradeSuccessActivity upgradeSuccessActivity, int i) {
        this.variant = i;
        this.activity = upgradeSuccessActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                int stable = UpgradeSuccessActivity.$stable;
                // The event is posted before finish, so subscribers registered elsewhere can
                // react, for example by showing the send-fax tab, while this activity closes.
                EventBus.getDefault().post(new ShowSendFaxTabEvent());
                this.activity.finish();
                return;
            }
            default: {
                int stable = UpgradeSuccessActivity.$stable;
                EventBus.getDefault().post(new ShowSendFaxTabEvent());
                this.activity.finish();
                return;
            }
        }
    }
}
