/*
 * Robolectric tests that drive MainActivity's send tab from end to end against two in-process stub
 * servers, one REST and one GraphQL, which StandInBackEnds starts and seeds and tearDown stops.
 * Helpers sign in, launch MainActivity with an intent action that picks the opening tab, and then
 * act as the user would: type a recipient and press Done, pick a row in the latest list dialog,
 * answer the activity the host started for a result, or send through the quality sheet. Each child
 * screen (cover sheet, rich text, scanner, preview, crop, adjust) is built from the intent the
 * host queued, used, and then has its result code and intent handed back with receiveResult. This
 * gives the fixed order start, build, act, hand back. Most tests then read the REST stub's outbox
 * records or the fragment's attachment adapter.
 */
package com.pridalin.android.view.fragment;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.model.entity.event.AttachFileWithBoxEvent;
import com.pridalin.android.model.entity.event.ForwardFaxEvent;
import com.pridalin.android.view.activity.AdjustImageActivity;
import com.pridalin.android.view.activity.AuthActivity;
import com.pridalin.android.view.activity.CoverSheetActivity;
import com.pridalin.android.view.activity.CropImageActivity;
import com.pridalin.android.view.activity.DropBoxActivity;
import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.activity.ImageViewActivity;
import com.pridalin.android.view.activity.ImportFromScanPlusActivity;
import com.pridalin.android.view.activity.ScannerActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.PlanDetailActivity;
import com.pridalin.android.view.activity.RichTextActivity;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.entity.FileAttachment;
import com.scanlibrary.PolygonView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import plus.alohikitandroid.widget.ActionItem;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/**
 * The send tab (J7): recipients, documents, a cover sheet, the quality sheet's send, the outbox,
 * hand-offs; a scan (J10), the sibling scanner app's import (J11), a crop through the preview (J12).
 */
@RunWith(RobolectricTestRunner.class)
public class SendFaxFragmentTest {

    /**
     * JUnit builds a new instance for every test, so each test gets fresh stub servers with empty
     * state.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * The controller is kept so configurationChange can recreate the activity. Recreation replaces
     * the activity, so main is reassigned afterwards and the helpers always read the current one.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        // @After runs even when an assertion fails, so both stubs are stopped after every test,
        // whichever way it ended.
        rest.stop();
        graphQL.stop();
    }

    /** Signs in against the stand-ins and starts MainActivity with the launcher's action. */
    private void openMain(String action) throws Exception {
        // The stubs must be running before launch, because launch signs in against the REST stub.
        StandInBackEnds.start(rest, graphQL);
        launch(action);
    }

