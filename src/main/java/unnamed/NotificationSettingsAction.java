/*
 * Handles changes and taps on a NotificationSettingsActivity, with kind choosing the action: the
 * Slack integration, opening the system notification settings, the receive-fax and send-fax email
 * flags, or showing the email options. The incoming value is cast to Boolean before the switch, so
 * every kind needs a Boolean or null, even the kind that ignores it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.view.activity.NotificationSettingsActivity;
import com.pridalin.android.view.fragment.SlackIntegrationBottomSheetFragment;
import com.pridalin.android.view.util.ViewAnimationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class NotificationSettingsAction implements Function1 {
    public final int kind;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsAction(NotificationSettingsActivity notificationSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NotificationSettingsActivity activity = this.activity;
        Boolean valueOf = (Boolean)obj;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException for a null value.
                boolean booleanValue = valueOf;
                // The switch is set to the opposite of the value received, so the toggle does not
                // stick; the sheet shown below carries a web link instead.
                activity.setSlackIntegrationChecked(!booleanValue);
                // Upgrade mode: the feature is only promoted and the user has no plan that includes it.
                boolean upgradeMode;
                if (activity.slackAvailability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    // hasPaidPlan is static, so userProvider only gets a null check here; a paid
                    // plan turns upgrade mode off even while the feature is promoted.
                    activity.userProvider.getClass();
                    upgradeMode = true;
                    if (UserProvider.hasPaidPlan()) {
                        upgradeMode = false;
                    }
                }
                else {
                    upgradeMode = false;
                }
                String content;
                String redirectUrl;
                String positiveText;
                // Upgrade mode picks the plan-change link and upgrade wording; otherwise the sheet
                // points to the integrations page, with the app name in its text.
                if (upgradeMode) {
                    content = activity.getString(R.string.plans_slackIntegrationOnlyAvailableOur);
                    redirectUrl = activity.getString(R.string.change_plan_url);
                    positiveText = activity.getString(R.string.upgrade_viaWebApp);
                }
                else {
                    content = activity.getString(R.string.common_pleaseModifyYourSlackIntegration, activity.getString(R.string.app_name));
                    redirectUrl = activity.getString(R.string.profile_integrations_url);
                    positiveText = activity.getString(R.string.common_goWebApp);
                }
                // All four values reach the sheet as fragment arguments under these keys.
                Bundle arguments = new Bundle();
                arguments.putString("EXTRA_CONTENT", content);
                arguments.putString("EXTRA_POSITIVE_TEXT", positiveText);
                arguments.putString("EXTRA_REDIRECT_URL", redirectUrl);
                arguments.putBoolean("EXTRA_IS_UPGRADE_MODE", upgradeMode);
                final SlackIntegrationBottomSheetFragment slackIntegrationBottomSheetFragment = new SlackIntegrationBottomSheetFragment();
                slackIntegrationBottomSheetFragment.setArguments(arguments);
                slackIntegrationBottomSheetFragment.show(activity.getSupportFragmentManager(), "SlackIntegrationBottomSheetFragment");
                return unit;
            case 1:
                // Opens the system notification settings for this app's package with request code
                // 3, then tells the activity that they were opened.
                final Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(intent, 3);
                activity.onNotificationSettingsOpened();
                return unit;
            case 2:
                activity.notificationsSettings.getEmailNotifications().setReceive_fax(valueOf);
                return unit;
            case 3:
                activity.notificationsSettings.getEmailNotifications().setSend_fax(valueOf);
                return unit;
            default:
                ViewAnimationUtils.animateVisibility(activity.emailOptionsView, valueOf);
                // Turning the option off also clears the entered email fields and addresses, so
                // hiding the section discards them.
                if (!valueOf) {
                    activity.emailFields.clear();
                    activity.emailAddresses.clear();
                }
                return unit;
        }
    }
}
