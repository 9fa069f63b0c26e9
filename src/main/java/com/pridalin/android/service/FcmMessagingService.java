package com.pridalin.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.view.activity.LauncherActivity;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

import plus.fax.android.R;

import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The app's receiver of Firebase Cloud Messaging: a new token goes to Intercom and, for a signed-in
 * user, to the server (GCMRegistrationIntentService); an Intercom push is handed to Intercom, and
 * any other push tells of a new fax: a notification (tapping it opens the app) and a sync of the
 * number it came to.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    static final String CHANNEL_FAXES = "faxes";

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onNewToken(@NonNull String token) {
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
        if (TokenProvider.Companion.getInstance(this).isAuthenticated()) {
            GCMRegistrationIntentService.register(this, token)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> Timber.d("FCM: token registered"), e -> Timber.w(e, "FCM: token registration failed"));
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
            return;
        }
        showNewFaxNotification(this, message);
        SyncService.startSync(this, data.get("to_number"));
    }

    /** The new fax's notification: the push's own title and text if it has them, else "New fax" from its sender. */
    static void showNewFaxNotification(Context context, RemoteMessage message) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_FAXES,
                    context.getString(R.string.fax_notificationChannel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteMessage.Notification notification = message.getNotification();
        String from = message.getData().get("from_number");
        String title = notification != null && notification.getTitle() != null ? notification.getTitle() : context.getString(R.string.fax_newFax);
        String text = notification != null && notification.getBody() != null ? notification.getBody()
                : from != null ? context.getString(R.string.fax_newFaxFrom, from) : null;
        Intent open = new Intent(context, LauncherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (!manager.areNotificationsEnabled()) {
            Timber.i("FCM: notifications are off, new fax not shown");
            return;
        }
        manager.notify(message.getMessageId() != null ? message.getMessageId().hashCode() : (int) System.currentTimeMillis(),
                new NotificationCompat.Builder(context, CHANNEL_FAXES)
                        .setSmallIcon(R.drawable.ic_file)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(tap)
                        .setAutoCancel(true)
                        .build());
    }
}
