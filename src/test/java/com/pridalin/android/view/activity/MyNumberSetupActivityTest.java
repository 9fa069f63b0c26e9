/*
 * Drives the number set-up flow against the REST and GraphQL stubs, then checks the call flow that
 * the REST stub ends up holding. startProgram signs in and goes through the launcher to the main
 * screen; the test then opens the set-up screen as the add-number screen does. Every sub-screen is
 * reached through the same pair of helpers: open finds the intent the caller started for a result
 * and builds that activity, and returnResult feeds that screen's result back to the caller, so the
 * two calls must alternate. The test adds a forward extension and a voicemail extension, records a
 * greeting and then imports one, and saves. Finally it reads the saved routing table, menu and
 * extension applications back from the stub state.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.AudioRecorder;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.controller.NumberSetupManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.MorningNightFragment;
import com.pridalin.android.view.helper.AreaCodeListHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** J20/J21: the number set-up saves two extensions and an imported greeting as the number's call flow at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyNumberSetupActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(ApplicationClass.class, "cachedRestClient", null);
        // The screens' last Butter Knife clicks re-enable its process-wide click debouncing once the looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Sets the static field named instance to null in each of these classes.
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class,
                NumberSettingProvider.class, NumberSetupManager.class, MediaManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    /**
     * Sign-in and online state are set before the launcher runs, because the launcher picks its
     * next screen from the stored sign-in.
     */
    private MainActivity startProgram() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        // The launcher only starts the next screen, so the test builds MainActivity from that
        // intent and then gives background work 3 000 ms.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(3_000);
        return main;
    }

    private static void settle(long millis) throws InterruptedException {
        // Advances the main looper's clock by millis, which runs the delayed tasks that fall due
        // in that time; idleFor then waits a further 300 ms.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        idleFor(300);
    }

    /** The screen the caller started for a result, as it was started; returnResult hands its result back. */
    private ShadowActivity.IntentForResult request;

    private <T extends Activity> T open(Activity caller, Class<T> screen) throws InterruptedException {
        // Waits up to 15 000 ms for the caller to start the screen for a result. It keeps that
        // request for returnResult and builds the screen from the same intent, so the screen sees
        // the caller's extras.
        request = StandInBackEnds.startedForResult(caller, screen, 15_000);
        assertNotNull(screen.getSimpleName(), request);
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    private void returnResult(Activity caller, Activity screen) {
        // Uses the intent kept by the last open, so it must follow the open for this same screen;
        // calling open again first would answer a different request.
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void press(View view, int action) {
        // A bare event at 0,0 carrying only the action, so the down and the up can be sent
        // separately, with time passing between them.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** The texts of the page's extension rows. */
    private static String rowTexts(MorningNightFragment page) {
        RecyclerView rows = page.requireView().findViewById(android.R.id.list);
        // The list is measured and laid out in a fixed 1000 by 2000 box so that the RecyclerView
        // binds its rows; without a layout pass getChildCount would return 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView info = rows.getChildAt(i).findViewById(R.id.extensionInfoTextView);
            // Rows without extensionInfoTextView add nothing to the text.
            if (info != null) out.append(info.getText()).append('\n');
        }
        return out.toString();
    }

    /** The MorningNightFragment of the set-up's page. */
    private static MorningNightFragment page(MyNumberSetupActivity setup, int position) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position
        // 0 is the extensions page and 1 the greeting page. The page's content sits in a child
        // fragment tagged TagMorningNightFragment.
        Fragment page = setup.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_number_setup + ":" + position);
        return (MorningNightFragment) page.getChildFragmentManager().findFragmentByTag("TagMorningNightFragment");
    }

    private void addExtension(MyNumberSetupActivity setup, int choice, int confirm, String phone) throws Exception {
        // The add button starts AddExtensionActivity for a result. The choice button picks the
        // extension type, and confirm ends the screen, whose result is then handed back.
        page(setup, 0).requireView().findViewById(R.id.addExtensionButton).performClick();
        AddExtensionActivity add = open(setup, AddExtensionActivity.class);
        settle(500);
        add.findViewById(choice).performClick();
        settle(500);
        // Only the forward choice takes a phone number; the voicemail call passes null and leaves
        // the field alone.
        if (phone != null) ((EditText) add.findViewById(R.id.editTextPhoneNumber)).setText(phone);
        add.findViewById(confirm).performClick();
        returnResult(setup, add);
        settle(300);
    }

    @Test
    public void theSetUpSavesTwoExtensionsAndAnImportedGreetingAsTheNumbersCallFlow() throws Exception {
        // Clears leftovers first, in case an earlier test in this JVM left the shared singletons
        // set.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        MainActivity main = startProgram();
        // The number the REST stub holds for the account; it is used both in the intent and to
        // look up the saved state at the end.
        String number = rest.state().number;
        // As the add-number screen opens it once the number is bought.
        Intent intent = new Intent(main, MyNumberSetupActivity.class).putExtra("Number", number)
                .putExtra("EXTENSION_CONFIG", true).putExtra("DESCRIPTION", "Your number was successfully added");
        MyNumberSetupActivity setup = Robolectric.buildActivity(MyNumberSetupActivity.class, intent).setup().get();
        settle(300);
        setup.findViewById(R.id.button_setup_confirm).performClick();
        settle(300);

        // The ten digits typed here are expected back at the stub as +16502530000, as the final
        // assertion checks.
        addExtension(setup, R.id.callForwardButton, R.id.confirmButton, "6502530000");
        addExtension(setup, R.id.voicemailButton, R.id.confirmButtonFax, null);
        String rows = rowTexts(page(setup, 0)); // without the contacts permission the forward row shows its number
        // The row text is the failure message, so a miss prints what the rows showed.
        assertTrue(rows, rows.contains("650") && rows.contains("253"));
        setup.nextButton.performClick(); // on to the greeting
        settle(300);

        page(setup, 1).requireView().findViewById(R.id.greetingMessageTextView).performClick();
        AudioRecordActivity recorder = open(setup, AudioRecordActivity.class);
        settle(100);
        // A greeting recorded by holding the button plays on the next press (Robolectric's recorder writes no audio).
        shadowOf(recorder.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source reports a 3 000 ms duration, so the player can be prepared and started
        // on a recording that holds no audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        View button = recorder.findViewById(R.id.recordPlayButton);
        // Down, then 1 000 ms of looper time, then up makes a recording; the second down and up
        // pair plays it back.
        press(button, MotionEvent.ACTION_DOWN);
        settle(1_000);
        press(button, MotionEvent.ACTION_UP);
        press(button, MotionEvent.ACTION_DOWN);
        press(button, MotionEvent.ACTION_UP);
        // The recorder and the file path are private, so they are read by reflection; the player
        // must be playing the same file that was recorded to.
        MediaPlayer player = ((AudioRecorder) ReflectionHelpers.getField(recorder, "audioRecorder")).player;
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource((String) ReflectionHelpers.getField(recorder, "filePath")), shadowOf(player).getDataSource());
        recorder.findViewById(R.id.importVoiceButton).performClick();
        settle(500);
        recorder.findViewById(R.id.importSDCardButton).performClick();
        // A small file named greeting.mp3 is written to the app's files directory, to be returned
        // as the picked content.
        File greeting = new File(recorder.getFilesDir(), "greeting.mp3");
        try (FileOutputStream out = new FileOutputStream(greeting)) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }
        // Waits for the recorder to start an ACTION_GET_CONTENT picker, then answers that very
        // request with RESULT_OK and the file's URI, as a picker would.
        shadowOf(recorder).receiveResult(StandInBackEnds.startedForResult(recorder,
                picker -> Intent.ACTION_GET_CONTENT.equals(picker.getAction()), 15_000).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(greeting)));
        settle(500);
        recorder.findViewById(R.id.confirmButton).performClick();
        returnResult(setup, recorder);
        settle(300);

        setup.nextButton.performClick(); // save
        // Saving goes through the network, so the test polls for up to 15 000 ms until the set-up
        // screen finishes itself.
        idleUntil(setup::isFinishing, 15_000);

        assertTrue(setup.isFinishing());
        Map<String, Object> saved = rest.state().number(number);
        // routing_table.default names the application id of the number's menu. The menu's config
        // holds the prompt and an extensions map whose values carry application ids.
        String menuId = (String) ((Map<?, ?>) saved.get("routing_table")).get("default");
        Map<?, ?> menu = (Map<?, ?>) rest.state().applications.get(menuId).get("config");
        // The prompt path ends with the imported file's name, which shows that the import replaced
        // the held-button recording.
        assertTrue(String.valueOf(menu.get("prompt")), String.valueOf(menu.get("prompt")).endsWith("greeting.mp3"));
        List<Object> extensions = new ArrayList<>();
        for (Object extension : ((Map<?, ?>) menu.get("extensions")).values()) {
            Map<String, Object> application = rest.state().applications.get(((Map<?, ?>) extension).get("id"));
            Map<?, ?> config = (Map<?, ?>) application.get("config");
            // Forward applications carry phone_number in their config; any other type is read
            // through notifications.email.data.addresses instead.
            extensions.add(application.get("type") + " " + (config.get("phone_number") != null ? config.get("phone_number")
                    : ((Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) config.get("notifications")).get("email")).get("data")).get("addresses")));
        }
        // The voicemail extension is expected to notify the account's email held by the stub.
        assertEquals(List.of("forward +16502530000", "voicemail [" + rest.state().email + "]"), extensions);
    }
}
