/*
 * Drives the send tab's fax settings screen end to end against stub REST and GraphQL servers.
 * openFaxSettings signs in, reaches the send tab and starts FaxSettingsActivity for a result from
 * SendFaxFragment, keeping that request so the result can be handed back later. The first test
 * changes retry, HD, scheduling and the time zone, saves, checks the stored send settings, then
 * sends a scheduled fax and finds it in the outbox. The second test moves the customer to
 * Business, turns on the telefax announcement, plays a recording and checks the saved announcement
 * options. Robolectric does not deliver activity results by itself, so each one is passed on by
 * hand with receiveResult.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.TimeZone;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.entity.FaxSettings;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ArchiveInnerFragment;
import com.pridalin.android.view.fragment.ArchiveTestSupport;
import com.pridalin.android.view.fragment.SendFaxFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import plus.alohikitandroid.widget.ActionItem;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The send tab's fax settings (J8): options changed there reach the account and come back to the sender. */
@RunWith(RobolectricTestRunner.class)
public class FaxSettingsActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    private MainActivity main;
    private SendFaxFragment send;
    private ShadowActivity.IntentForResult optionsOpened;

    /** The app's shared clients and stores keep the back-end addresses, plan and app directories they were made with. */
    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        // Each listed class keeps a static "instance". Nulling it makes the next test build it
        // again with its own servers and directories.
        for (Class<?> shared : new Class<?>[]{RestClient.class, UserPlansManager.class, NumberSettingProvider.class,
                MediaManager.class, StorageProvider.class, FileEncryptionManager.class, ArchiveManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    /** From the program's start with a signed-in user, the send tab opens its fax settings as SendFaxClickListener2 (7) does. */
    private FaxSettingsActivity openFaxSettings() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        // The home screen fetches the account and its numbers (the first is selected); then the send tab.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().get();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(3_000);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        idleFor(1_000);
        send = (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The screen receives a default FaxSettings as JSON under the "FaxSettings.java" extra,
        // and the result returns under the same key.
        send.startActivityForResult(new Intent(main, FaxSettingsActivity.class)
                .putExtra("FaxSettings.java", new Gson().toJson(new FaxSettings())), 8);
        // The fragment starts the activity through its host, so the request is captured from
        // MainActivity's shadow. It is kept so the result can reach the fragment later.
        optionsOpened = shadowOf(main).getNextStartedActivityForResult();
        FaxSettingsActivity settings = Robolectric.buildActivity(FaxSettingsActivity.class, optionsOpened.intent).setup().get();
        idleFor(3_000);
        return settings;
    }

    @Test
    public void retryTurnsOffAScheduleKeepsItsTimeZoneAndPromotedHdOffersItsUpgrade() throws Exception {
        // Clears singletons from an earlier test before the servers start, so this test's clients
        // point at its own servers.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        FaxSettingsActivity settings = openFaxSettings();

        // The stand-in's user retries once after 5 minutes; turning retry off hides its details.
        ActionItem retry = settings.findViewById(R.id.retryRow);
        assertTrue(retry.switchView.isChecked());
        assertEquals("5", ((TextView) settings.findViewById(R.id.delayRetriesEditText)).getText().toString());
        retry.switchView.performClick();
        idleFor(500);
        // Turning retry off hides the retry details. On save this becomes count 0 and delay 0.
        assertEquals(View.GONE, settings.findViewById(R.id.RetryDetailsContainer).getVisibility());

        // HD is promoted on the customer's Basic plan: turning it on offers the upgrade and stays off.
        ActionItem hd = settings.findViewById(R.id.sendHdRow);
        hd.switchView.performClick();
        idleFor(500);
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("HighDefinitionUpgradeBottomSheetFragment"));
        // The switch reads unchecked after the click, because the upgrade sheet is shown instead
        // of turning HD on.
        assertFalse(((ActionItem) settings.findViewById(R.id.sendHdRow)).switchView.isChecked());
        // Without advanced security the notify-receiver row shows.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.notifyReceiverRow).getVisibility());

        // Scheduling: a date, then its time, then a time zone from the stand-in's list.
        ActionItem schedule = settings.findViewById(R.id.scheduleRow);
        schedule.switchView.performClick();
        settings.findViewById(R.id.ScheduleDateContainer).performClick();
        Calendar day = Calendar.getInstance();
        // The scheduled day is three days after the current day, so the test does not depend on a
        // fixed calendar date.
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(200);
        // Confirming the date opens the time picker; the short idle lets it become the latest
        // dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(200);
        // %tF formats the chosen day as year-month-day, and 14:30 is the time set above.
        assertEquals(String.format("%tF 14:30", day), ((TextView) settings.findViewById(R.id.ScheduleDateTextView)).getText().toString());

        settings.findViewById(R.id.ScheduleTimezoneContainer).performClick();
        ShadowActivity.IntentForResult zonesOpened = shadowOf(settings).getNextStartedActivityForResult();
        TimeZoneListActivity zones = Robolectric.buildActivity(TimeZoneListActivity.class, zonesOpened.intent).setup().get();
        idleFor(1_000);
        ListView list = zones.findViewById(R.id.list_time_zones);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((TimeZone) list.getAdapter().getItem(i)).name);
        // The stub offers five time zones. indexOf would return -1 if Europe/Zurich were missing,
        // and the click below would then fail.
        assertEquals(5, names.size());
        int zurich = names.indexOf("Europe/Zurich");
        list.performItemClick(list.getAdapter().getView(zurich, null, list), zurich, zurich);
        // Passes the zone list's result back to the settings screen, which updates the time zone
        // label.
        shadowOf(settings).receiveResult(zonesOpened.intent, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        assertEquals("Europe/Zurich", ((TextView) settings.findViewById(R.id.ScheduleTimezoneTextView)).getText().toString());
        assertTrue(((ActionItem) settings.findViewById(R.id.scheduleRow)).switchView.isChecked());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ScheduleDetailsContainer).getVisibility());

        // Save: the account no longer retries, HD stays off; the sender gets the schedule back.
        shadowOf(settings).clickMenuItem(R.id.action_save);
        idleFor(2_000);
        Map<String, Object> stored = rest.state().sendFaxSetting();
        Map<?, ?> retried = (Map<?, ?>) stored.get("retry");
        assertEquals(0, ((Number) retried.get("count")).intValue());
        assertEquals(0, ((Number) retried.get("delay")).intValue());
        // With HD left off, the stored default resolution is "fine".
        assertEquals("fine", stored.get("default_resolution"));
        assertTrue(settings.isFinishing());
        FaxSettings back = new Gson().fromJson(shadowOf(settings).getResultIntent().getStringExtra("FaxSettings.java"), FaxSettings.class);
        assertTrue(back.scheduled);
        assertEquals("Europe/Zurich", back.timezone);
        // The "%<" flags reuse the same date argument, so the returned date is compared in the
        // same form as the label.
        assertEquals(String.format("%tF 14:30", day), String.format("%tF %<tH:%<tM", back.date));

        // A fax sent with it waits in the outbox until then, through the outbox's and the history's reads.
        shadowOf(main).receiveResult(optionsOpened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        send.recipientInput.setText("+15550100200");
        send.recipientInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        send.requireView().findViewById(R.id.button_attach).performClick();
        ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The third entry of the attach dialog opens a picker for a result. The test then answers
        // it with a PDF written to the cache.
        sources.performItemClick(null, 2, 2);
        File pdf = new File(main.getCacheDir(), "contract.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 contract".getBytes());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ((Toolbar) send.requireView().findViewById(R.id.toolbar_send_fax)).getMenu().performIdentifierAction(R.id.action_send, 0);
        idleFor(1_000);
        ((DialogFragment) send.getChildFragmentManager().findFragmentByTag("SendFaxQualityOption")).requireView().findViewById(R.id.button_send).performClick();
        idleFor(3_000);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        ArchiveFragment archive = (ArchiveFragment) main.getFragmentForItem(R.id.main_nav_faxes);
        ArchiveInnerFragment outbox = ArchiveTestSupport.page(archive, ArchiveType.OUTBOX);
        // The sent page is refreshed before the outbox page, so both pages have loaded from the
        // server before the count is checked.
        ArchiveTestSupport.page(archive, ArchiveType.SENT).refresh();
        idleFor(2_000);
        outbox.refresh();
        idleFor(2_000);
        assertEquals(1, rest.state().outbox.size());
        // The scheduled fax must be both in the stub's outbox and in the outbox list the app
        // shows.
        assertEquals(1, outbox.archiveHelper.archiveItems.size());
    }

    @Test
    public void onBusinessTheTelefaxAnnouncementOffersTheStandInsChoicesAndPlays() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        // The customer moves to Business, where telefax announcements are available.
        graphQL.state().makePaid("BUSINESS");
        // Robolectric does not decode audio: the stand-in's recordings are described to its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        FaxSettingsActivity settings = openFaxSettings();

        ActionItem telefax = settings.findViewById(R.id.telefaxRow);
        assertEquals(View.VISIBLE, telefax.getVisibility());
        telefax.switchView.performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.TelefaxDetailsContainer).getVisibility());
        // The languages of the number's outbox settings, the system language first; their voices; with or without the ad.
        assertEquals(List.of("English (English)", "Deutsch (German)"), items(settings.findViewById(R.id.TelefaxAnnouncerLanguageSpinner)));
        assertEquals(2, ((Spinner) settings.findViewById(R.id.TelefaxAnnouncerSpinner)).getAdapter().getCount());
        assertEquals(2, ((Spinner) settings.findViewById(R.id.TelefaxDialogueSpinner)).getAdapter().getCount());

        // Play (online) downloads the chosen recording from storage and plays it.
        StandInBackEnds.online(settings);
        settings.findViewById(R.id.recordPlayButton).performClick();
        idleFor(3_000);
        assertTrue(settings.playPauseButton.playing);
        File played = new File(StorageProvider.getInstance(settings).getDirectoryPath(), "en_male_with_ad.wav");
        // The player's data source must be the downloaded file in the app's storage directory.
        assertEquals(DataSource.toDataSource(played.getPath()), shadowOf(settings.audioRecorder.player).getDataSource());
        // The file's first four bytes confirm that a WAV file was written, not an empty or error
        // body.
        assertEquals("RIFF", new String(Files.readAllBytes(played.toPath()), 0, 4));

        shadowOf(settings).clickMenuItem(R.id.action_save);
        idleFor(2_000);
        // The announcement options are nested under "options" in the stored send settings. The
        // test checks their language and gender.
        Map<?, ?> announcement = (Map<?, ?>) ((Map<?, ?>) rest.state().sendFaxSetting().get("options")).get("announcement");
        Map<?, ?> data = (Map<?, ?>) announcement.get("data");
        assertEquals("en", data.get("language"));
        assertEquals("male", data.get("gender"));
    }

    private static List<String> items(Spinner spinner) {
        Adapter adapter = spinner.getAdapter();
        List<String> items = new ArrayList<>();
        // Each item is shown through String.valueOf, so the result depends on the items' toString
        // and a null item appears as "null".
        for (int i = 0; i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        return items;
    }
}
