/*
 * Runs account deletion for a signed-in user on a renewing paid plan. The test starts its servers
 * itself and stops them in tearDown. It signs in, marks the GraphQL account as paid, opens home so
 * the plans load, then taps delete on the compliance screen twice. The first tap has to go through
 * plan cancellation. The second reaches the browser confirmation, after which the test waits for
 * the logout and the restart intent.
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
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Account deletion (J5) from the compliance screen (which the profile's row opens): a paid plan
 * that still renews is cancelled first; then the sign-in service's page confirms the deletion,
 * the stand-in deletes the account, and the app logs out and restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplianceActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        // Runs after the test even when an assertion fails, so the servers' ports are freed for
        // the next test.
        rest.stop();
        graphQL.stop();
    }

    private static void click(DialogFragment sheet, int button) throws InterruptedException {
        // requireDialog throws IllegalStateException if the fragment has no dialog, so a sheet
        // that is not showing fails here. The one-second idle lets the click's requests and
        // fragment transactions settle.
        sheet.requireDialog().findViewById(button).performClick();
        idleFor(1_000);
    }

    @Test
    public void aPaidPlanIsCancelledFirstThenTheDeletedAccountIsLoggedOut() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.installBrowser(app);
        StandInBackEnds.signIn(app, rest);
        // Gives the account a renewing "PREMIUM" plan, which forces the cancel-first branch below.
        graphQL.state().makePaid("PREMIUM");
        // Each test has a new application; the app's plan and user stores keep the first one they got.
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        UserProvider.context = app;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get())
                .getNextStartedActivity()).setup();
        idleUntil(() -> UserPlansManager.getInstance(app).hasActivePlan(), 20_000); // the home screen loads the plans

        ComplianceActivity compliance = Robolectric.buildActivity(ComplianceActivity.class).setup().get();
        compliance.findViewById(R.id.item_delete_account).performClick();
        idleFor(300);
        click((DialogFragment) compliance.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteAccountBottomSheetFragment"),
                R.id.button_delete_account);
        // While the plan still renews, pressing delete opens this cancel sheet instead of going to
        // the browser.
        DialogFragment cancelFirst = (DialogFragment) compliance.getSupportFragmentManager().findFragmentByTag("CancelPlanBeforeDeletionBottomSheetFragment");
        assertNotNull(cancelFirst);
        click(cancelFirst, R.id.button_cancel_plan);
        // Polls until the plan store reports the current plan as cancelled.
        idleUntil(() -> UserPlansManager.getInstance(app).getCurrentPlan().is_canceled, 20_000);
        assertTrue(UserPlansManager.getInstance(app).getCurrentPlan().is_canceled);

        // Now that the plan is cancelled, the same two taps go on to the deletion confirmation in
        // the browser.
        compliance.findViewById(R.id.item_delete_account).performClick();
        idleFor(300);
        click((DialogFragment) compliance.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteAccountBottomSheetFragment"),
                R.id.button_delete_account);
        StandInBackEnds.authorize(compliance, page -> {
            page.submit("username", rest.state().email, "password", rest.state().password);
            // Signing in shows the deletion question first, and "yes" under "confirm" answers it.
            assertTrue(page.page.contains("Delete your account?"));
            page.submit("confirm", "yes");
        });
        idleUntil(() -> !TokenProvider.Companion.getInstance(app).isAuthenticated(), 20_000);
        idleFor(1_000); // the restart follows the wipe
        // The server clears registered when it deletes the account.
        assertFalse(rest.state().registered);
        assertFalse(TokenProvider.Companion.getInstance(app).isAuthenticated());
        Intent restart;
        // Drains the queue of started activities until it finds one carrying "restart". If the
        // queue empties first, restart is null and the next assertion fails.
        do restart = shadowOf(app).getNextStartedActivity(); while (restart != null && !restart.hasExtra("restart"));
        assertNotNull(restart);
        // The restart bundle must name log-out as the reason.
        assertEquals("RESTART_APP_REASON_LOG_OUT", restart.getBundleExtra("RESTART_APP_BUNDLE").getString("RESTART_APP_REASON_KEY"));
    }
}
