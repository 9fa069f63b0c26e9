/*
 * Checks the forced log-out path end to end against the REST and GraphQL stub servers. The user is
 * signed in and the device's push registration is made, then the stub's minimum version is raised
 * before the program starts. The launcher hands off to the main screen, and the test waits until
 * the token provider reports no sign-in, then checks that the server saw the push subscription
 * deleted. Last, it picks the restart intent out of the application's started activities, replays
 * it through the launcher, and checks that the sign-in screen's update dialog sends the user to
 * the store listing.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.service.GCMRegistrationIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Log out (J4) forced by the server: a signed-in user whose app version the back end no longer
 * serves (HTTP 333) is logged out (its push subscription dropped at the server first), and the
 * restart at the sign-in screen asks for the update.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void anUnsupportedVersionIsLoggedOutAndTheRestartAsksForTheUpdate() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        // Registering first gives the server a push subscription, so the log-out has one to drop.
        GCMRegistrationIntentService.register(app, "fcm-token-1").toBlocking().first(); // the device's push subscription
        // Raised only after the sign-in and the push registration, so those calls go through
        // before the installed version stops being served.
        rest.state().minimumAppVersion = "99.0";

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher finishes in onCreate, so create() alone is enough to read the intent it
        // started for the signed-in user.
        Intent home = shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // Polls the looper for up to 20 000 ms until the log-out has cleared the token provider's
        // sign-in.
        idleUntil(() -> !TokenProvider.Companion.getInstance(app).isAuthenticated(), 20_000);
        idleFor(1_000); // the restart follows the wipe
        assertFalse(TokenProvider.Companion.getInstance(app).isAuthenticated());
        // The request log holds lines that start with the method and then the path, so a DELETE
        // under /push_notification/ shows the subscription was dropped at the server.
        assertTrue(rest.requests.stream().anyMatch(r -> r.startsWith("DELETE /push_notification/")));

        Intent restart;
        // Other activities may have been started first; the loop drains the application's
        // started-activity queue until it reaches one with the restart extra, or it runs out and
        // leaves null for the assertion below.
        do restart = shadowOf(app).getNextStartedActivity(); while (restart != null && !restart.hasExtra("restart"));
        assertNotNull(restart);
        assertEquals(launch.getComponent(), restart.getComponent());
        assertTrue(restart.getBooleanExtra("forceUpdate", false));
        // Replaying the restart through the launcher, as the host would, gives the intent for the
        // sign-in screen.
        Intent signIn = shadowOf(Robolectric.buildActivity(LauncherActivity.class, restart).create().get()).getNextStartedActivity();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.common_updateRequiredMessage), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store; idling the main looper lets the click's posted work
        // run before the started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(auth).getNextStartedActivity().getDataString());
    }
}
