/*
 * Exercises the profile tab of MainActivity and each screen its menu opens, against a
 * RestStubServer and a GraphQLStubServer whose recorded state the assertions read. Each test
 * begins with openProfileTab. It clears the shared static clients and stores, starts the servers
 * and lets a Runnable shape the account. It then signs in and launches through LauncherActivity to
 * the profile tab. tapRow clicks a menu row by its label and returns the intent that row started,
 * or null when it only shows a dialog or sheet, and start builds the target activity from that
 * intent. Robolectric does not pass results between activities, so the tests read the shadows'
 * started intents and hand results back with receiveResult.
 */
package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.controller.LocaleController;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.rest.model.entity.SupportSubject;
import com.pridalin.android.view.activity.AboutActivity;
import com.pridalin.android.view.activity.AuthActivity;
import com.pridalin.android.view.activity.ComplianceActivity;
import com.pridalin.android.view.activity.CreditActivity;
import com.pridalin.android.view.activity.EmailToFaxActivity;
import com.pridalin.android.view.activity.EmailToFaxMoreActivity;
import com.pridalin.android.view.activity.IntegrationsActivity;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.MyInfoActivity;
import com.pridalin.android.view.activity.NotificationSettingsActivity;
import com.pridalin.android.view.activity.NumbersActivity;
import com.pridalin.android.view.activity.OfferingOverridesActivity;
import com.pridalin.android.view.activity.PhoneVerificationActivity;
import com.pridalin.android.view.activity.PlanDetailActivity;
import com.pridalin.android.view.activity.PushNotificationPermissionsActivity;
import com.pridalin.android.view.activity.ReferralActivity;
import com.pridalin.android.view.activity.SelectCountryActivity;
import com.pridalin.android.view.activity.SelectDefaultCallerIDActivity;
import com.pridalin.android.view.activity.SelectLanguageActivity;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.activity.SignInActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.activity.UploadSmimeCertificateActivity;
import com.pridalin.android.view.activity.VerifyPhoneActivity;
import com.pridalin.android.view.entity.SupportedLanguage;
import com.pridalin.android.view.widget.StarRatingView;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.tls.HeldCertificate;

