package com.pridalin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ArchiveInnerFragment;
import com.pridalin.android.view.fragment.ContactFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Starts the program as the host does: the application (ApplicationClass.onCreate), the manifest's
 * providers, then the activity that the package's launch intent names; the back ends are the
 * stand-ins of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    /**
     * The launcher activity, started from the package's launch intent, and what it started. It
     * finishes in onCreate, so the host never shows it (its splash screen stays until then).
     */
    private static Intent launch(Context app) {
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launchIntent.getComponent().getClassName());
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create();
        assertTrue(launcher.get().isFinishing());
        return shadowOf(launcher.get()).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesToSignInAndASignedInOneToTheArchiveOfTheStandInsFaxes() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof ApplicationClass);
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");

        // A new install holds no sign-in (the preferences object is shared with earlier tests).
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit().remove("auth_state").commit();
        assertEquals(AuthActivity.class.getName(), launch(app).getComponent().getClassName());

        StandInBackEnds.signIn(app, rest);
        Intent next = launch(app);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.main_nav_faxes, main.bottomNavigation.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ArchiveFragment);

        // The first start fetches and stores the account's numbers; the next start shows the
        // selected number's faxes, as the stand-ins hold them.
        idleFor(3_000);
        UserContactProvider.getPreferencesEditor().remove("isShowPushNotificationsPermissionDialog").commit(); // not asked yet
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, launch(app)).setup();
        MainActivity again = home.get();
        ArchiveFragment archive = (ArchiveFragment) again.getSupportFragmentManager().findFragmentById(R.id.main_container);
        idleFor(3_000);
        assertEquals("+1 555-010-0100", archive.numberTextView.getText().toString());
        ArchiveInnerFragment inbox = (ArchiveInnerFragment) archive.getChildFragmentManager().getFragments().get(0);
        assertEquals("fax_in_1", inbox.archiveHelper.archiveItems.get(0).remoteId);

        // "Not now" to the notifications screen that the start opened: a rotation opens nothing.
        Intent asked = StandInBackEnds.startedForResult(again, PushNotificationPermissionsActivity.class, 1_000).intent;
        Robolectric.buildActivity(PushNotificationPermissionsActivity.class, asked).setup().get().findViewById(R.id.button_push_permission_not_now).performClick();
        shadowOf(again).clearNextStartedActivities();
        RuntimeEnvironment.setQualifiers("+land");
        home.configurationChange();
        idleFor(3_000);
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // Turned (the activity made anew) on the contacts tab: Contacts alone shows, and Faxes brings the archive back.
        again.bottomNavigation.setSelectedItemId(R.id.main_nav_contacts);
        MainActivity turned = home.recreate().get();
        idleFor(3_000);
        assertEquals(List.of(ContactFragment.class), shownTabs(turned));
        turned.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        assertEquals(List.of(ArchiveFragment.class), shownTabs(turned));

        // The dark theme switched (the activity made anew again): nothing opens either.
        RuntimeEnvironment.setQualifiers("+night");
        home.configurationChange();
        idleFor(3_000);
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    private static List<Class<?>> shownTabs(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments())
            if (tab.getId() == R.id.main_container && tab.isVisible()) shown.add(tab.getClass());
        return shown;
    }
}
