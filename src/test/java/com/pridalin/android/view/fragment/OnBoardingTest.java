/*
 * Drives the phone-verification on-boarding of a free, unverified user against a RestStubServer
 * and a GraphQLStubServer, from the launcher through MainActivity, UpgradePlanActivity and
 * SelectCountryActivity. Robolectric does not pass results between screens, so the helpers find
 * each started intent, the test builds the next activity from it and hands results back with
 * receiveResult. The sheet's current step is read from the host's child fragment manager after a
 * short idle. The SMS code is taken from the REST stub's recorded texts. Static stores and the
 * shown-once preference are reset first, because they outlive the per-test application.
 */
package com.pridalin.android.view.fragment;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.SelectCountryActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * Phone verification on-boarding (J3): a new free user whose phone is not verified gets the
 * on-boarding sheet on the home screen; its intro offers the upgrade, whose "continue free" comes
 * back to the steps: the country from the picker, the number, a code by text message (a wrong one
 * refused), the success step, whose button opens the send tab; the stand-in then holds the phone
 * as verified, and the sheet does not come back.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    /**
     * Each test instance gets its own servers; tearDown stops both so the next test can start its
     * own.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    /** The next screen that the activity started for a result, of the given class. */
    private static ShadowActivity.IntentForResult started(Activity from, Class<?> screen) {
        // Drains the queue of activities started for a result and drops those of other classes, so
        // each call consumes what it skips. The assertion fails when the queue runs out without a
        // match.
        ShadowActivity.IntentForResult next;
        do next = shadowOf(from).getNextStartedActivityForResult();
        while (next != null && !screen.getName().equals(next.intent.getComponent().getClassName()));
        assertNotNull(next);
        return next;
    }

    private static ActivityController<MainActivity> home(Context app) {
        // The LauncherActivity is only created, which is enough for it to start its next screen.
        // That intent, read from its shadow, is the one MainActivity is set up with.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent home = shadowOf(Robolectric.buildActivity(LauncherActivity.class, launch).create().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, home).setup();
    }

    /** The on-boarding sheet that the screen shows, if any. */
    private static OnBoardingHostBottomSheetFragment onBoarding(androidx.fragment.app.FragmentActivity screen) {
        // Returns the first on-boarding host among the screen's top-level fragments, or null when
        // there is none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof OnBoardingHostBottomSheetFragment) return (OnBoardingHostBottomSheetFragment) f;
        return null;
    }

    private static Fragment step(androidx.fragment.app.DialogFragment host) throws InterruptedException {
        // Waits 300 ms through idleFor so that a step replacement still pending in the child
        // fragment manager is committed before the container is read.
        idleFor(300);
        return host.getChildFragmentManager().findFragmentById(R.id.container_bottom_sheet);
    }

    @Test
    public void aFreeUserVerifiesTheirPhoneThroughTheStepsOnce() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Application app = ApplicationProvider.getApplicationContext();
        // RemoteConfigInitProvider is set up under the package's authority before any screen
        // starts.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Each test has a new application; the app's plan and user stores keep the first one they got.
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        UserProvider.context = app;
        // Registering with the REST stub's own email and password lets the later signIn succeed.
        rest.state().register(rest.state().email, rest.state().password); // signed up on the web: the phone is not verified
        // makeFree(true) puts the GraphQL account on the free plan, which the sheet is shown for.
        graphQL.state().makeFree(true);
        // a new install has not shown the sheet (the preferences object is shared with earlier tests)
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit().remove("ONBOARDING_ALREADY_DISPLAYED_KEY").commit();
        StandInBackEnds.signIn(app, rest);
        // Blocks until the first account is emitted, so it is loaded before the home screen
        // starts.
        AccountManager.getInstance(app).getAccount().toBlocking().first(); // stored, as the sign-in does

        ActivityController<MainActivity> start = home(app);
        // Waits up to 20 seconds for the sheet to be attached to the first MainActivity instance.
        idleUntil(() -> onBoarding(start.get()) != null, 20_000);
        // Turned twice, then made anew in the dark theme, the screen still shows its one sheet.
        RuntimeEnvironment.setQualifiers("+land");
        // Each configurationChange recreates the activity, so start.get() returns a new instance
        // afterwards; main is therefore read only after the last change.
        start.configurationChange();
        RuntimeEnvironment.setQualifiers("+port");
        start.configurationChange();
        RuntimeEnvironment.setQualifiers("+night");
        start.configurationChange();
        idleFor(1_500);
        MainActivity main = start.get();
        // Exactly one host must remain: a sheet restored from saved state plus a newly shown one
        // would count two.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OnBoardingHostBottomSheetFragment).count());
        OnBoardingHostBottomSheetFragment host = onBoarding(main);
        assertNotNull(host);
        // The intro step is the host's first child, and its description is compared in full.
        assertEquals("Welcome! Verify your phone number to send faxes on the free plan, or get a plan with a fax number of your own.",
                ((TextView) step(host).requireView().findViewById(R.id.text_description)).getText().toString());
        // Continue starts UpgradePlanActivity for a result; the helper finds it on MainActivity.
        step(host).requireView().findViewById(R.id.button_continue).performClick();
        UpgradePlanActivity upgrade = Robolectric.buildActivity(UpgradePlanActivity.class, started(main, UpgradePlanActivity.class).intent)
                .setup().get();
        idleFor(1_500);
        // "Continue free" opens a new on-boarding host on the upgrade screen, and the rest of the
        // test walks its steps.
        upgrade.findViewById(R.id.containerContinueFree).performClick();
        idleFor(300);
        OnBoardingHostBottomSheetFragment fullFlow = onBoarding(upgrade);
        // The first step of this host has its own send-a-fax button, which moves on to the number
        // step.
        step(fullFlow).requireView().findViewById(R.id.button_send_a_fax).performClick();
        OnBoardingStepSendVerificationCodeBottomSheetFragment number = (OnBoardingStepSendVerificationCodeBottomSheetFragment) step(fullFlow);
        assertEquals("Verify your phone number", number.binding.textVerifyNumberTitle.getText().toString());
        assertTrue(number.binding.textVerifyNumberDescription.getText().toString().startsWith("Enter your mobile number."));

        // The flag opens the country picker for a result. The search leaves Switzerland at row 0,
        // and its result is handed back to the upgrade screen by hand, after which the step shows
        // "+41".
        number.binding.imageCountry.performClick();
        ShadowActivity.IntentForResult picker = started(upgrade, SelectCountryActivity.class);
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, picker.intent).setup().get();
        countries.searchView.setQuery("Switzerland", false);
        countries.listView.performItemClick(null, 0, 0);
        shadowOf(upgrade).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+41", number.binding.textCountryCode.getText().toString());
        idleUntil(() -> number.binding.imageCountry.getDrawable() != null, 5_000);
        assertNotNull(number.binding.imageCountry.getDrawable()); // Switzerland's flag
        number.binding.editTextPhone.setText("44 668 18 00");
        number.binding.buttonSendVerificationCode.performClick();
        // Waits until the REST stub records a text; the last entry is the one just sent.
        idleUntil(() -> !rest.state().texts.isEmpty(), 20_000);
        Map<String, Object> sms = rest.state().texts.get(rest.state().texts.size() - 1);
        // The country code followed by the typed digits without spaces: "+41" and "446681800".
        assertEquals("+41446681800", sms.get("to"));
        // A call-me countdown in seconds appears once the text is sent.
        assertTrue(number.binding.textOtpCallMe.getText().toString().matches("You can ask for a call with the code in \\d+ seconds"));

        String code = (String) sms.get("code");
        // Picks whichever of "000000" and "111111" differs from the sent code, so this entry is
        // always wrong.
        number.binding.otpView.setText(code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> number.binding.textOtpError.getVisibility() == android.view.View.VISIBLE, 20_000);
        assertEquals(app.getString(R.string.common_invalidCode), number.binding.textOtpError.getText().toString());
        number.binding.otpView.setText(code);
        // The right code moves the host to the success step, which is checked on the live
        // container first and then through step().
        idleUntil(() -> fullFlow.getChildFragmentManager().findFragmentById(R.id.container_bottom_sheet)
                instanceof OnBoardingStepSuccessBottomSheetFragment, 20_000);
        Fragment success = step(fullFlow);
        assertTrue(success instanceof OnBoardingStepSuccessBottomSheetFragment);
        // The account is now reported with the phone status "verified".
        assertEquals("verified", AccountManager.getInstance(app).getAccount().toBlocking().first().getUser().getVerificationStatus().getPhone());
        success.requireView().findViewById(R.id.button_send_a_fax).performClick();
        // The success button finishes the upgrade screen, and MainActivity then switches to the
        // send tab.
        assertTrue(upgrade.isFinishing());
        idleFor(300);
        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId()); // the home screen opens the send tab

        // A fresh launch brings no sheet, since it was already shown once.
        MainActivity again = home(app).get();
        idleFor(1_500);
        assertNull(onBoarding(again));
    }
}