import plus.alohikitandroid.widget.ActionItemBase;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The profile tab and the jobs its menu opens, from the program's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /**
     * Each test instance gets one pair of servers, and tearDown stops them.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * app and main are set by openProfileTab; every helper that reads them needs that call first.
     */
    private Context app;
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        GraphQLCustomerBridge.clearAll();
        rest.stop();
        graphQL.stop();
    }

    private ProfileFragment openProfileTab() throws Exception {
        // Makes no account changes, so the servers keep their default account.
        return openProfileTab(() -> { });
    }

    /** The stand-ins with the account as [account] makes it, the launch intent with the user signed in on a network, then the profile tab. */
    private ProfileFragment openProfileTab(Runnable account) throws Exception {
        // The app's shared clients and stores keep what earlier tests made them with.
        for (Class<?> shared : new Class<?>[]{RestClient.class, AccountManager.class, UserPlansManager.class,
                NumberSettingProvider.class, ArchiveManager.class, ContactManager.class, UserVerificationManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
        // As with the static instances above, the user context, the contact provider and the admin
        // GraphQL client are cleared, so each is built anew for this test's application and
        // servers.
        UserProvider.context = null;
        UserContactProvider.instance = null;
        AdminGraphQLManager.INSTANCE.setClient(null);
        // The servers start before account.run so the Runnable can change their state, and before
        // signIn, which is given the REST server.
        StandInBackEnds.start(rest, graphQL);
        account.run();
        app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);

        main = launchMain();
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_profile);
        idleFor(1_000);
        // Drops whatever MainActivity started while launching, so the next started activity tapRow
        // sees is the one a row opened.
        shadowOf(main).clearNextStartedActivities();
        // The profile fragment is the one in main_container after the bottom navigation selected
        // the profile item.
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The package's launch intent: the launcher hands the signed-in user on to the home screen. */
    private MainActivity launchMain() throws InterruptedException {
        // Uses the same launch intent the package manager gives the launcher icon.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is only created; its next started activity is the home intent for the
        // signed-in user, and MainActivity is set up with it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).create().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Gives the home screen two seconds of idling for its loads before it is returned.
        idleFor(2_000);
        return home;
    }

    /** The screens the home screen started, by class name. */
    private static List<String> startedBy(Activity activity) {
        List<String> started = new java.util.ArrayList<>();
        // Drains every started activity, skipping intents without a component such as implicit
        // ones.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            if (next.getComponent() != null) started.add(next.getComponent().getClassName());
        return started;
    }

    /** Taps the menu row with this title; the screen it started, if any. */
    private Intent tapRow(ProfileFragment profile, String title) {
        // The rows are the direct children of profile_menu, each an ActionItemBase, and the first
        // one whose label equals title is clicked.
        ViewGroup menu = profile.requireView().findViewById(R.id.profile_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            ActionItemBase row = (ActionItemBase) menu.getChildAt(i);
            if (title.equals(row.getLabel().toString())) {
                row.performClick();
                idleFor0();
                // Null when the row started nothing, as for rows that only show a dialog or a
                // sheet.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // A missing label fails the test instead of returning null, which callers read as "no
        // screen started".
        throw new AssertionError("no row " + title);
    }

    /**
     * Wraps idleFor's InterruptedException, so tapRow can idle without declaring it.
     */
    private static void idleFor0() {
        try {
            idleFor(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // Fails at once if the intent targets a different class from the one to be built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles two seconds after setup, so the screen's loads are done before the test reads it.
        idleFor(2_000);
        return activity;
    }

    private static AlertDialog shownDialog() {
        // The last dialog Robolectric saw created; the cast holds only for androidx AlertDialogs.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static <T> T stateField(RestStubServer rest, String name) {
        // Reads a non-public field of the REST stub's state by reflection, typed by the caller's
        // assignment.
        return ReflectionHelpers.getField(rest.state(), name);
    }

    @Test
    public void theMenuShowsTheUserAndEachRowOpensItsScreen() throws Exception {
        ProfileFragment profile = openProfileTab();
        assertEquals("Ada Stub", ((TextView) profile.requireView().findViewById(R.id.text_profile_name)).getText().toString());

        // LinkedHashMap keeps this order, so the rows are tapped one after the other as listed.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.string.common_myInfo, MyInfoActivity.class);
        screens.put(R.string.fax_myFax, MyFaxActivity.class);
        screens.put(R.string.fax_emailFax, EmailToFaxActivity.class);
        screens.put(R.string.common_defaultCallerId, SelectDefaultCallerIDActivity.class);
        screens.put(R.string.numbers, NumbersActivity.class);
        screens.put(R.string.plan_details, PlanDetailActivity.class);
        screens.put(R.string.settings_notifications, NotificationSettingsActivity.class);
        screens.put(R.string.sign_in, SignInActivity.class);
        screens.put(R.string.common_integrations, IntegrationsActivity.class);
        screens.put(R.string.settings_language, SelectLanguageActivity.class);
        screens.put(R.string.settings_getFreePages, ReferralActivity.class);
        screens.put(R.string.common_about, AboutActivity.class);
        screens.put(R.string.common_compliance, ComplianceActivity.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet())
            assertEquals(screen.getValue().getName(), tapRow(profile, app.getString(screen.getKey())).getComponent().getClassName());

        // Remaining pages: a dialog with the plan's pages.
        assertNull(tapRow(profile, app.getString(R.string.common_remainingPages)));
        // The remaining-pages row started nothing. After idling, the message of its dialog holds
        // more than one word.
        idleFor(1_000);
        assertTrue(((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString().contains(" "));
        shownDialog().dismiss();
        // Share with friends: the four ways to share.
        tapRow(profile, app.getString(R.string.share_withFriends));
        // The share dialog lists exactly four entries.
        assertEquals(4, shownDialog().getListView().getAdapter().getCount());
        shownDialog().dismiss();
        // The rating and AI assistant sheets, and the log-out question.
        tapRow(profile, app.getString(R.string.engagement_rate, app.getString(R.string.app_display_name)));
        // The rating and assistant rows add bottom sheets to the profile fragment's child fragment
        // manager under these tags.
        assertNotNull(profile.getChildFragmentManager().findFragmentByTag("RatingPromptBottomSheetFragment"));
        tapRow(profile, app.getString(R.string.settings_aiAssistant));
        assertNotNull(profile.getChildFragmentManager().findFragmentByTag("FaxMcpBottomSheetFragment"));
        tapRow(profile, app.getString(R.string.common_logout));
        // Log out only asks here; the confirmed path has its own test.
        assertEquals(app.getString(R.string.settings_logoutQuestion), ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * My info's phone row: the user's number, then a Swiss one (its country from the picker) gets a
     * code by text message; a number that can't be read and a wrong code are refused; the text's
     * code is read with the user's consent; "call me" calls a new code, which makes the number the
     * account's phone, shown on the row.
     */
    @Test
    public void aNewPhoneNumberIsVerifiedByTheCodeSentToIt() throws Exception {
        ProfileFragment profile = openProfileTab();
        MyInfoActivity info = start(MyInfoActivity.class, tapRow(profile, app.getString(R.string.common_myInfo)));
        info.findViewById(R.id.myInfoPhoneRow).performClick();
        // Waits up to five seconds for My info to start PhoneVerificationActivity for a result.
        ShadowActivity.IntentForResult numberStep = StandInBackEnds.startedForResult(info, PhoneVerificationActivity.class, 5_000);
        assertEquals(11, numberStep.requestCode);
        PhoneVerificationActivity phone = start(PhoneVerificationActivity.class, numberStep.intent);
        // The signed-in user's number, split between the country-code field and the rest.
        assertEquals("+1 5550100999", phone.firstInput.getText() + " " + phone.secondInput.getText());
        ImageView flag = phone.findViewById(R.id.image_country);
        StandInBackEnds.idleUntil(() -> flag.getDrawable() != null, 5_000);
        // Kept so that the later wait can tell by identity when the flag drawable changes.
        Drawable usFlag = flag.getDrawable();
        assertNotNull(usFlag); // the country picker's handle shows the United States' flag

        phone.findViewById(R.id.image_country).performClick();
        ShadowActivity.IntentForResult picker = StandInBackEnds.startedForResult(phone, SelectCountryActivity.class, 5_000);
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, picker.intent).setup().get();
        // Each search puts the named country at row 0 with a flag. The list stays filtered to
        // Switzerland, so the click at row 0 picks it.
        for (String name : new String[] {"United States", "Switzerland"}) {
            countries.searchView.setQuery(name, false);
            View row = countries.listView.getAdapter().getView(0, null, countries.listView);
            assertTrue(StandInBackEnds.shows(row, name));
            assertNotNull(((ImageView) row.findViewById(R.id.image_country)).getDrawable());
        }
        countries.listView.performItemClick(null, 0, 0);
        // Hands the picker's result to the phone screen by hand, which then shows "+41".
        shadowOf(phone).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+41", phone.firstInput.getText().toString());
        StandInBackEnds.idleUntil(() -> flag.getDrawable() != usFlag, 5_000);
        assertNotNull(flag.getDrawable()); // Switzerland's
        // A single digit is not a valid number, so the screen refuses it in a dialog and sends
        // nothing.
        phone.secondInput.setText("4");
        phone.findViewById(R.id.button_send_verification_code).performClick();
        assertEquals(app.getString(R.string.auth_pleaseUseValidPhoneNumber), ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        phone.secondInput.setText("44 668 18 00");
        phone.findViewById(R.id.button_send_verification_code).performClick();
        // The valid number sends a text and opens VerifyPhoneActivity for a result, waiting up to
        // 20 seconds.
        ShadowActivity.IntentForResult codeStep = StandInBackEnds.startedForResult(phone, VerifyPhoneActivity.class, 20_000);
        assertEquals(1, rest.state().texts.size()); // nothing went to the refused number
        // The recipient is "+41" followed by the digits of "44 668 18 00", sent by text.
        assertEquals("+41446681800", rest.state().texts.get(0).get("to"));
        assertEquals("sms", rest.state().texts.get(0).get("method"));

        VerifyPhoneActivity verify = start(VerifyPhoneActivity.class, codeStep.intent);
        // The code is read from the recorded text on the REST stub.
        String code = (String) rest.state().texts.get(0).get("code");
        // The entry is always the one of "000000" and "111111" that differs from the sent code.
        verify.getOtpInput().setText(code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.button_verify).performClick();
        idleFor(2_000);
        // The wrong code is refused with the invalid-code message in a snackbar.
        assertEquals(app.getString(R.string.common_invalidCode), ((TextView) verify.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The texted code, read with the user's consent
        shadowOf((android.app.Application) app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // A successful retriever broadcast that carries a consent intent makes the screen start
        // that intent for a result, found here by its "consent" action.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent")));
        ShadowActivity.IntentForResult consent = StandInBackEnds.startedForResult(verify, intent -> "consent".equals(intent.getAction()), 5_000);
        // The consent answer carries the whole message, and the screen puts the code from "Your
        // code: <code>" into the input.
        shadowOf(verify).receiveResult(consent.intent, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: " + code));
        assertEquals(code, verify.getOtpInput().getText().toString());
        // Call me asks for a second code, recorded with the method "call"; that code, not the
        // first, verifies the number.
        verify.findViewById(R.id.text_otp_call_me).performClick();
        StandInBackEnds.idleUntil(() -> rest.state().texts.size() == 2, 20_000);
        assertEquals("call", rest.state().texts.get(1).get("method"));
        verify.getOtpInput().setText((String) rest.state().texts.get(1).get("code"));
        verify.findViewById(R.id.button_verify).performClick();
        StandInBackEnds.idleUntil(verify::isFinishing, 20_000);
        // Once the screen finishes, the REST user's phone is the new number.
        assertEquals("+41446681800", ((Map<String, Object>) stateField(rest, "user")).get("phone"));

        // Results go back by hand: VerifyPhoneActivity's to the phone screen, which then finishes,
        // and the phone screen's to My info, whose row then shows the new number.
        shadowOf(phone).receiveResult(codeStep.intent, shadowOf(verify).getResultCode(), null);
        assertTrue(phone.isFinishing());
        shadowOf(info).receiveResult(numberStep.intent, shadowOf(phone).getResultCode(), null);
        assertTrue(StandInBackEnds.shows(info.findViewById(R.id.myInfoPhoneRow), "+41446681800"));
        // Rebuilt from the same intents, both screens show the upgrade-flow title and close by
        // their back arrow.
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(start(PhoneVerificationActivity.class, numberStep.intent), R.string.onboarding_verifyNumberTitleUpgradeFlow));
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(start(VerifyPhoneActivity.class, codeStep.intent), R.string.onboarding_verifyNumberTitleUpgradeFlow));
    }

    @Test
    public void aMessageFromContactUsReachesSupport() throws Exception {
        ProfileFragment profile = openProfileTab();
        // The support subject, then the feedback form, whose message the stand-in's support gets.
        tapRow(profile, app.getString(R.string.common_contactUs));
        // Item 1 of the subject dialog is the choice the support request records as "other".
        shownDialog().getListView().performItemClick(null, 1, 1);
        // Choosing a subject starts SendFeedbackActivity from MainActivity.
        SendFeedbackActivity form = start(SendFeedbackActivity.class, shadowOf(main).getNextStartedActivity());
        assertFalse(form.findViewById(R.id.star_rating_view).isShown()); // the stars come only with a rating
        form.contentEditText.setText("Lovely colours");
        // Sends through the toolbar menu; the REST stub then holds one support request with the
        // typed body.
        shadowOf(form).clickMenuItem(R.id.action_send);
        idleFor(3_000);
        assertEquals(1, rest.state().supportRequests.size());
        assertEquals("Lovely colours", rest.state().supportRequests.get(0).get("body"));
        assertEquals("other", rest.state().supportRequests.get(0).get("subject"));
    }

    @Test
    public void loggingOutAfterTheQuestionWipesTheSignInAndRestartsAtTheSignIn() throws Exception {
        ProfileFragment profile = openProfileTab();
        tapRow(profile, app.getString(R.string.common_logout));
        // The positive button of the question confirms the log-out.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(3_000);
        // The stored auth_state is gone after the log-out.
        assertNull(EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().getString("auth_state", null));
        // The restart is started from the application rather than from MainActivity, so it is read
        // from the application's shadow.
        Intent restart = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("RESTART_APP_REASON_LOG_OUT", restart.getBundleExtra("RESTART_APP_BUNDLE").getString("RESTART_APP_REASON_KEY"));
        // Launching that restart intent with nobody signed in leads to AuthActivity.
        assertEquals(AuthActivity.class.getName(), shadowOf(Robolectric.buildActivity(LauncherActivity.class, restart).create().get())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /** J6: another language, confirmed, restarts the app at the launcher in that language (Arabic: right to left). */
    @Test
    public void aNewLanguageRestartsTheAppInIt() throws Exception {
        ProfileFragment profile = openProfileTab();
        SelectLanguageActivity screen = start(SelectLanguageActivity.class, tapRow(profile, app.getString(R.string.settings_language)));
        RecyclerView languages = screen.findViewById(R.id.recycler_languages);
        // Scrolling first makes the RecyclerView bind the Arabic row, since only laid-out
        // positions have a view holder. The positions follow the enum's ordinals.
        languages.scrollToPosition(SupportedLanguage.ARABIC_SA.ordinal());
        idleFor(300);
        languages.findViewHolderForAdapterPosition(SupportedLanguage.ARABIC_SA.ordinal()).itemView.performClick();
        // Done asks before restarting, and its message says a restart is needed.
        shadowOf(screen).clickMenuItem(R.id.action_done);
        assertEquals(app.getString(R.string.language_restartRequired), ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        try {
            shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleFor(1_000);
            assertTrue(screen.isFinishing());
            Intent restart;
            // Skips started intents that lack the "restart" extra.
            do restart = shadowOf((android.app.Application) app).getNextStartedActivity(); while (restart != null && !restart.hasExtra("restart"));
            assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
            MainActivity home = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(Robolectric.buildActivity(LauncherActivity.class, restart).create().get()).getNextStartedActivity()).setup().get();
            // Rebuilt from that intent, the home screen uses ar-SA and lays its bottom navigation
            // out right to left.
            assertEquals(new Locale("ar", "SA"), home.getResources().getConfiguration().getLocales().get(0));
            assertEquals(View.LAYOUT_DIRECTION_RTL, home.bottomNavigation.getLayoutDirection());
        } finally {
            LocaleController.saveLocale(app, Locale.US); // the stored language outlives this test's application
        }
    }

    @Test
    public void theChosenNumberBecomesTheDefaultCallerId() throws Exception {
        // The Runnable makes the REST user a corporate owner and adds a GraphQL number before the
        // sign-in.
        ProfileFragment profile = openProfileTab(() -> {
            rest.state().makeCorporate("corporate_owner");
            graphQL.state().addNumber("+15550100101");
        });
        SelectDefaultCallerIDActivity screen = start(SelectDefaultCallerIDActivity.class, tapRow(profile, app.getString(R.string.common_defaultCallerId)));
        ListView list = screen.findViewById(R.id.callerIdListView);
        // The caller-ID list has two entries, and the second is picked.
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        String number = ((TextView) second.findViewById(R.id.text_number)).getText().toString();
        second.performClick();
        idleFor(2_000);
        // The chosen number is stored as the corporate user's default_number, looked up by uid,
        // and the screen closes.
        Map<String, Object> user = (Map<String, Object>) rest.state().corporateUsers().get(rest.state().uid);
        assertEquals(number, user.get("default_number"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewFaxHeaderIsSavedToTheAccount() throws Exception {
        ProfileFragment profile = openProfileTab();
        MyFaxActivity screen = start(MyFaxActivity.class, tapRow(profile, app.getString(R.string.fax_myFax)));
        // The stand-in's customer is on Basic, where hiding the number is only promoted: the header
        // row offers the upgrade.
        screen.findViewById(R.id.myFaxHeaderRow).performClick();
        // On Basic the header row starts UpgradePlanActivity.
        assertEquals(UpgradePlanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // On Premium it edits the header.
        graphQL.state().makePaid("PREMIUM");
        // The screen is opened again so it reads the Premium plan.
        screen = start(MyFaxActivity.class, tapRow(profile, app.getString(R.string.fax_myFax)));
        screen.findViewById(R.id.myFaxHeaderRow).performClick();
        AlertDialog dialog = shownDialog();
        // The dialog's field is found by walking the views of its window.
        TextInputEditText field = findField(dialog.getWindow().getDecorView());
        field.setText("Ada's office");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(2_000);
        // The saved header is held as caller_id_name in the REST user's settings.
        Map<String, Object> settings = (Map<String, Object>) ((Map<String, Object>) stateField(rest, "user")).get("settings");
        assertEquals("Ada's office", settings.get("caller_id_name"));
    }

    private static TextInputEditText findField(View view) {
        // Depth-first: returns the first TextInputEditText found, or null when the tree has none.
        if (view instanceof TextInputEditText) return (TextInputEditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputEditText field = findField(((ViewGroup) view).getChildAt(i));
                if (field != null) return field;
            }
        return null;
    }

    @Test
    public void aSecondAddressAndAnOptionAreSavedAndAnEmptyAddressIsLeftOut() throws Exception {
        ProfileFragment profile = openProfileTab();
        NotificationSettingsActivity screen = start(NotificationSettingsActivity.class, tapRow(profile, app.getString(R.string.settings_notifications)));
        // Turns off the send-fax notification, which the final save stores as send_fax false.
        screen.findViewById(R.id.notificationsSendFaxRow).performClick();
        // Opening the addresses row shows the email options.
        screen.findViewById(R.id.notificationsAddressesRow).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notificationsEmailOptions).getVisibility());
        // Two clicks add two address fields, at index 0 and 1.
        screen.findViewById(R.id.button_add_email).performClick();
        screen.findViewById(R.id.button_add_email).performClick();
        // An address that is not one is refused even when a valid one follows it: nothing is sent and the screen stays.
        screen.emailFields.get(0).setText("no-address");
        // A valid address after an invalid one; neither of them is saved.
        screen.emailFields.get(1).setText("second@fax.stub");
        ((com.google.android.material.appbar.MaterialToolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        idleFor(1_000);
        assertFalse(screen.isFinishing());
        // The REST notifications still list only the account's email.
        Map<String, Object> held = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) stateField(rest, "notifications")).get("settings")).get("email");
        assertEquals(List.of(rest.state().email), held.get("addresses"));
        // Field 0 is now valid and field 1 is blank.
        screen.emailFields.get(0).setText("second@fax.stub");
        screen.emailFields.get(1).setText("  ");
        // An address that is not one is refused: nothing is sent and the screen stays.
        screen.findViewById(R.id.button_add_email).performClick();
        // A third field with an invalid address blocks the save again.
        screen.emailFields.get(2).setText("no-address");
        ((com.google.android.material.appbar.MaterialToolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        idleFor(1_000);
        assertFalse(screen.isFinishing());
        // Emptied, the third field is left out like the blank one.
        screen.emailFields.get(2).setText("");
        // The stand-in's Basic plan has no Slack integration.
        assertEquals(View.GONE, screen.findViewById(R.id.notificationsSlackRow).getVisibility());
        ((com.google.android.material.appbar.MaterialToolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        idleFor(2_000);
        Map<String, Object> email = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) stateField(rest, "notifications")).get("settings")).get("email");
        assertEquals(List.of(rest.state().email, "second@fax.stub"), email.get("addresses"));
        assertEquals(Boolean.FALSE, email.get("send_fax"));
        assertTrue(screen.isFinishing());
    }

    /** Switching Slack leaves it as it is and shows the sheet whose button opens this link. */
    private static void assertSlackSheetOpens(NotificationSettingsActivity screen, int button, int link) throws InterruptedException {
        // The Slack row must be visible under the plan or override being tested.
        View slack = screen.findViewById(R.id.notificationsSlackRow);
        assertEquals(View.VISIBLE, slack.getVisibility());
        slack.performClick();
        idleFor(500);
        // The click leaves the switch unchecked and shows SlackIntegrationBottomSheetFragment
        // instead.
        assertFalse(((ActionItemBase) slack).switchView.isChecked());
        SlackIntegrationBottomSheetFragment sheet = (SlackIntegrationBottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("SlackIntegrationBottomSheetFragment");
        TextView primary = sheet.rootView.findViewById(R.id.button_slack_primary);
        // The label of the primary button, and the data of the intent it starts, are compared with
        // the given string resources.
        assertEquals(screen.getString(button), primary.getText().toString());
        primary.performClick();
        assertEquals(screen.getString(link), shadowOf(screen).getNextStartedActivity().getDataString());
        idleFor(500);
    }

    @Test
    public void anOverriddenFeatureCountsInsteadOfTheOffering() throws Exception {
        ProfileFragment profile = openProfileTab();
        // Built without an intent, as a screen the test reaches directly.
        OfferingOverridesActivity overrides = Robolectric.buildActivity(OfferingOverridesActivity.class).setup().get();
        ViewGroup rows = overrides.findViewById(R.id.offeringOverridesContainer);
        // Clicks the row labelled "Slack integration"; item 1 of the dialog it shows is then
        // picked.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof ActionItemBase && "Slack integration".equals(((ActionItemBase) rows.getChildAt(i)).getLabel().toString()))
                rows.getChildAt(i).performClick();
        shownDialog().getListView().performItemClick(null, 1, 1); // Allowed
        // Slack counts as available although the stand-in's plan lacks it: switching it leads to the web app's integrations.
        NotificationSettingsActivity screen = start(NotificationSettingsActivity.class, tapRow(profile, app.getString(R.string.settings_notifications)));
        assertSlackSheetOpens(screen, R.string.common_goWebApp, R.string.profile_integrations_url);
    }

    @Test
    public void thePushPermissionScreenComesOnlyOnce() throws Exception {
        openProfileTab();
        // A new start asks for the permission while it was never asked; the screen's "not now" goes on without it.
        UserContactProvider.getPreferencesEditor().remove("isShowPushNotificationsPermissionDialog").commit();
        MainActivity home = launchMain();
        List<String> started = startedBy(home);
        // The started list serves as the failure message.
        assertTrue(started.toString(), started.contains(PushNotificationPermissionsActivity.class.getName()));
        // Built directly, not from the started intent.
        PushNotificationPermissionsActivity ask = Robolectric.buildActivity(PushNotificationPermissionsActivity.class).setup().get();
        ask.findViewById(R.id.button_push_permission_not_now).performClick();
        assertTrue(ask.isFinishing());
        // After "not now", a further launch does not start the permission screen.
        assertFalse(startedBy(launchMain()).contains(PushNotificationPermissionsActivity.class.getName()));
    }

    @Test
    public void emailToFaxOffersTheUpgradeToAFreeAccountAndAPaidOneSwitchesIt() throws Exception {
        ProfileFragment profile = openProfileTab(() -> graphQL.state().makeFree(true));
        EmailToFaxActivity screen = start(EmailToFaxActivity.class, tapRow(profile, app.getString(R.string.fax_emailFax)));
        screen.findViewById(R.id.emailToFaxAbilityRow).performClick();
        idleFor(500);
        // On a free account the ability row shows the upgrade sheet.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("EmailToFaxUpgradeBottomSheetFragment"));

        // Once the account has a plan (Basic) the switch asks, then the account holds the setting.
        graphQL.state().makePaid("BASIC");
        // Reloads the plans into UserPlansManager, blocking until they are emitted, so the
        // reopened screen sees Basic.
        UserPlansManager.getInstance(app).loadPlans().toBlocking().first();
        screen = start(EmailToFaxActivity.class, tapRow(profile, app.getString(R.string.fax_emailFax)));
        screen.findViewById(R.id.emailToFaxAbilityRow).performClick();
        idleFor(500);
        // Confirms the switch in the dialog it asks with.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(2_000);
        Map<String, Object> settings = (Map<String, Object>) ((Map<String, Object>) stateField(rest, "user")).get("settings");
        // The REST user's email_to_fax setting is enabled, and the switch shows it.
        assertEquals(Boolean.TRUE, ((Map<String, Object>) settings.get("email_to_fax")).get("enabled"));
        assertTrue(((ActionItemBase) screen.findViewById(R.id.emailToFaxAbilityRow)).switchView.isChecked());
    }

    @Test
    public void theInviteLinkIsSharedThroughTheShareChooser() throws Exception {
        ProfileFragment profile = openProfileTab();
        ReferralActivity screen = start(ReferralActivity.class, tapRow(profile, app.getString(R.string.settings_getFreePages)));
        View share = screen.findViewById(R.id.button_referral_share);
        // The share button is tapped by a down and an up touch event at the same point, 50 ms
        // apart, rather than by performClick.
        long now = SystemClock.uptimeMillis();
        share.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        share.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose text holds the invite code "INV-" plus the
        // user's uid.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("INV-" + rest.state().uid));
    }

    @Test
    public void aLowRatingOpensTheFeedbackFormAndAHighOneTheStore() throws Exception {
        ProfileFragment profile = openProfileTab();
        String rate = app.getString(R.string.engagement_rate, app.getString(R.string.app_display_name));
        // Two stars lead to the feedback form, five stars to the store.
        for (int stars : new int[]{2, 5}) {
            tapRow(profile, rate);
            RatingPromptBottomSheetFragment sheet = (RatingPromptBottomSheetFragment) profile.getChildFragmentManager().findFragmentByTag("RatingPromptBottomSheetFragment");
            View content = sheet.contentView;
            ((StarRatingView) content.findViewById(R.id.star_rating_prompt)).setRating(stars);
            // Submits the rating set on the star view.
            content.findViewById(R.id.button_rating_prompt_submit).performClick();
            idleFor(500);
            Intent next = shadowOf(main).getNextStartedActivity();
            if (stars == 2) {
                assertEquals(SendFeedbackActivity.class.getName(), next.getComponent().getClassName());
                // The form gets the LOW_RATING subject and shows its stars.
                assertEquals(SupportSubject.LOW_RATING, next.getSerializableExtra("supportSubject"));
                assertTrue(start(SendFeedbackActivity.class, next).findViewById(R.id.star_rating_view).isShown());
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                // The store page is an ACTION_VIEW whose data names the app's package.
                assertTrue(next.getDataString(), next.getDataString().contains(app.getPackageName()));
            }
        }
    }

    @Test
    public void theChosenAssistantOpens() throws Exception {
        // A free account gets the assistants (a paid one the upgrade offer).
        ProfileFragment profile = openProfileTab(() -> graphQL.state().makeFree(true));
        tapRow(profile, app.getString(R.string.settings_aiAssistant));
        FaxMcpBottomSheetFragment sheet = (FaxMcpBottomSheetFragment) profile.getChildFragmentManager().findFragmentByTag("FaxMcpBottomSheetFragment");
        ViewGroup assistants = sheet.requireView().findViewById(R.id.group_fax_mcp_assistants);
        // Stays null if no row is labelled "Claude".
        ActionItemBase claude = null;
        for (int i = 0; i < assistants.getChildCount(); i++)
            if (assistants.getChildAt(i) instanceof ActionItemBase && "Claude".equals(((ActionItemBase) assistants.getChildAt(i)).getLabel().toString()))
                claude = (ActionItemBase) assistants.getChildAt(i);
        claude.performClick();
        idleFor(500);
        // The chosen assistant opens as an ACTION_VIEW to claude.ai.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().contains("claude.ai"));
    }

    @Test
    public void aCroppedPhotoBecomesTheProfileImageAndShowsUntilItIsRemoved() throws Exception {
        ProfileFragment profile = openProfileTab();
        File photo = new File(app.getCacheDir(), "cropped.jpg");
        try (java.io.OutputStream out = Files.newOutputStream(photo.toPath())) {
            // A 12 by 12 bitmap saved as a JPEG in the cache serves as the cropped photo.
            Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the fragment the crop result directly, with the file's path under imagePath.
        profile.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        idleFor(2_000);
        String image = (String) ((Map<String, Object>) stateField(rest, "user")).get("profile_image");
        assertNotNull(image);
        // The REST user's profile_image ends with the file's name, and UserProvider's user holds
        // the same value.
        assertTrue(image, image.endsWith("cropped.jpg"));
        assertEquals(image, UserProvider.getUser().getProfileImage());
        ImageView shown = profile.requireView().findViewById(R.id.image_profile_photo);
        // A width of 12 shows that the uploaded photo itself is displayed.
        assertEquals(12, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // "Remove photo" brings the placeholder back.
        shown.performClick();
        // Item 2 of the photo dialog removes the photo.
        shownDialog().getListView().performItemClick(null, 2, 2);
        idleFor(2_000);
        // Compares intrinsic widths: after removal the image is the placeholder drawable again.
        assertEquals(app.getDrawable(R.drawable.ic_baseline_account_circle_24).getIntrinsicWidth(), shown.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void onBusinessTheNotificationSettingsShowTheStandInsSlackSetting() throws Exception {
        ProfileFragment profile = openProfileTab(() -> graphQL.state().makePaid("BUSINESS"));
        ((Map<String, Object>) ((Map<String, Object>) stateField(rest, "notifications")).get("settings"))
                .put("slack", Map.of("receive_fax", "all", "send_fax", "off", "target_channel", "#faxes"));
        // The Slack setting was put into the notification state before the screen opens, so its
        // first load reads it.
        NotificationSettingsActivity screen = start(NotificationSettingsActivity.class, tapRow(profile, app.getString(R.string.settings_notifications)));
        // No snackbar means the load did not fail.
        assertNull(screen.findViewById(com.google.android.material.R.id.snackbar_text));
        // The Slack switch is checked for this stored setting.
        assertTrue(((ActionItemBase) screen.findViewById(R.id.notificationsSlackRow)).switchView.isChecked());
    }

    @Test
    public void onEnterpriseGetMorePagesOfTheRemainingPagesOpensTheCredit() throws Exception {
        ProfileFragment profile = openProfileTab(() -> graphQL.state().makePaid("ENTERPRISE"));
        // The row starts nothing; it shows a dialog.
        assertNull(tapRow(profile, app.getString(R.string.common_remainingPages)));
        idleFor(1_000);
        // The plan can't be upgraded: more pages are bought as credit.
        assertEquals(app.getString(R.string.plans_getMorePages), shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Its click starts CreditActivity and nothing else.
        assertEquals(List.of(CreditActivity.class.getName()), startedBy(main));
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        AboutActivity about = start(AboutActivity.class, tapRow(openProfileTab(), app.getString(R.string.common_about)));
        // The version text is compared in full.
        assertEquals("Version 35.0.0", ((TextView) about.findViewById(R.id.text_about_version)).getText().toString());
    }

    @Test
    public void emailToFaxsDescriptionLinkExplainsHowItWorks() throws Exception {
        EmailToFaxActivity settings = start(EmailToFaxActivity.class, tapRow(openProfileTab(), app.getString(R.string.fax_emailFax)));
        assertEquals(app.getString(R.string.fax_emailFax), ((Toolbar) settings.findViewById(R.id.toolbar)).getTitle().toString());
        assertFalse(settings.findViewById(R.id.emailToFaxSmimeRow).isShown()); // S/MIME only under advanced security
        ((ViewGroup) settings.findViewById(R.id.emailToFaxPrimaryGroup)).getChildAt(0).performClick();
        // The first child of the primary group opens EmailToFaxMoreActivity.
        EmailToFaxMoreActivity more = start(EmailToFaxMoreActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals("How email to fax works", ((Toolbar) more.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(((TextView) more.findViewById(R.id.text_email_to_fax_how_to_send)).getText().toString().startsWith("To send a fax by email"));
        assertTrue(((TextView) more.findViewById(R.id.text_email_to_fax_include_content)).getText().toString().contains("Include email content in fax"));
    }

    /** Under advanced security with a signed BAA, the S/MIME row's screen stores a certificate file picked in the document picker. */
    @Test
    public void underAdvancedSecurityEmailToFaxStoresAnSmimeCertificate() throws Exception {
        // The Runnable turns on advanced security with a signed BAA in the REST account before the
        // sign-in.
        ProfileFragment profile = openProfileTab(() -> rest.state().updateAccount(Map.of("customer_info", Map.of("settings",
                Map.of("security", Map.of("advanced_security", Map.of("enabled", true, "baa_signed", true)))))));
        EmailToFaxActivity settings = start(EmailToFaxActivity.class, tapRow(profile, app.getString(R.string.fax_emailFax)));
        settings.findViewById(R.id.emailToFaxAbilityRow).performClick(); // activate
        idleFor(500);
        // Confirms the activation, after which the S/MIME row can be clicked.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(2_000);
        settings.findViewById(R.id.emailToFaxSmimeRow).performClick();
        UploadSmimeCertificateActivity screen = start(UploadSmimeCertificateActivity.class, shadowOf(settings).getNextStartedActivity());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("S/MIME certificate", toolbar.getTitle().toString());

        File text = new File(app.getCacheDir(), "notes.txt");
        Files.writeString(text.toPath(), "not a certificate");
        // A plain text file is refused with a snackbar, and nothing is stored.
        pickDocument(screen, text);
        assertEquals("This file is not an X.509 certificate.", ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(rest.state().smimeCertificate);

        File pem = new File(app.getCacheDir(), "ada.pem");
        // okhttp's HeldCertificate builds a certificate for "Ada Stub", written out as PEM.
        Files.writeString(pem.toPath(), new HeldCertificate.Builder().commonName("Ada Stub").build().certificatePem());
        pickDocument(screen, pem);
        // The REST stub holds the certificate with the subject "CN=Ada Stub", and the screen shows
        // it.
        assertEquals("CN=Ada Stub", rest.state().smimeCertificate.getSubjectX500Principal().getName());
        assertEquals("Stored certificate: CN=Ada Stub", ((TextView) screen.findViewById(R.id.text_smime_certificate)).getText().toString());

        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(screen, R.string.fax_smimeCertificate));
    }

    /** The screen's button, then the system's document picker answers with the file. */
    private static void pickDocument(Activity screen, File file) throws InterruptedException {
        // The click starts an ACTION_OPEN_DOCUMENT intent for a result, awaited for up to 15
        // seconds; the answer carries the file's URI.
        screen.findViewById(R.id.button_choose_smime_certificate).performClick();
        ShadowActivity.IntentForResult picker = StandInBackEnds.startedForResult(screen,
                intent -> Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()), 15_000);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleFor(2_000);
    }

    @Test
    public void withNothingStoredAndNoBackEndTheInviteScreenSaysSo() throws Exception {
        ProfileFragment profile = openProfileTab();
        // Removes the cached referral info, so the screen has nothing stored to show.
        UserProvider.getPreferencesEditor().remove("referralInfo").commit();
        Intent invite = tapRow(profile, app.getString(R.string.settings_getFreePages));
        // The row is tapped while REST still runs; the screen is built only after it stops.
        rest.stop();
        ReferralActivity screen = start(ReferralActivity.class, invite);
        // The screen reports the failure in a snackbar and disables sharing.
        assertNotNull(screen.findViewById(com.google.android.material.R.id.snackbar_text));
        assertFalse(screen.findViewById(R.id.button_referral_share).isEnabled());
    }
}
