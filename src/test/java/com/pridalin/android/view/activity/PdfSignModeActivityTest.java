/*
 * Exercises three ways into signing a PDF: from an inbox fax in the viewer, from a send-tab
 * attachment, and from an archive item's bottom sheet. Each flow chains screens the same way. It
 * takes the intent the last screen started for a result, builds the next screen from it, then
 * hands that screen's result code and intent back with receiveResult. The signed output is checked
 * with PDFBox, where marksOnFirstPage counts the objects drawn on page 0. The helpers open the
 * viewer's sign sheet and pick a choice, draw and place a signature plus a check mark, click an
 * item in the latest dialog list, and fake a finger stroke.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ArchiveInnerFragment;
import com.pridalin.android.view.fragment.ArchiveItemBottomSheetFragment;
import com.pridalin.android.view.fragment.ArchiveTestSupport;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.fragment.SendFaxFragmentTest;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** Signing a fax (J15): sign locally, draw, place, turn the screen, forward to the send tab; or hand it to the sibling e-sign app; a send tab's PDF signed before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class PdfSignModeActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void aSignedFaxGoesToTheSendTabAndTheESignAppGetsItsToken() throws Exception {
        // With no action the first start lands on the archive tab, as the cast on the next line
        // requires.
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Each getNextStartedActivity() call removes one queued intent. The empty loop drains
        // them, so the next call returns the intent the inbox row starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the first start opened
        }
        ArchiveTestSupport.row(ArchiveTestSupport.page(archive, ArchiveType.INBOX), 0).performClick();
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleFor(2_000);

        // Sign locally: the sign mode, a drawn signature placed on the page, then forward.
        sign(viewer, 1);
        // This intent is kept: the result goes back with it, and the e-sign part later opens a
        // viewer with it.
        Intent signIntent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        ActivityController<PdfSignModeActivity> signing = Robolectric.buildActivity(PdfSignModeActivity.class, signIntent).setup();
        PdfSignModeActivity signMode = signing.get();
        idleFor(1_500);
        placeSignatureAndCheckMark(signMode);
        // Turned, sign mode keeps the marks on the page.
        RuntimeEnvironment.setQualifiers("+land");
        signing.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past what the rotation schedules (1.5 s)
        signMode = signing.get();
        // Page 0 still holds both floating marks after recreation.
        assertEquals(2, signMode.pdfView.getFloatingLayouts().get(0).size());

        // The toolbar's back arrow asks before the marks are discarded; cancel keeps sign mode open.
        MaterialToolbar bar = signMode.findViewById(R.id.toolbar);
        ArrayList<View> back = new ArrayList<>();
        // The back arrow is found by its content description.
        bar.findViewsWithText(back, bar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing() && !signMode.isFinishing());
        // The negative button cancels, leaving sign mode and its marks in place.
        discard.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // The toolbar's "more" offers share and forward.
        ((MaterialToolbar) signMode.findViewById(R.id.toolbar)).getMenu().findItem(1001).getActionView().performClick();
        idleFor(500);
        // Item 1 of the "more" list is forward, as the third test asserts. It finishes sign mode
        // with a result for the viewer.
        clickItem(1);
        idleFor(2_000);
        assertTrue(signMode.isFinishing());

        // The viewer gets sign mode's result with its original request intent. On that result the
        // viewer finishes and puts the signed file on the send tab.
        shadowOf(viewer).receiveResult(signIntent, shadowOf(signMode).getResultCode(), shadowOf(signMode).getResultIntent());
        assertTrue(viewer.isFinishing());
        // String.valueOf turns a null path into "null", so an attachment without a path is skipped
        // instead of throwing.
        FileAttachment signed = PdfViewActivityTest.sendTabAttachment(main, attachment -> String.valueOf(attachment.getFilePath()).endsWith("_signed.pdf"));
        // The signed copy: the stand-in's fax with the signature and the check mark drawn on its page.
        byte[] signedPdf = viewer.fileEncryptionManager.readBytes(Uri.fromFile(new File(signed.getFilePath())));
        // Two objects on page 0: the drawn signature and the check mark.
        assertEquals(2, marksOnFirstPage(signedPdf));
        // The marks are drawn over the page: its own content (the fax's text) is still there.
        try (PDDocument document = PDDocument.load(signedPdf)) {
            // ISO-8859-1 maps every byte to one char, so the raw content stream can be searched as
            // text. The message argument prints the whole stream if the check fails.
            String content = new String(document.getPage(0).getContents().readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(content, content.contains("(Fax fax_in_1 from "));
        }

        // With the sibling e-sign app installed, its choice opens the app with a token for the fax.
        ComponentName eSign = new ComponentName("plus.sign.android", "plus.sign.android.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the component and a MAIN/LAUNCHER filter makes the package manager resolve
        // the e-sign app as installed.
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(eSign);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(eSign, launcher);
        PdfViewActivity again = Robolectric.buildActivity(PdfViewActivity.class, signIntent).setup().get();
        idleFor(1_500);
        // Choice 0 hands the fax to the e-sign app rather than signing locally.
        sign(again, 0);
        idleFor(1_500);
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(eSign, opened.getComponent());
        String token = opened.getStringExtra(Intent.EXTRA_TEXT);
        // The REST stub maps each token it issued to a file name, so this proves the token passed
        // as EXTRA_TEXT was requested for this fax.
        assertEquals("fax_in_1.pdf", rest.state().signPlusTokens.get(token));
    }

    @Test
    public void aPdfSignedOnTheSendTabTakesItsRowAndIsTheOneSent() throws Exception {
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, "ACTION_SEND_FAX");
        SendFaxFragment send = (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A 2-page PDF from the device's documents.
        File contract = SendFaxFragmentTest.pdf("contract.pdf", 2);
        send.requireView().findViewById(R.id.button_attach).performClick();
        // Item 2 of the attach list picks a document from the device. The activity result below
        // then supplies the PDF's Uri.
        clickItem(2);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        idleFor(500);

        // Its row opens the preview, whose sign action opens sign mode: two marks, then More, Done.
        ((RecyclerView) send.requireView().findViewById(R.id.recycler_attachments)).getChildAt(0).performClick();
        Intent previewIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        PdfViewActivity preview = Robolectric.buildActivity(PdfViewActivity.class, previewIntent).setup().get();
        idleFor(1_500);
        ((MaterialToolbar) preview.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_sign_document, 0);
        Intent signIntent = shadowOf(preview).getNextStartedActivityForResult().intent;
        PdfSignModeActivity signMode = Robolectric.buildActivity(PdfSignModeActivity.class, signIntent).setup().get();
        idleFor(1_500);
        placeSignatureAndCheckMark(signMode);
        ((MaterialToolbar) signMode.findViewById(R.id.toolbar)).getMenu().findItem(1001).getActionView().performClick();
        idleFor(500);
        // Item 0 of the "more" list ends sign mode with a result whose EXTRA_FORWARD_FILE_PATH
        // names the signed file, as checked below.
        clickItem(0);
        idleFor(2_000);
        shadowOf(preview).receiveResult(signIntent, shadowOf(signMode).getResultCode(), shadowOf(signMode).getResultIntent());
        assertTrue(preview.isFinishing());

        // The row holds the signed file in the unsigned one's place; sent, the stand-in receives it with both marks.
        assertEquals(1, send.mFaxAttachmentAdapter.getItemCount());
        FileAttachment signed = send.mFaxAttachmentAdapter.attachments.get(0);
        assertEquals(shadowOf(signMode).getResultIntent().getStringExtra("EXTRA_FORWARD_FILE_PATH"), signed.getFilePath());
        // The signed copy keeps both pages of the 2-page original.
        assertEquals(2, signed.getPageCount());
        send.recipientInput.setText("+15550100200");
        // The IME "done" action commits the typed number as the recipient.
        send.recipientInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((Toolbar) send.requireView().findViewById(R.id.toolbar_send_fax)).getMenu().performIdentifierAction(R.id.action_send, 0);
        idleFor(1_000);
        // Sending first shows the quality sheet; standard quality is picked, then send.
        View sheet = send.getChildFragmentManager().findFragmentByTag("SendFaxQualityOption").requireView();
        sheet.findViewById(R.id.action_standard).performClick();
        sheet.findViewById(R.id.button_send).performClick();
        idleFor(3_000);
        // The first outbox entry lists the IDs of its stored files. storedFile returns the bytes
        // the app uploaded.
        List<?> files = (List<?>) rest.state().outbox.get(0).get("files");
        assertEquals(1, files.size());
        assertEquals(2, marksOnFirstPage(rest.state().storedFile(String.valueOf(files.get(0)))));
    }

    @Test
    public void signModeFromTheItemSheetKeepsMoreOnceTheFaxIsDownloaded() throws Exception {
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ArchiveInnerFragment inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);
        ArchiveTestSupport.row(inbox, 0).performLongClick();
        idleFor(500);
        ((ArchiveItemBottomSheetFragment) inbox.getChildFragmentManager().findFragmentByTag("ArchiveItemBottomSheetFragment"))
                .requireView().findViewById(R.id.txt_sign_locally).performClick();
        Intent signIntent = StandInBackEnds.startedForResult(main, PdfSignModeActivity.class, 2_000).intent;
        PdfSignModeActivity signMode = Robolectric.buildActivity(PdfSignModeActivity.class, signIntent).setup().get();
        // filePath is set once the fax has downloaded, which is when "more" has a file to act on.
        // The wait gives up after 5 s.
        StandInBackEnds.idleUntil(() -> signMode.filePath != null, 5_000);

        // "More" offers share and forward.
        ((MaterialToolbar) signMode.findViewById(R.id.toolbar)).getMenu().findItem(1001).getActionView().performClick();
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the "more" list is forward.
        assertEquals(signMode.getString(R.string.common_forwardFax), actions.getItemAtPosition(1).toString());
    }

    /** A drawn signature, then a check mark, placed on the first page. */
    private static void placeSignatureAndCheckMark(PdfSignModeActivity signMode) throws InterruptedException {
        // This starts DrawSignatureActivity for a result. That screen is built from the queued
        // intent, and its result is handed back below.
        signMode.findViewById(R.id.addSignatureLayout).performClick();
        Intent drawIntent = shadowOf(signMode).getNextStartedActivityForResult().intent;
        DrawSignatureActivity draw = Robolectric.buildActivity(DrawSignatureActivity.class, drawIntent).setup().get();
        // The stroke makes the drawing non-empty before "done" is pressed.
        stroke(draw.drawView);
        shadowOf(draw).clickMenuItem(R.id.action_done);
        idleFor(1_000);
        assertTrue(draw.isFinishing());
        shadowOf(signMode).receiveResult(drawIntent, shadowOf(draw).getResultCode(), shadowOf(draw).getResultIntent());
        signMode.findViewById(R.id.addCheckMarkLayout).performClick();
        // The list at index 0 holds page 0's floating marks: the signature and the check mark.
        assertEquals(2, signMode.pdfView.getFloatingLayouts().get(0).size());
    }

    /** The marks drawn on the PDF's first page (each an image). */
    private static int marksOnFirstPage(byte[] pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            int images = 0;
            // Every XObject name in page 0's resources counts, whatever its kind; the loop
            // variable itself is unused.
            for (Object name : document.getPage(0).getResources().getXObjectNames()) {
                images++;
            }
            return images;
        }
    }

    /** The viewer's sign action, then the choice: 0 the sibling e-sign app, 1 sign locally. */
    private static void sign(PdfViewActivity viewer, int choice) throws InterruptedException {
        // Tapping the toolbar opens the sheet only when it is not already shown.
        if (viewer.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment") == null) {
            viewer.findViewById(R.id.toolbar).performClick();
            idleFor(500);
        }
        ((PDFViewerFaxBottomSheetFragment) viewer.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment"))
                .requireView().findViewById(R.id.action_sign).performClick();
        idleFor(500);
        clickItem(choice);
        idleFor(500);
    }

    /** Clicks the item of the dialog list shown last. */
    static void clickItem(int index) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, which is built from the adapter; the index serves as
        // both position and id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /** A finger's stroke across the drawing area. */
    private static void stroke(View view) {
        // Down at (10,10), then ten moves 10 ms apart, each +15 in x and +5 in y, reaching
        // (160,60) at 100 ms. Up follows at 200 ms at (160,60).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 160, 60, 0));
    }
}