    private void launch(String action) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The remote-config provider is registered under its authority (package name plus suffix)
        // before the activity is built, so it exists by the time MainActivity is created.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        // Sign-in comes before building the activity, so MainActivity is created with an account
        // already signed in.
        StandInBackEnds.signIn(app, rest);
        // setup() takes the activity through create, start and resume. The intent's action chooses
        // the first tab: ACTION_SEND_FAX lands on Send and ACTION_MAIN on Faxes, as two tests
        // assert.
        home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setAction(action)).setup();
        main = home.get();
        // Gives the queued launch work, including the stub responses, time to finish before any
        // test reads a view.
        idleFor(2_000);
    }

    private SendFaxFragment openSendTab() throws Exception {
        // ACTION_SEND_FAX opens straight on the send tab, without first showing the home screen's
        // archive.
        openMain("ACTION_SEND_FAX");
        return sendTab();
    }

    /** The home screen (its archive loads the account and its settings), then the send tab. */
    private SendFaxFragment sendTabFromHome() throws Exception {
        launch(Intent.ACTION_MAIN);
        // Selecting the item swaps the container's fragment. The idle that follows lets the new
        // fragment attach before sendTab looks it up.
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        idleFor(1_000);
        return sendTab();
    }

    private SendFaxFragment sendTab() {
        // This works only while the send tab is the fragment in main_container; any other fragment
        // there makes the cast throw. After a recreation the tests use getFragmentForItem instead.
        return (SendFaxFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static void addRecipient(SendFaxFragment send, String number) {
        send.recipientInput.setText(number);
        // Pressing Done on the field commits the typed number. Each call adds one chip, which is
        // how the first test counts two.
        send.recipientInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps the item at position in the list dialog shown last. */
    private static void chooseInLatestDialog(int position) {
        // The latest dialog must be an androidx AlertDialog, or the cast throws. Positions as
        // these tests use them: in the attach list, 0 scans, 1 picks photos, 2 picks documents and
        // 6 opens DropBoxActivity; in the add-page list, 0 is the cover sheet and 1 the rich text
        // editor.
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // No row view is passed. The position also serves as the item id.
        list.performItemClick(null, position, position);
    }

    /** Answers the activity started last for a result. */
    private void answer(int resultCode, Intent data) {
        // This takes the next entry off the shadow's queue of for-result starts. If an earlier
        // start was never taken off the queue, that earlier request is the one answered, so every
        // started request must be consumed in order.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The result is matched to the request by the started intent, and MainActivity's result
        // handling receives it.
        shadowOf(main).receiveResult(started.intent, resultCode, data);
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Every file goes into the app's cache directory under its plain name, so a repeated name
        // such as contract.pdf overwrites the earlier file.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** A real JPEG of the given size (the camera's photo, a gallery picture). */
    private static File jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Send in the toolbar, then send in the quality sheet that it shows. */
    /** Attach → the photo picker's choice: a JPEG of the given size. */
    private void attachPhoto(SendFaxFragment send, int width, int height) throws Exception {
        // Row 1 of the attach list is the photo picker. Its answer carries the URI in ClipData,
        // the multi-select form, rather than in setData.
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(1);
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(jpeg(new File(main.getCacheDir(), "photo.jpg"), width, height))));
        answer(Activity.RESULT_OK, picked);
        // Gives the picked photo time to be read and added to the list before the caller inspects
        // rows.
        idleFor(500);
    }

    private void send(SendFaxFragment send) throws Exception {
        // Without an explicit choice, the standard-quality row is picked.
        send(send, R.id.action_standard);
    }

    /** As send, with the quality row picked in the sheet first. */
    private void send(SendFaxFragment send, int quality) throws Exception {
        Toolbar toolbar = send.requireView().findViewById(R.id.toolbar_send_fax);
        // Triggering the menu item is the same as tapping Send. When sending is refused, as on an
        // inactive plan, no sheet is shown and the lookup below returns null, so that case must
        // not use this helper.
        toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        idleFor(1_000);
        SendFaxQualityOptionBottomSheetFragment sheet = (SendFaxQualityOptionBottomSheetFragment)
                send.getChildFragmentManager().findFragmentByTag("SendFaxQualityOption");
        // Its rows are labelled and its info button has an image.
        assertEquals(main.getString(R.string.fax_qualityStandard), ((ActionItem) sheet.requireView().findViewById(R.id.action_standard)).getLabel().toString());
        assertEquals(main.getString(R.string.faxSettings_hdTransmission), ((ActionItem) sheet.requireView().findViewById(R.id.action_high_definition)).getLabel().toString());
        assertEquals(main.getString(R.string.fax_rememberSelection), ((ActionItem) sheet.requireView().findViewById(R.id.action_remember_selection)).getLabel().toString());
        assertNotNull(((ImageView) sheet.requireView().findViewById(R.id.image_more_info)).getDrawable());
        // The quality row is clicked before the sheet's own send button so that the chosen quality
        // is the one sent.
        sheet.requireView().findViewById(quality).performClick();
        sheet.requireView().findViewById(R.id.button_send).performClick();
        // The longest idle in the helper, so the upload to the REST stub finishes before callers
        // read the outbox.
        idleFor(3_000);
    }

    @Test
    public void twoRecipientsDocumentsAndACoverSheetReachTheOutbox() throws Exception {
        SendFaxFragment send = openSendTab();
        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId());
        assertTrue(StandInBackEnds.shows(send.requireView().findViewById(R.id.toolbar_send_fax), main.getString(R.string.common_sendFax)));
        addRecipient(send, "+15550100200");
        addRecipient(send, "+15550100300");
        // Two calls to addRecipient give two chips.
        assertEquals(2, send.mRecipientChipGroup.getChildCount());

        // A PDF from the device's documents, then a photo from the gallery.
        send.requireView().findViewById(R.id.button_attach).performClick();
        // Row 2 is the device's documents. Its answer carries a single URI through setData.
        chooseInLatestDialog(2);
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("contract.pdf", "%PDF-1.4 contract".getBytes()))));
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(1);
        Intent picked = new Intent();
        // A four-byte file named photo.jpg, not a full image. This test only needs it listed and
        // sent, never decoded.
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(file("photo.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}))));
        answer(Activity.RESULT_OK, picked);
        idleFor(500);
        // The PDF and the photo make two attachments. The cover sheet is added later and is
        // checked separately through hasCoverSheet.
        assertEquals(2, send.mFaxAttachmentAdapter.getAttachmentCount());
        // Faxes and back: the tab keeps its recipients and documents.
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        // The same fragment instance held in send is visible again, so tab switches keep it rather
        // than building a new one.
        assertTrue(send.isVisible());
        assertEquals(2, send.mFaxAttachmentAdapter.getAttachmentCount());

        // A cover sheet, filled in on its screen.
        send.requireView().findViewById(R.id.button_add_page).performClick();
        // Row 0 of the add-page list starts CoverSheetActivity for a result.
        chooseInLatestDialog(0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CoverSheetActivity.class.getName(), started.intent.getComponent().getClassName());
        // Titled, and its arrow closes it (the screen as the request opens it).
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(Robolectric.buildActivity(CoverSheetActivity.class, started.intent).setup().get(), R.string.cover_sheet));
        CoverSheetActivity cover = Robolectric.buildActivity(CoverSheetActivity.class, started.intent).setup().get();
        cover.getSubjectInput().setText("Contract");
        cover.getUrgentCheckBox().setChecked(true);
        ((Toolbar) cover.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(main).receiveResult(started.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        assertTrue(send.mFaxAttachmentAdapter.hasCoverSheet());
        // Turned on Send, and back on Contacts: the tab holds the same fax.
        RuntimeEnvironment.setQualifiers("+land");
        main = home.configurationChange().get();
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_contacts);
        RuntimeEnvironment.setQualifiers("+port");
        main = home.configurationChange().get();
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        // The fragment is fetched again from the recreated activity, since the old reference may
        // not be the one now shown.
        send = (SendFaxFragment) main.getFragmentForItem(R.id.main_nav_send);

        send(send);

        // After a successful send the success sheet is a child fragment under its tag.
        assertTrue(send.getChildFragmentManager().findFragmentByTag("SendFaxSuccess") instanceof SendFaxSuccessBottomSheetFragment);
        List<Map<String, Object>> outbox = rest.state().outbox;
        // Exactly one record means one send carries both recipients, rather than one fax per
        // number.
        assertEquals(1, outbox.size());
        // Recipients keep the order in which they were added.
        assertEquals(List.of("+15550100200", "+15550100300"), outbox.get(0).get("to"));
        List<?> files = (List<?>) outbox.get(0).get("files");
        assertEquals(2, files.size());
        assertTrue(files.get(0).toString().endsWith("contract.pdf"));
        // Files keep the attach order: the PDF first, the photo second.
        assertTrue(files.get(1).toString().endsWith("photo.jpg"));
        Map<?, ?> coverSheet = (Map<?, ?>) outbox.get(0).get("cover_sheet");
        assertEquals("Contract", coverSheet.get("subject"));
        // The urgent checkbox reaches the request as the single flag "urgent".
        assertEquals(List.of("urgent"), coverSheet.get("flags"));
        assertNotNull(((Map<?, ?>) outbox.get(0).get("options")).get("retry"));
        // A successful send leaves the adapter with no rows and clears the sending flag.
        assertEquals(0, send.mFaxAttachmentAdapter.getItemCount());
        assertFalse(send.isSending);
    }

    /** A PDF from the device's documents. */
    private void attachDocument(SendFaxFragment send) throws Exception {
        // Writes contract.pdf again each time, overwriting any earlier copy.
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(2);
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("contract.pdf", "%PDF-1.4 contract".getBytes()))));
    }

    @Test
    public void hdPickedInTheQualitySheetIsSentAsHdAndShowsInTheOptions() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makePaid("PREMIUM"); // HD comes with Premium
        SendFaxFragment send = sendTabFromHome();
        addRecipient(send, "+15550100200");
        attachDocument(send);

        // The HD row must be picked in the sheet; it is offered here because the account was made
        // Premium.
        send(send, R.id.action_high_definition);

        Map<?, ?> options = (Map<?, ?>) rest.state().outbox.get(0).get("options");
        // The HD choice reaches the request as the "superfine" resolution with enhancement turned
        // off.
        assertEquals("superfine", options.get("default_resolution"));
        assertEquals(false, options.get("should_enhance"));
        send.requireView().findViewById(R.id.button_fax_options).performClick();
        // The options button starts FaxSettingsActivity for a result. The helper finds that start
        // by class, and its intent builds the screen.
        FaxSettingsActivity settings = Robolectric.buildActivity(FaxSettingsActivity.class,
                StandInBackEnds.startedForResult(main, FaxSettingsActivity.class, 1_000).intent).setup().get();
        idleFor(3_000);
        // The settings screen's HD switch reads on, so the quality chosen in the sheet also shows
        // in the fax options.
        assertTrue(((ActionItem) settings.findViewById(R.id.sendHdRow)).switchView.isChecked());
    }

    /** On the Faxes tab, the outbox page's read shows the sent faxes and a refresh of the sent page finds them delivered. */
    private ArchiveInnerFragment deliverOnTheSentPage() throws InterruptedException {
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        ArchiveFragment archive = (ArchiveFragment) main.getFragmentForItem(R.id.main_nav_faxes);
        // The outbox page is opened before the sent page is refreshed. Later checks show the
        // stub's outbox empty and its faxes delivered only after this sequence.
        ArchiveTestSupport.page(archive, ArchiveType.OUTBOX);
        ArchiveInnerFragment sent = ArchiveTestSupport.page(archive, ArchiveType.SENT);
        sent.refresh();
        idleFor(2_000);
        return sent;
    }

    @Test
    public void aFaxToAGoodAndABadNumberListsTheBadOneAsFailed() throws Exception {
        SendFaxFragment send = openSendTab();
        addRecipient(send, "+15550100200");
        // "12" is too short to be a fax number; the stub records that fax as failed with
        // invalid_number.
        addRecipient(send, "12");
        attachDocument(send);
        send(send);

        // The outbox page's read shows the fax; the sent page's read finds it delivered.
        ArchiveInnerFragment sent = deliverOnTheSentPage();
        Map<String, String> failures = new java.util.HashMap<>();
        // Maps each recipient to its failure description, or to null when delivered. If two rows
        // shared a recipient, the later row would win.
        for (ArchiveItem item : sent.archiveHelper.archiveItems) failures.put(item.to, item.failed ? item.statusDescription : null);
        assertEquals(null, failures.get("+15550100200"));
        assertEquals("invalid_number", failures.get("12"));
    }

    @Test
    public void aPageTypedInTheRichTextEditorIsAttached() throws Exception {
        SendFaxFragment send = openSendTab();
        send.requireView().findViewById(R.id.button_add_page).performClick();
        // Row 1 of the add-page list starts RichTextActivity for a result.
        chooseInLatestDialog(1);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(Robolectric.buildActivity(RichTextActivity.class, started.intent).setup().get(), R.string.common_richTextEditor));
        RichTextActivity editor = Robolectric.buildActivity(RichTextActivity.class, started.intent).setup().get();
        editor.getEditor().setText("Please call back");
        // Selecting characters 0 to 6 covers "Please", so the bold action wraps just that word and
        // gives "<b>Please</b> call back".
        editor.getEditor().setSelection(0, 6);
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_bold, 0);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // The typed page becomes the first attachment, and its HTML content matches the bytes
        // written to its file.
        FileAttachment page = send.mFaxAttachmentAdapter.attachments.get(0);
        assertTrue(page.getFileContent(), page.getFileContent().contains("<b>Please</b> call back"));
        assertEquals(page.getFileContent(), new String(Files.readAllBytes(new File(page.getFilePath()).toPath())));
        // Its row shows the page's text.
        idleFor(300);
        ((RecyclerView) send.requireView().findViewById(R.id.recycler_attachments)).getChildAt(0).performClick();
        android.widget.TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The row's dialog shows the text without its tags, trimmed.
        assertEquals("Please call back", text.getText().toString().trim());
    }

    @Test
    public void anInactivePlanSendsNothingAndOffersThePlanDetails() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeInactive(false); // its renewal failed
        // The account is made inactive before launch, which signs in and opens the send tab.
        // openMain would start the stubs a second time.
        launch("ACTION_SEND_FAX");
        SendFaxFragment send = sendTab();
        addRecipient(send, "+15550100200");
        Toolbar toolbar = send.requireView().findViewById(R.id.toolbar_send_fax);
        // The toolbar action is triggered directly rather than through send(), because no quality
        // sheet appears here.
        toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        idleFor(500);

        assertEquals(null, send.getChildFragmentManager().findFragmentByTag("SendFaxQualityOption"));
        // Keeps the last shown androidx AlertDialog; the reduce drops all earlier ones. get()
        // throws if no such dialog was shown.
        android.app.Dialog offer = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof androidx.appcompat.app.AlertDialog).reduce((first, last) -> last).get();
        // Empties the queue of started activities, so the next read after the positive button
        // returns the plan screen and not an earlier start.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the home screen's own (push permission)
        ((androidx.appcompat.app.AlertDialog) offer).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(200);
        assertEquals(PlanDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rest.state().outbox.isEmpty());
        // Refusing the send never sets the sending flag, or resets it.
        assertFalse(send.isSending);
    }

    @Test
    public void aFaxWithoutADocumentShowsTheErrorAndNothingReachesTheOutbox() throws Exception {
        SendFaxFragment send = openSendTab();
        addRecipient(send, "+15550100200");

        // No document is attached, yet the helper still finds and uses the quality sheet, so the
        // error comes from the send itself.
        send(send);

        assertTrue(rest.state().outbox.isEmpty());
        // The snackbar's text view is found under the decor view by Material's id.
        android.widget.TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(main.getString(R.string.sorry_something_went_wrong), message.getText().toString());
        assertEquals(null, send.getChildFragmentManager().findFragmentByTag("SendFaxSuccess"));
        // The failed send keeps the recipient chip, unlike a successful one.
        assertEquals(1, send.mRecipientChipGroup.getChildCount());
        assertFalse(send.isSending);
    }

    /** A PDF of blank pages, made with PdfBox. */
    public static File pdf(String name, int pages) throws Exception {
        // Written to the cache directory under name, overwriting any file of that name. Every page
        // is blank at PdfBox's default size, and try-with-resources closes the document after
        // saving.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) document.addPage(new PDPage());
            document.save(file);
        }
        return file;
    }

    @Test
    public void aPdfsRowReadsItsPagesAndTenPagesReachTheFreePlansPageLimit() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeFree(false); // 10 pages a fax
        rest.state().usedPages = 3; // 7 pages left
        SendFaxFragment send = sendTabFromHome();
        RecyclerView rows = send.requireView().findViewById(R.id.recycler_attachments);

        // A 2-page PDF from the device's documents (kept encrypted): its row reads 2 pages, and Add file still offers the sources.
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(2);
        // Row 2 again, with a two-page PDF. Its row reads the page count from the file.
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("two.pdf", 2))));
        idleFor(500);
        assertEquals("2 pages", ((TextView) rows.getChildAt(0).findViewById(R.id.text_attachment_pages)).getText().toString());
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(2);
        // A ten-page PDF joins the list, with 12 pages now against the 7 left.
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("ten.pdf", 10))));
        idleFor(500);

        // With the 2-page one removed, the 10-page one alone reaches the limit: Add file shows the page-limit dialog.
        rows.getChildAt(0).findViewById(R.id.image_remove_attachment).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Removal needs the confirm dialog's positive button. Afterwards the ten-page PDF is first
        // in the list.
        idleFor(200);
        assertEquals("ten.pdf", send.mFaxAttachmentAdapter.attachments.get(0).getFileName());
        assertEquals(1, send.mFaxAttachmentAdapter.getAttachmentCount());
        // With the ten-page PDF alone, Add file shows the limit dialog instead of the source list.
        // Its message is formatted with the plan's 10 pages.
        send.requireView().findViewById(R.id.button_attach).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.fax_pagesLimitReached, 10), message.getText().toString());

        // The 2-page PDF alone goes out without a number (on the service's line).
        ShadowDialog.getLatestDialog().dismiss();
        // Row 0 is now the ten-page PDF. Removing it and confirming leaves the list empty before
        // the two-page PDF is attached again.
        rows.getChildAt(0).findViewById(R.id.image_remove_attachment).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(200);
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(2);
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("two.pdf", 2))));
        // Spaces and a dash are kept in the request, as the outbox check shows. The delivered
        // record later holds the digits-only form +12125550123.
        addRecipient(send, "+1 212-555-0123");
        send(send);
        assertTrue(send.getChildFragmentManager().findFragmentByTag("SendFaxSuccess") instanceof SendFaxSuccessBottomSheetFragment);
        assertEquals(1, rest.state().outbox.size());
        assertEquals(List.of("+1 212-555-0123"), rest.state().outbox.get(0).get("to")); // as typed
        List<?> files = (List<?>) rest.state().outbox.get(0).get("files");
        assertEquals(1, files.size());
        assertTrue(files.get(0).toString().endsWith("two.pdf"));
        // The record's page count comes from the attached PDF's two pages.
        assertEquals(2, rest.state().outbox.get(0).get("pages"));

        // A photo with the same PDF, to "12", makes a 3-page fax.
        attachPhoto(send, 40, 60);
        send.requireView().findViewById(R.id.button_attach).performClick();
        chooseInLatestDialog(2);
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("two.pdf", 2))));
        addRecipient(send, "12");
        send(send);
        assertEquals(3, rest.state().outbox.get(1).get("pages"));

        // The outbox page's read shows both and the sent page's read delivers them: the first to the number as a fax
        // service reads it, 2 pages on its status sheet (the row's Details, by a long press), the second failed.
        String first = (String) rest.state().outbox.get(0).get("id"), second = (String) rest.state().outbox.get(1).get("id");
        ArchiveInnerFragment sent = deliverOnTheSentPage();
        // Delivery empties the stub's outbox. The first fax succeeds, and the second fails on
        // "12".
        assertTrue(rest.state().outbox.isEmpty());
        assertEquals("success", rest.state().fax(first).get("status"));
        assertEquals("+12125550123", rest.state().fax(first).get("to"));
        assertEquals("invalid_number", rest.state().fax(second).get("status_description"));
        // A linear search for the row whose remote id is the first fax. It runs past the end and
        // throws if that fax is not listed.
        int row = 0;
        while (!first.equals(sent.archiveHelper.archiveItems.get(row).remoteId)) row++;
        // A long press opens the row's item sheet. Its Details entry then opens the status sheet,
        // whose pages field should read 2.
        ArchiveTestSupport.row(sent, row).performLongClick();
        idleFor(500);
        sent.getChildFragmentManager().findFragmentByTag("ArchiveItemBottomSheetFragment").requireView().findViewById(R.id.txt_details).performClick();
        idleFor(500);
        assertEquals("2", ((TextView) sent.getChildFragmentManager().findFragmentByTag("FaxStatusBottomSheetFragment")
                .requireView().findViewById(R.id.pages_text)).getText().toString());

        // Remaining pages then reads the 2 delivered pages gone (7 less 2); the failed fax adds none.
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_profile);
        idleFor(1_000);
        // The profile menu's children are ActionItems. The loop clicks the one whose label matches
        // Remaining pages.
        android.view.ViewGroup menu = main.getFragmentForItem(R.id.main_nav_profile).requireView().findViewById(R.id.profile_menu);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (main.getString(R.string.common_remainingPages).equals(((ActionItem) menu.getChildAt(i)).getLabel().toString())) menu.getChildAt(i).performClick();
        idleFor(1_000);
        // Had the failed 3-page fax counted as well, the dialog would read 2 pages left instead of
        // 5.
        assertEquals("You have 5 pages left.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aForwardedFaxOpensTheSendTabWithItsFile() throws Exception {
        // ACTION_MAIN opens on the Faxes tab, so the later switch to Send must come from the
        // posted event.
        openMain(Intent.ACTION_MAIN);
        assertEquals(R.id.main_nav_faxes, main.bottomNavigation.getSelectedItemId());

        // As the archive's forward posts it: the fax's stored file, its record id.
        EventBus.getDefault().post(new ForwardFaxEvent("+12125550199", "file_1/fax.pdf", 2048, "application/pdf",
                null, "fax.pdf", true, "fax_1"));
        // The post is handled while the test idles. The host then shows the send tab with one
        // attachment whose remote id is the event's stored file path.
        idleFor(1_000);

        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId());
        FileAttachment attachment = sendTab().mFaxAttachmentAdapter.attachments.get(0);
        assertEquals("file_1/fax.pdf", attachment.getRemoteID());
        assertEquals("fax.pdf", attachment.getFileName());
    }

    @Test
    public void filesChosenInDropboxAndBoxAreAttached() throws Exception {
        SendFaxFragment send = openSendTab();
        // Dropbox (position 6 of the source list) hands back its download's path, as DropboxDownloadSubscriber does.
        send.requireView().findViewById(R.id.button_attach).performClick();
        // Row 6 starts DropBoxActivity for a result. The test answers with a local path in the
        // "filePath" extra.
        chooseInLatestDialog(6);
        ShadowActivity.IntentForResult dropbox = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DropBoxActivity.class.getName(), dropbox.intent.getComponent().getClassName());
        File report = file("report.pdf", "%PDF-1.4 report".getBytes());
        shadowOf(main).receiveResult(dropbox.intent, Activity.RESULT_OK, new Intent().putExtra("filePath", report.getPath()));
        // Box posts its download, as BoxActivityCallback does.
        AttachFileWithBoxEvent box = new AttachFileWithBoxEvent();
        // Marked as a text file, so the attachment's content is the file's text.
        box.setFilePath(file("notes.txt", "call back".getBytes()).getPath());
        box.setTextFile(true);
        // The assertions follow without an idle, so handling the event must not wait on the
        // looper.
        EventBus.getDefault().post(box);

        List<FileAttachment> attached = send.mFaxAttachmentAdapter.attachments;
        assertEquals("report.pdf", attached.get(0).getFileName());
        // The Dropbox source labels its attachment with where it was imported from.
        assertEquals("Dropbox", attached.get(0).getImportedFrom());
        assertEquals("notes.txt", attached.get(1).getFileName());
        // The text file's content is read into the attachment itself.
        assertEquals("call back", attached.get(1).getFileContent());
    }

    @Test
    public void aScanIsAttachedAfterItsCornersAreConfirmed() throws Exception {
        SendFaxFragment send = openSendTab();
        // Play's document scanner can't start here; the device has a camera, so the app's own scanner opens.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        send.requireView().findViewById(R.id.button_attach).performClick();
        // Row 0 of the attach list starts ScannerActivity for a result.
        chooseInLatestDialog(0);
        idleFor(500);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, started.intent).setup().get();

        // The camera writes its photo where the scanner asked; then the corners show.
        Intent capture = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // The scanner asks the camera to write to EXTRA_OUTPUT. The test writes a 400 by 600 JPEG
        // there and answers RESULT_OK with no data.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        jpeg(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 400, 600);
        shadowOf(scanner).receiveResult(capture, Activity.RESULT_OK, null);
        // Idles the main looper directly so the corner view is laid out over the photo.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // A corner follows a drag: the bottom right one, held near its point, goes 100 px up and left.
        PolygonView corners = scanner.findViewById(R.id.polygonView);
        // Index 3 is the bottom-right corner, as the comment above says.
        PointF corner = corners.getPoints().get(3);
        // The touch lands 5 px off the corner and then moves a further 100 px. The corner ends at
        // (x-100, y-100), so it moves by the drag's distance and does not jump to the finger.
        corners.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corner.x - 5, corner.y - 5, 0));
        corners.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, corner.x - 105, corner.y - 105, 0));
        corners.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, corner.x - 105, corner.y - 105, 0));
        assertEquals(new PointF(corner.x - 100, corner.y - 100), corners.getPoints().get(3));
        // Back asks before discarding the scan (a material dialog); keeping it goes on.
        scanner.onBackPressed();
        // The back press shows a discard dialog. Dismissing it keeps the scan, and Done then goes
        // on.
        android.app.Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        discard.dismiss();
        scanner.findViewById(R.id.btnDoneScan).performClick();
        // Waits for up to 10 seconds of idling until the scanner finishes.
        StandInBackEnds.idleUntil(scanner::isFinishing, 10_000); // the straightened scan is written off the main thread
        assertTrue(scanner.isFinishing());
        // The scanner's result goes back to the host as the answer to its original request.
        shadowOf(main).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        FileAttachment scan = send.mFaxAttachmentAdapter.attachments.get(0);
        // Both the cropped scan and the uncropped photo exist as files on disk.
        assertTrue(new File(scan.getScannedImagePath()).exists());
        assertTrue(new File(scan.getNotScannedImagePath()).exists());
        assertEquals("image/jpeg", scan.getMimeType());
        // The crop is sent: the photo, written just after it, has a file of its own.
        assertFalse(scan.getFilePath().equals(scan.getNotScannedImagePath()));
    }

    @Test
    public void aPhotoIsCroppedThroughThePreview() throws Exception {
        SendFaxFragment send = openSendTab();
        // A decodable 400 by 600 photo, which the crop screen needs to load.
        attachPhoto(send, 400, 600);
        // The path is kept so the test can show that the crop replaced it.
        String original = send.mFaxAttachmentAdapter.attachments.get(0).getFilePath();

        // The row opens the preview; its crop item opens the crop screen, whose save comes back to the tab.
        RecyclerView rows = send.requireView().findViewById(R.id.recycler_attachments);
        // Tapping the photo's row starts ImageViewActivity for a result. Its crop item then starts
        // CropImageActivity from the preview.
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(main).getNextStartedActivityForResult();
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, preview.intent).setup().get();
        ((Toolbar) image.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_crop, 0);
        ShadowActivity.IntentForResult cropping = shadowOf(image).getNextStartedActivityForResult();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping.intent).setup().get();
        // Gives the crop screen time to load the picture before save is pressed.
        idleFor(300);
        crop.findViewById(R.id.button_save_crop).performClick();
        // Results are handed back inward first: the crop's to the preview, then the preview's to
        // the host. The preview's result exists only after it has received the crop's.
        shadowOf(image).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(main).receiveResult(preview.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());

        FileAttachment photo = send.mFaxAttachmentAdapter.attachments.get(0);
        // The attachment now points at the crop screen's saved file, not the original path.
        assertEquals(crop.imagePath, photo.getFilePath());
        assertFalse(original.equals(photo.getFilePath()));
        assertTrue(new File(photo.getFilePath()).length() > 0);
    }

    @Test
    public void anAdjustedPhotoKeepsItsBrightnessAndContrastUnderAdvancedSecurity() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        // Turns on advanced security in the stub's account settings before the app reads the
        // account.
        rest.state().updateAccount(Map.of("customer_info", Map.of("settings", Map.of("security", Map.of("advanced_security", Map.of("enabled", true))))));
        // The process-wide file store outlives a test: this install's key and directories.
        ReflectionHelpers.setStaticField(FileEncryptionManager.class, "instance", null);
        // After the static file store is cleared, it is pointed at this test's application
        // context, so it is set up again for this install.
        StorageProvider.appContext = ApplicationProvider.getApplicationContext();
        SendFaxFragment send = sendTabFromHome();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000; // the device renders with OpenGL ES 2
        // The shadowed ActivityManager reports that GL ES version to the app.
        shadowOf(main.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gles2);
        // A decodable 40 by 60 photo, kept encrypted under advanced security.
        attachPhoto(send, 40, 60);

        // The preview hands the adjust screen the encrypted file that it decrypts; its sliders start at their defaults.
        RecyclerView rows = send.requireView().findViewById(R.id.recycler_attachments);
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(main).getNextStartedActivityForResult();
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, preview.intent).setup().get();
        ((Toolbar) image.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_adjust, 0);
        // The preview's adjust item starts AdjustImageActivity for a result.
        ShadowActivity.IntentForResult adjusting = shadowOf(image).getNextStartedActivityForResult();
        AdjustImageActivity adjust = Robolectric.buildActivity(AdjustImageActivity.class, adjusting.intent).setup().get();
        idleFor(500);
        // The brightness slider's default position is 40.
        assertEquals(40, adjust.brightnessSeekBar.getProgress());
        adjust.brightnessSeekBar.setProgress(60);
        adjust.contrastSeekBar.setProgress(75);
        // Done renders the filters with OpenGL ES 2, which Robolectric lacks: the saved picture goes on as Done hands it to its observer.
        @SuppressWarnings("unchecked")
        rx.Observer<Uri> saved = ReflectionHelpers.callConstructor((Class<rx.Observer<Uri>>) Class.forName(
                "com.pridalin.android.view.activity.AdjustImageSaveObserver"), ReflectionHelpers.ClassParameter.from(AdjustImageActivity.class, adjust));
        // The observer is built by reflection with the activity as its only argument. It then gets
        // a real saved JPEG and completion, as after Done's render.
        saved.onNext(Uri.fromFile(jpeg(new File(main.getCacheDir(), "adjusted.jpg"), 40, 60)));
        saved.onCompleted();
        // Results chain inward again: adjust to preview, then preview to host.
        shadowOf(image).receiveResult(adjusting.intent, shadowOf(adjust).getResultCode(), shadowOf(adjust).getResultIntent());
        shadowOf(main).receiveResult(preview.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());

        FileAttachment photo = send.mFaxAttachmentAdapter.attachments.get(0);
        // Slider positions 60 and 75 are stored on the attachment as 0.3 and 1.5. Reopening below
        // must turn these back into 60 and 75.
        assertEquals(0.3f, photo.getBrightness(), 0.001f);
        assertEquals(1.5f, photo.getContrast(), 0.001f);
        // Opened again, the sliders stand where they were left.
        rows.getChildAt(0).performClick();
        image = Robolectric.buildActivity(ImageViewActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ((Toolbar) image.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_adjust, 0);
        // The second round builds the preview and adjust screens from the next queued intents,
        // without keeping their request records.
        adjust = Robolectric.buildActivity(AdjustImageActivity.class, shadowOf(image).getNextStartedActivityForResult().intent).setup().get();
        idleFor(500);
        // The sliders are restored from the attachment, not reset to their defaults.
        assertEquals(60, adjust.brightnessSeekBar.getProgress());
        assertEquals(75, adjust.contrastSeekBar.getProgress());
    }

    @Test
    public void theScannerAppsPdfOpensTheSendTabWithItAfterSignIn() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        // A content URI under the scanner app's file provider. The shadow resolver serves it the
        // registered bytes.
        Uri shared = Uri.parse("content://plus.scan.android.fileprovider/shared/scan.pdf");
        // The bytes begin like a PDF, which is enough for the import to attach it as a document.
        shadowOf(app.getContentResolver()).registerInputStream(shared, new java.io.ByteArrayInputStream("%PDF-1.4 scan".getBytes()));

        // Signed out, the import asks for sign-in first (request 1) and goes on when it returns.
        com.pridalin.android.controller.EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit()
                .remove("auth_state").commit();
        // The preference write just before this removes auth_state, so the importer starts signed
        // out. It receives the URI as text in EXTRA_TEXT.
        ImportFromScanPlusActivity importer = Robolectric.buildActivity(ImportFromScanPlusActivity.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, shared.toString())).setup().get();
        idleFor(1_000);
        // Signed out, the importer first starts AuthActivity for a result.
        ShadowActivity.IntentForResult signIn = shadowOf(importer).getNextStartedActivityForResult();
        assertEquals(AuthActivity.class.getName(), signIn.intent.getComponent().getClassName());
        StandInBackEnds.signIn(app, rest);
        // The import goes on after RESULT_CANCELED, because the account is by then signed in.
        shadowOf(importer).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        idleFor(1_000);
        // The hand-over start is recorded on the application's shadow, not the importer's.
        Intent handedOver = shadowOf(app).getNextStartedActivity();
        // MainActivity is built from the intent the importer handed over.
        main = Robolectric.buildActivity(MainActivity.class, handedOver).setup().get();
        idleFor(2_000);

        assertEquals(R.id.main_nav_send, main.bottomNavigation.getSelectedItemId());
        FileAttachment pdf = sendTab().mFaxAttachmentAdapter.attachments.get(0);
        assertEquals("scan.pdf", pdf.getFileName());
        // The imported PDF is stored encrypted.
        assertTrue(pdf.getEncrypted());
    }

    @Test
    public void theImportRefusesAMissingFileAndTheAppsOwnData() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        Context app = ApplicationProvider.getApplicationContext();
        StandInBackEnds.signIn(app, rest);
        // With no extras at all, the importer finishes at once and shows the no-file toast.
        ImportFromScanPlusActivity nothing = Robolectric.buildActivity(ImportFromScanPlusActivity.class, new Intent()).setup().get();
        assertTrue(nothing.isFinishing());
        assertEquals(app.getString(R.string.fax_importNoFile), ShadowToast.getTextOfLatestToast());

        ImportFromScanPlusActivity own = Robolectric.buildActivity(ImportFromScanPlusActivity.class, new Intent()
                .putExtra(Intent.EXTRA_TEXT, "content://" + app.getPackageName() + ".fileprovider/encrypted/x.pdf")).setup().get();
        idleFor(1_000);
        assertTrue(own.isFinishing());
        assertEquals(null, shadowOf(own).getNextStartedActivity());
    }
}
