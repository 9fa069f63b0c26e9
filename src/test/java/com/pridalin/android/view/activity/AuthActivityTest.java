/*
 * Drives the sign-up, sign-in, two-factor and no-licence journeys through Robolectric activities
 * against a REST stub server and a GraphQL stub server. JUnit builds a new instance per test, so
 * each test gets its own servers. setUp starts them, registers the remote-config provider,
 * installs the browser handler and clears the saved auth state, so the launch intent always lands
 * on AuthActivity. signInScreen, started and homeAfter follow each screen by reading the
 * started-activity queue of Robolectric's shadows. The rest server's state fields (registered,
 * email, password, noLicense) decide how the sign-in pages and API calls answer.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.view.fragment.ArchiveFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.SignInStub;

/**
 * Sign-up and sign-in (J1) from the package's launch intent with no one signed in: the sign-in
 * screen hands the sign-in service's pages to the browser (played by StandInBackEnds.authorize),
 * the tokens are exchanged with the stand-in, the post-login check runs, and the user reaches the
 * archive, the no-licence screen, or the authenticator-code prompt of two-factor authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    private Context app;

    @Before
    public void setUp() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        app = ApplicationProvider.getApplicationContext();
        // Registers RemoteConfigInitProvider under the authority of the package name plus
        // ".remoteconfiginitprovider" before any activity is built.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.installBrowser(app);
        // With no "auth_state" stored, the launcher routes to the sign-in screen instead of home.
        signOut();
    }

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    private void signOut() {
        // commit() writes synchronously, unlike apply(), so the next launcher built in the same
        // test already sees the removal.
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit().remove("auth_state").commit();
    }

    /** The sign-in screen, where the launch intent takes a signed-out user. */
    private AuthActivity signInScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is only created. What matters is the intent it starts, which setup() then
        // drives through create, start and resume.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).create().get();
        return Robolectric.buildActivity(AuthActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** The next screen of the class that the activity starts, once it has (the back-end calls run meanwhile). */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        // A one-element array, because the lambda below may only capture effectively final locals.
        Intent[] found = new Intent[1];
        // Each poll drains the queue. Intents for other classes or carrying "restart" are dropped,
        // and the first match stops the loop. If 20 seconds pass without a match, found[0] stays
        // null and assertNotNull fails.
        idleUntil(() -> {
            // (a restart that an earlier test's logout sends late is not this screen's)
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (screen.getName().equals(i.getComponent().getClassName()) && !i.hasExtra("restart")) found[0] = i;
            return found[0] != null;
        }, 20_000);
        assertNotNull(found[0]);
        return found[0];
    }

    /** Once the tokens are in, the sign-in screen hands on to the launcher, which opens the home screen. */
    private MainActivity homeAfter(AuthActivity auth) throws Exception {
        // The sign-in screen finishes only once the token exchange is done, so this waits for the
        // back-end round trip.
        idleUntil(auth::isFinishing, 20_000);
        assertTrue(auth.isFinishing());
        Intent next = started(auth, LauncherActivity.class);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).create().get();
        // Now that tokens are stored, the launcher goes straight to MainActivity, which the next
        // line asserts.
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    @Test
    public void aNewUserSignsUpAndLaterSignsInToTheArchive() throws Exception {
        // With no account held, the sign-up page creates one from the submitted email and
        // password.
        rest.state().registered = false; // the stand-in holds no account yet
        AuthActivity auth = signInScreen();
        auth.findViewById(R.id.sign_up_button).performClick();
        StandInBackEnds.authorize(auth, page -> page.submit("email", "grace@fax.stub", "password", "a-new-password"));
        MainActivity home = homeAfter(auth);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ArchiveFragment);
        // rest.requests records each call as "METHOD /path". This proves the post-login check ran
        // after the token exchange.
        assertTrue(rest.requests.contains("PUT /post_login_check"));
        assertEquals("grace@fax.stub", UserProvider.getCurrentUser().getEmail());

        // Clearing only the stored auth state keeps the account on the server, so the second round
        // signs in with the same credentials through the "username" field of the sign-in page.
        signOut();
        AuthActivity again = signInScreen();
        again.findViewById(R.id.sign_in_button).performClick();
        StandInBackEnds.authorize(again, page -> page.submit("username", "grace@fax.stub", "password", "a-new-password"));
        homeAfter(again);
    }

    @Test
    public void twoFactorTurnedOnInTheSignInSettingsIsAskedAtTheNextSignIn() throws Exception {
        // Stores tokens for the server's account, so the launcher below opens MainActivity rather
        // than the sign-in screen.
        StandInBackEnds.signIn(app, rest);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get())
                .getNextStartedActivity()).setup();
        // Fixed waits let the home screen and the settings screen finish their back-end loads
        // before the switch is read.
        idleFor(2_000);
        SignInActivity settings = Robolectric.buildActivity(SignInActivity.class).setup().get();
        idleFor(1_000);
        CompoundButton twoFactor = settings.twoFactorItem.findViewById(R.id.alohikit_action_item_switch);
        assertFalse(twoFactor.isChecked());
        // Toggling the switch sends the user to the sign-in service in the browser. authorize
        // plays that browser, and the lambda answers each page in turn.
        twoFactor.performClick();
        String[] key = new String[1];
        StandInBackEnds.authorize(settings, page -> {
            page.submit("username", rest.state().email, "password", rest.state().password);
            // Reads the key the enrolment page shows: uppercase letters, the digits 2 to 7 and
            // '='. The key is kept in key[0] for the later sign-in.
            Matcher shown = Pattern.compile("the key ([A-Z2-7=]+)").matcher(page.page);
            assertTrue(shown.find());
            key[0] = shown.group(1);
            // SignInStub.totp derives the current code from that key and the wall-clock time. It
            // is computed right before submitting so the time window still matches.
            page.submit("totp", SignInStub.totp(key[0], System.currentTimeMillis()));
        });
        // The switch turns on only after the enrolment round trip ends, not on the click itself.
        idleUntil(twoFactor::isChecked, 20_000);
        assertTrue(twoFactor.isChecked());

        signOut();
        AuthActivity auth = signInScreen();
        auth.findViewById(R.id.sign_in_button).performClick();
        StandInBackEnds.authorize(auth, page -> {
            page.submit("username", rest.state().email, "password", rest.state().password);
            // A wrong code comes first, to check that the page shows its error and still accepts a
            // correct code afterwards.
            page.submit("otp", "12345x");
            assertTrue(page.page.contains("Invalid authenticator code."));
            page.submit("otp", SignInStub.totp(key[0], System.currentTimeMillis()));
        });
        homeAfter(auth);
    }

    @Test
    public void aUserWithoutLicenceStopsAtTheNoLicenceScreenAndLogsOutFromIt() throws Exception {
        // Makes the post-login check report no licence, so sign-in ends at NoLicenseActivity
        // instead of home.
        rest.state().noLicense = true;
        AuthActivity auth = signInScreen();
        auth.findViewById(R.id.sign_in_button).performClick();
        StandInBackEnds.authorize(auth, page -> page.submit("username", rest.state().email, "password", rest.state().password));
        Intent next = started(auth, NoLicenseActivity.class);
        NoLicenseActivity noLicense = Robolectric.buildActivity(NoLicenseActivity.class, next).setup().get();
        noLicense.onBackPressed();
        // Back does not finish the screen, so logging out is the only way off it.
        assertFalse(noLicense.isFinishing());

        noLicense.findViewById(R.id.button_logout).performClick();
        idleUntil(() -> !TokenProvider.Companion.getInstance(app).isAuthenticated(), 20_000);
        assertFalse(TokenProvider.Companion.getInstance(app).isAuthenticated());
        // Logout reaches the sign-in service's OpenID Connect logout endpoint, not only the local
        // token store.
        assertTrue(rest.requests.contains("POST /realms/main/protocol/openid-connect/logout"));
    }
}
