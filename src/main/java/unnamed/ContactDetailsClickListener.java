/*
 * Routes taps in ContactDetailsActivity. Every mode except 2 calls handleContactAction, while mode
 * 2 passes the activity's contact on through the event bus and closes the screen.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.model.entity.event.SelectContactToSendEvent;
import com.pridalin.android.view.activity.ContactDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public final class ContactDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactDetailsActivity activity;

    public ContactDetailsClickListener(ContactDetailsActivity contactDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        ContactDetailsActivity contactDetailsActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int requestCode = ContactDetailsActivity.REQUEST_CODE;
                // Modes 0, 1, 3 and any unlisted value run the same call, so which of them a
                // listener gets makes no difference.
                contactDetailsActivity.handleContactAction();
                return;
            }
            case 1: {
                int requestCode = ContactDetailsActivity.REQUEST_CODE;
                contactDetailsActivity.handleContactAction();
                return;
            }
            case 2: {
                int requestCode = ContactDetailsActivity.REQUEST_CODE;
                // The contact travels in a SelectContactToSendEvent on the default EventBus,
                // reaching only registered subscribers, and finish then closes the details screen.
                EventBus.getDefault().post(new SelectContactToSendEvent(contactDetailsActivity.contact));
                contactDetailsActivity.finish();
                return;
            }
            case 3: {
                int requestCode = ContactDetailsActivity.REQUEST_CODE;
                contactDetailsActivity.handleContactAction();
                return;
            }
            default: {
                int requestCode = ContactDetailsActivity.REQUEST_CODE;
                contactDetailsActivity.handleContactAction();
                return;
            }
        }
    }
}
