package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ListView;
import androidx.test.core.app.ApplicationProvider;
import com.dropbox.core.android.AuthActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.entity.event.AttachFileWithBoxEvent;
import com.pridalin.android.util.StorageProvider;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import plus.fax.android.R;
import plus.fax.stub.BoxStubServer;
import plus.fax.stub.DropboxStubServer;
import plus.fax.stub.StandInCertificates;

/**
 * The send tab's cloud pickers (J9), started as SendFaxClickListener starts them: Dropbox and Box
 * sign in at their stand-ins, list a folder and hand back the chosen file; Google's and
 * Microsoft's sign-ins can't be had here and the pickers take their failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPickersTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /** The app's file stores keep the app directories they were made with. */
    @Before
    @After
    public void forgetSharedStores() {
        for (Class<?> shared : new Class<?>[]{MediaManager.class, StorageProvider.class, FileEncryptionManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    /** The device is online (the pickers check before they sign in or download). */
    @Before
    public void online() {
        StandInBackEnds.online(app);
    }

    @Test
    public void aDropboxFileChosenInThePickerComesBackAsALocalFile() throws Exception {
        DropboxStubServer dropbox = new DropboxStubServer().start().useAsDropbox().trustedByThisMachine();
        try {
            byte[] report = "%PDF-1.4 stand-in report".getBytes();
            dropbox.addFolder("/Docs");
            dropbox.addFile("/Docs/Report.pdf", report);
            dropbox.addFile("/notes.txt", "notes".getBytes());
            // As the send tab starts it (source 6, request 6): the fax's MIME types under fileTypesList.
            ActivityController<DropBoxActivity> picker = Robolectric.buildActivity(DropBoxActivity.class,
                    new Intent(app, DropBoxActivity.class).putExtra("fileTypesList", new SendFaxManager(app).fileTypes)).setup();
            idleFor(500);

            // Not linked yet: OK starts Dropbox's sign-in, which opens the sign-in page in the browser.
            click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
            ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup();
            String signInPage = shadowOf(auth.get()).getNextStartedActivity().getDataString();
            auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(browse(signInPage, dropbox.clientCertificates()))));
            assertTrue(auth.get().isFinishing());
            picker.pause().resume();
            idleFor(2_000);

            DropBoxActivity activity = picker.get();
            ListView list = activity.findViewById(R.id.content);
            assertEquals(List.of("Docs", "notes.txt"), names(list));
            list.performItemClick(null, 0, 0);
            idleFor(1_000);
            assertEquals(List.of("Report.pdf"), names(list));
            list.performItemClick(null, 0, 0);
            idleFor(2_000);

            assertEquals(List.of("/Docs/Report.pdf"), dropbox.downloads);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            String filePath = shadowOf(activity).getResultIntent().getStringExtra("filePath");
            assertArrayEquals(report, FileEncryptionManager.getInstance(app).decrypt(Uri.parse(filePath)));
        } finally {
            dropbox.untrust();
            dropbox.stop();
            System.clearProperty("dropbox_host");
        }
    }

    /** What the send tab hears from the Box picker. */
    public static final class SendTab {
        public final List<AttachFileWithBoxEvent> attached = new ArrayList<>();

        @Subscribe
        public void onAttachFileWithBoxEvent(AttachFileWithBoxEvent event) {
            attached.add(event);
        }
    }

    @Test
    public void aBoxFileChosenInThePickerIsHandedToTheSendTab() throws Exception {
        BoxStubServer box = new BoxStubServer().start().useAsBox().trustedByThisMachine();
        SendTab sendTab = new SendTab();
        EventBus.getDefault().register(sendTab);
        try {
            byte[] scan = "%PDF-1.4 stand-in scan".getBytes();
            String docs = box.addFolder("0", "Docs");
            String scanId = box.addFile(docs, "Scan.pdf", scan);
            box.addFile("0", "readme.txt", "readme".getBytes());
            // As the send tab starts it (source 5, request 20).
            ActivityController<BoxActivity> picker = Robolectric.buildActivity(BoxActivity.class, new Intent(app, BoxActivity.class)).setup();
            idleFor(500);

            // Not signed in: OK opens Box's sign-in page, which sends the browser back to the picker.
            click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
            String signInPage = box.signInPageOf(shadowOf(picker.get()).getNextStartedActivity().getDataString());
            picker.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(browse(signInPage, box.clientCertificates()))));
            idleFor(2_000);

            BoxActivity activity = picker.get();
            ListView list = activity.findViewById(R.id.list_box_items);
            assertEquals(List.of("Docs", "readme.txt"), names(list));
            list.performItemClick(null, 0, 0);
            idleFor(1_000);
            assertEquals(List.of("Scan.pdf"), names(list));
            list.performItemClick(null, 0, 0);
            idleFor(2_000);

            assertEquals(List.of(scanId), box.downloads);
            assertEquals(1, sendTab.attached.size());
            assertFalse(sendTab.attached.get(0).isTextFile());
            assertArrayEquals(scan, FileEncryptionManager.getInstance(app).decrypt(Uri.parse(sendTab.attached.get(0).getFilePath())));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(sendTab);
            StandInCertificates.untrust();
            box.stop();
            System.clearProperty("box_base_url");
        }
    }

    @Test
    public void withoutPlayServicesGoogleDriveSignInFailsAndThePickerIsCancelled() {
        // As the send tab starts it (source 3, request 5): the fax's MIME types under fileTypesToShow.
        GoogleDriveActivity picker = Robolectric.buildActivity(GoogleDriveActivity.class,
                new Intent(app, GoogleDriveActivity.class).putExtra("fileTypesToShow", new SendFaxManager(app).fileTypes)).setup().get();
        Intent signIn = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Google's sign-in activity reaches for Play services, which this device lacks.
        shadowOf(app).checkActivities(true);
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        assertTrue(hub.isFinishing());
        shadowOf(picker).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void oneDriveSignInStopsAtMicrosoftsCloudDiscoveryAndListsNothing() throws Exception {
        // As the send tab starts it (source 4, request 21): MSAL takes the app's configuration and the user is asked to sign in.
        OneDriveActivity picker = Robolectric.buildActivity(OneDriveActivity.class, new Intent(app, OneDriveActivity.class)).setup().get();
        idleFor(3_000);
        assertNotNull(picker.singleAccountApp);
        // OK starts the sign-in, whose first step asks Microsoft's own host for its clouds: out of reach, so no sign-in page opens.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        StandInBackEnds.idleUntil(() -> snackbar(picker) != null, 20_000);
        assertEquals(app.getString(R.string.sorry_something_went_wrong), snackbar(picker));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(picker.oneDriveClient);
        assertEquals(0, ((ListView) picker.findViewById(R.id.list_one_drive_items)).getAdapter().getCount());
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    private static String snackbar(Activity activity) {
        android.widget.TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void click(Dialog dialog, int which) {
        Button button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A browser at the sign-in page: where the page sends it (the app's address). */
    private static String browse(String page, HandshakeCertificates trust) throws Exception {
        OkHttpClient.Builder browser = new OkHttpClient.Builder().followRedirects(false);
        if (trust != null) browser.sslSocketFactory(trust.sslSocketFactory(), trust.trustManager());
        try (Response response = browser.build().newCall(new Request.Builder().url(page).build()).execute()) {
            assertEquals(302, response.code());
            return response.header("Location");
        }
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            names.add(item instanceof com.dropbox.core.v2.files.Metadata ? ((com.dropbox.core.v2.files.Metadata) item).getName()
                    : ((com.pridalin.android.controller.AlohiBoxItem) item).getName());
        }
        return names;
    }
}
