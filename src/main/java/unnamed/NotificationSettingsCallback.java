/*
 * Runs NotificationSettingsActivity's asynchronous work through one callback class whose kind
 * picks the role. Kinds 0 and 1 handle the feature-availability result and its error. For the
 * first availability value, kind 0 fetches the notification settings and subscribes kinds 2 and 3
 * to the result and the error. On save, the menu listener checks the e-mail fields and, if the
 * settings changed, submits them with kind 5 as the success handler and kind 6 as the error
 * handler. Each subscription is added through addRxSubscription, and results are observed on the
 * Android main thread.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.SlackNotificationSettings;
import com.pridalin.android.util.ObjectHelper;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.NotificationSettingsActivity;

import java.util.ArrayList;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class NotificationSettingsCallback implements Action1, Toolbar.OnMenuItemClickListener {
    public final int kind;
    /**
     * Every branch works through this activity's fields and UI methods; the subscriptions made
     * here deliver on the main thread, where those methods are called.
     */
    public final NotificationSettingsActivity activity;

    public NotificationSettingsCallback(NotificationSettingsActivity notificationSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public void call(Object value) {
        switch (this.kind) {
            case 0:
                GraphQLCustomerBridge.FeatureAvailability availability = (GraphQLCustomerBridge.FeatureAvailability) value;
                NotificationSettingsActivity notificationSettingsActivity = this.activity;
                notificationSettingsActivity.slackAvailability = availability;
                // Branches on the enum position. Ordinal 0 enables the feature and loads the
                // settings. Ordinal 1 enables it, leaves the switch unchecked and loads nothing.
                // Any other ordinal disables it.
                int ordinal = availability.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        notificationSettingsActivity.setSlackAvailable(false);
                        notificationSettingsActivity.showLoadingProgress(false);
                    } else {
                        notificationSettingsActivity.setSlackAvailable(true);
                        notificationSettingsActivity.setSlackIntegrationChecked(false);
                        notificationSettingsActivity.showLoadingProgress(false);
                    }
                } else {
                    notificationSettingsActivity.setSlackAvailable(true);
                    notificationSettingsActivity.setSlackIntegrationChecked(false);
                    // The spinner stays on until kind 2 or kind 3 handles the outcome of the
                    // settings fetch.
                    notificationSettingsActivity.showLoadingProgress(true);
                    AccountManager accountManager = AccountManager.getInstance(notificationSettingsActivity);
                    // The fetch is subscribed on the IO scheduler and observed on the main thread;
                    // kind 2 takes the result and kind 3 takes the error.
                    notificationSettingsActivity.addRxSubscription(accountManager.getNotificationsSettings().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NotificationSettingsCallback(notificationSettingsActivity, 2), new NotificationSettingsCallback(notificationSettingsActivity, 3)));
                }
                break;
            case 1:
                Throwable error = (Throwable) value;
                int i = NotificationSettingsActivity.STABLE_FLAGS;
                NotificationSettingsActivity notificationSettingsActivity2 = this.activity;
                // On error the availability is set to NOT_AVAILABLE to match the disabled UI set
                // next, and the throwable itself is not used.
                notificationSettingsActivity2.slackAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE;
                notificationSettingsActivity2.setSlackAvailable(false);
                notificationSettingsActivity2.showLoadingProgress(false);
                break;
            case 2:
                NotificationSettingsActivity notificationSettingsActivity3 = this.activity;
                // The switch is checked only when the slack entry and both of its fax settings are
                // present and at least one of them differs from OFF. For example, receive OFF with
                // send set to anything else gives checked, while both OFF gives unchecked. The
                // state comes from the activity's notificationsSettings, not from the emitted
                // value.
                notificationSettingsActivity3.setSlackIntegrationChecked(((notificationSettingsActivity3.notificationsSettings.getSlack() == null || notificationSettingsActivity3.notificationsSettings.getSlack().getReceiveFax() == null || notificationSettingsActivity3.notificationsSettings.getSlack().getSendFax() == null || (notificationSettingsActivity3.notificationsSettings.getSlack().getReceiveFax().equals(SlackNotificationSettings.SlackNotificationType.OFF.getValue()) && notificationSettingsActivity3.notificationsSettings.getSlack().getSendFax().equals(SlackNotificationSettings.SlackNotificationType.OFF.getValue()))) ? false : true));
                notificationSettingsActivity3.showLoadingProgress(false);
                break;
            case 3:
                Throwable error3 = (Throwable) value;
                int i2 = NotificationSettingsActivity.STABLE_FLAGS;
                // A failed settings fetch only hides the spinner, so the switch keeps the
                // unchecked state set in kind 0.
                this.activity.showLoadingProgress(false);
                break;
            case 5:
                int i3 = NotificationSettingsActivity.STABLE_FLAGS;
                NotificationSettingsActivity notificationSettingsActivity4 = this.activity;
                notificationSettingsActivity4.showLoadingProgress(false);
                // Kind 5 runs after a successful update and closes the screen.
                notificationSettingsActivity4.finish();
                break;
            // Handles save failures (kind 6, and any kind not listed above): prints the trace and
            // shows a general error message built from the throwable.
            default:
                Throwable error5 = (Throwable) value;
                int i4 = NotificationSettingsActivity.STABLE_FLAGS;
                NotificationSettingsActivity notificationSettingsActivity5 = this.activity;
                notificationSettingsActivity5.showLoadingProgress(false);
                error5.printStackTrace();
                notificationSettingsActivity5.showAlohiSnackbar(notificationSettingsActivity5.getGeneralErrorMessage(error5));
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = NotificationSettingsActivity.STABLE_FLAGS;
        if (menuItem.getItemId() == R.id.action_save) {
            NotificationSettingsActivity notificationSettingsActivity = this.activity;
            ArrayList contactViews = notificationSettingsActivity.emailFields;
            ArrayList contactEmails = notificationSettingsActivity.emailAddresses;
            // The list is rebuilt on each save and starts with the account e-mail, so a field that
            // repeats that address is reported as a duplicate.
            contactEmails.clear();
            contactEmails.add(notificationSettingsActivity.user.getEmail());
            int size = contactViews.size();
            notificationSettingsActivity.emailsValid = true;
            for (int i2 = 0; i2 < size; i2++) {
                // Blankness and format are judged on the trimmed text, but the duplicate check and
                // the stored address use the text as typed.
                String email = ((EditText) contactViews.get(i2)).getText().toString();
                String trim = email.trim();
                // Blank fields are skipped and do not change emailsValid.
                if (!trim.equals("")) {
                    if (TextUtils.isValidEmail(trim)) {
                        // emailsValid is only cleared here, so any invalid field keeps it false.
                        if (!contactEmails.contains(email)) {
                            contactEmails.add(email);
                        } else {
                            // A duplicate only records the message here, with no snackbar; the
                            // message is shown later if the save is blocked and the settings
                            // differ from the saved ones.
                            String string = notificationSettingsActivity.getString(R.string.errors_emailDuplicated);
                            notificationSettingsActivity.emailError = string;
                            notificationSettingsActivity.emailsValid = false;
                        }
                    } else {
                        String string2 = notificationSettingsActivity.getString(R.string.common_pleaseEnterValidEmailAddress);
                        notificationSettingsActivity.emailError = string2;
                        // emailError keeps only the latest failure, so with several bad fields the
                        // last one's message is the one shown again before returning.
                        notificationSettingsActivity.showAlohiSnackbar(string2);
                        notificationSettingsActivity.emailsValid = false;
                    }
                }
            }
            // With no fields, emailsValid is forced to true. When every field is blank, it stays
            // true.
            if (contactViews.size() == 0) {
                notificationSettingsActivity.emailsValid = true;
            }
            if (notificationSettingsActivity.emailsValid) {
                // The addresses are set only when every field passed, so an invalid entry leaves
                // the previous addresses in place for the comparison below.
                notificationSettingsActivity.notificationsSettings.getEmailNotifications().setAddresses(contactEmails);
            }
            // If nothing differs from the saved settings the screen closes, even when a field was
            // invalid, because this check runs before the validity check.
            if (ObjectHelper.areEqual(notificationSettingsActivity.notificationsSettings, notificationSettingsActivity.savedNotificationsSettings)) {
                notificationSettingsActivity.finish();
                return true;
            }
            if (!notificationSettingsActivity.emailsValid) {
                notificationSettingsActivity.showAlohiSnackbar(notificationSettingsActivity.emailError);
                return true;
            } else if (notificationSettingsActivity.checkConnection()) {
                return true;
            } else {
                notificationSettingsActivity.showLoadingProgress(true);
                AccountManager accountManager = AccountManager.getInstance(notificationSettingsActivity);
                // The update is subscribed on the IO scheduler; kind 5 closes the screen on
                // success and kind 6 reports the failure.
                notificationSettingsActivity.addRxSubscription(accountManager.updateNotificationsSettings(notificationSettingsActivity.notificationsSettings).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationSettingsCallback(notificationSettingsActivity, 5), new NotificationSettingsCallback(notificationSettingsActivity, 6)));
                return true;
            }
        } else {
            return false;
        }
    }
}
