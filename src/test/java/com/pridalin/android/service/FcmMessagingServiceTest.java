package com.pridalin.android.service;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Push notifications (job J41): the device's token reaches the REST stand-in, a new fax's push
 * shows a notification, and logging out deletes the subscription there.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception { rest.stop(); graphQL.stop(); }

    @Test
    public void theTokenIsRegisteredAndANewFaxPushShowsANotification() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        // The package's launch intent: the launcher hands the signed-in user on to the home screen.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().get();
        Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        idleFor(3_000);

        // Firebase Cloud Messaging hands the app a token; the app registers it with the server.
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        service.onNewToken("fcm-token-1");
        idleFor(2_000);
        List<Map<String, Object>> subscribers = List.copyOf(rest.state().pushSubscribers().values());
        assertEquals(1, subscribers.size());
        assertEquals("fcm-token-1", subscribers.get(0).get("token"));

        // A push for a new fax shows a notification.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1")
                .addData("from_number", "+15550100200").addData("to_number", rest.state().number).build());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.fax_newFax), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("+15550100200"));

        // Logging out deletes the subscription on the server before the sign-in goes.
        ((ApplicationClass) app).logout("logout", false).subscribe(done -> { }, error -> { });
        idleFor(3_000);
        assertTrue(rest.state().pushSubscribers().isEmpty());
    }
}
