/*
 * Drives the fax viewer through Robolectric against REST and GraphQL stub servers. One test starts
 * the program on the archive, taps the first sent fax and checks the shown PDF text, Save to
 * Downloads, the share chooser, the confirmation page and forward. The other attaches a two-page
 * PDF on the send tab and opens its preview. Each started intent is taken from an activity's
 * shadow and rebuilt by open, which idles so the viewer can load. The helpers document and action
 * read the viewer's file and click items of its bottom sheet.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ArchiveTestSupport;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.fragment.SendFaxFragmentTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The fax viewer (J14): a sent fax tapped in the archive, its document, share, its confirmation page and forward to the send tab. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own pair of
     * servers; tearDown stops both.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        // @After runs even when an assertion failed, so a failing test still stops its servers.
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void aTappedFaxOpensInTheViewerWhoseActionsRun() throws Exception {
        // With null as the launch action the program lands on the archive, which the next line
        // casts from main_container; the second test passes "ACTION_SEND_FAX" and gets the send
        // tab there.
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Each call in the condition pops one queued intent, so the empty loop drains every screen
        // the first start opened; without it the next getNextStartedActivity after the row click
        // would return one of those.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the first start opened
        }
        // Row 0 of the SENT page is the fax whose text the next assertions expect.
        ArchiveTestSupport.row(ArchiveTestSupport.page(archive, ArchiveType.SENT), 0).performClick();
        PdfViewActivity viewer = open(shadowOf(main).getNextStartedActivity());
        // document decodes as ISO-8859-1, one char per byte, so the literal text inside the PDF
        // can be searched with contains.
        assertTrue(document(viewer).contains("(Fax fax_out_1 from +15550100100 to +15550100200, page 1)"));

        // Save to Downloads, from the toolbar's menu: the fax's PDF goes into the Downloads collection.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric's resolver keeps no files, so a stream is registered for row 1 of the
        // Downloads collection before the action; the bytes the app writes to that row land in
        // saved.
        shadowOf(viewer.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        ((MaterialToolbar) viewer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save_to_downloads, 0);
        // get(0) is the save's insert, the first one this viewer's resolver recorded.
        ContentValues download = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_DOWNLOADS, download.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(saved.toString(StandardCharsets.ISO_8859_1).contains("(Fax fax_out_1 from +15550100100 to +15550100200, page 1)"));

        // action opens the bottom sheet from the toolbar first if it is not showing.
        action(viewer, R.id.action_share);
        // Share starts a chooser whose wrapped intent, held in EXTRA_INTENT, is the ACTION_SEND
        // checked next.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The confirmation page is a document the viewer shows.
        action(viewer, R.id.action_confirmation_page);
        // The confirmation page is a second PdfViewActivity built on its own; the first viewer
        // stays alive for the forward step below.
        PdfViewActivity report = open(shadowOf(viewer).getNextStartedActivity());
        assertTrue(document(report).contains("(Fax fax_out_1 from +15550100100 to +15550100200: success, 3 pages"));

        // Forward hands the fax's file to the send tab and closes the viewer.
        action(viewer, R.id.action_forward);
        // Forward finishes the viewer before the home screen is inspected.
        assertTrue(viewer.isFinishing());
        // The forwarded file is found by its remote ID; sendTabAttachment throws if no attachment
        // matches.
        sendTabAttachment(main, attachment -> "fax_out_1".equals(attachment.getRemoteID()));
        assertEquals("forward", ((SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).initiatedFax.getType());
    }

    @Test
    public void aPlainPdfAttachedOnTheSendTabOpensInItsPreview() throws Exception {
        // "ACTION_SEND_FAX" makes the first start open the send tab, which the next line casts
        // from main_container.
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, "ACTION_SEND_FAX");
        SendFaxFragment send = (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Dropbox (position 6 of the sources) hands back its download: a plain 2-page PDF of the app's cache.
        send.requireView().findViewById(R.id.button_attach).performClick();
        // Clicks position 6 of the attachment sources list through PdfSignModeActivityTest's
        // helper.
        PdfSignModeActivityTest.clickItem(6);
        // The source is started for result, so its intent is taken from the for-result queue and
        // answered with a "filePath" extra.
        Intent dropbox = shadowOf(main).getNextStartedActivityForResult().intent;
        // The file written here has 2 pages, the count asserted at the end.
        File downloaded = SendFaxFragmentTest.pdf("plain.pdf", 2);
        shadowOf(main).receiveResult(dropbox, Activity.RESULT_OK, new Intent().putExtra("filePath", downloaded.getPath()));
        // Idles so the attachment reaches the list before its first child is clicked.
        idleFor(500);

        // Its row opens the preview with the file's path: the document shows its pages, no "Cannot open" dialog.
        ((RecyclerView) send.requireView().findViewById(R.id.recycler_attachments)).getChildAt(0).performClick();
        // The preview is also started for result; its extra key is "filepath" in lower case,
        // unlike the "filePath" of the source's result.
        Intent previewIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(downloaded.getPath(), previewIntent.getStringExtra("filepath"));
        PdfViewActivity preview = open(previewIntent);
        // No dialog at all passes, as does any dialog without that message; only a dialog reading
        // "Cannot open the file." fails the test.
        Dialog latest = ShadowDialog.getLatestDialog();
        TextView message = latest == null ? null : latest.findViewById(android.R.id.message);
        assertTrue(message == null || !"Cannot open the file.".contentEquals(message.getText()));
        // pdfView must have read both pages of the file written above.
        assertEquals(2, preview.pdfView.getPageCount());
    }

    /** The document that the home screen's send tab, now shown, holds. */
    static FileAttachment sendTabAttachment(MainActivity main, Predicate<FileAttachment> document) throws InterruptedException {
        // Gives the forward's switch to the send tab time to run before the bottom navigation is
        // read.
        idleFor(1_000);
        // Checked before the cast below, so a wrong tab fails here with a clear message instead of
        // a ClassCastException.
        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId());
        SendFaxFragment send = (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Takes the first attachment the predicate accepts; orElseThrow fails the test when none
        // does.
        return send.mFaxAttachmentAdapter.attachments.stream().filter(document).findFirst().orElseThrow();
    }

    private static PdfViewActivity open(Intent intent) throws InterruptedException {
        // Fails early if the intent starts some other activity.
        assertEquals(PdfViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; the 2 s idle lets the viewer load its document.
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        idleFor(2_000);
        return viewer;
    }

    /** The document the viewer shows, as the stand-in served it. */
    private static String document(PdfViewActivity viewer) throws Exception {
        // Reads filePath through the viewer's own fileEncryptionManager, the reader the activity
        // holds, rather than opening the file directly.
        byte[] bytes = viewer.fileEncryptionManager.readBytes(Uri.fromFile(new File(viewer.filePath)));
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    /** The action of the viewer's sheet (opened from the toolbar when it is closed). */
    private static void action(PdfViewActivity viewer, int id) throws InterruptedException {
        // A null lookup by tag means the sheet is not shown, so the toolbar click opens it and the
        // idle lets it attach.
        if (viewer.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment") == null) {
            viewer.findViewById(R.id.toolbar).performClick();
            idleFor(500);
        }
        PDFViewerFaxBottomSheetFragment sheet = (PDFViewerFaxBottomSheetFragment)
                viewer.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment");
        // requireView throws if the sheet has no view yet.
        sheet.requireView().findViewById(id).performClick();
        // Idles so the action's started activity or finish is recorded before the caller checks
        // it.
        idleFor(1_500);
    }
}
