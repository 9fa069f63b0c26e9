/*
 * Drives the faxes tab end to end under Robolectric against a REST stub server and a GraphQL stub
 * server. Each test starts through ArchiveTestSupport.firstStart, which signs in and builds the
 * home screen. It then acts on the archive's pages through the menu helper and
 * ArchiveTestSupport.runSyncs, and checks the outcome in the REST stub's state or in the pages'
 * items. Some tests first clear static singletons, because those outlive a test and would keep the
 * client of a stopped server.
 */
package com.pridalin.android.view.fragment;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.activity.AccountBlockedActivity;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.MaintenanceModeActivity;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.activity.WebViewActivity;
import com.pridalin.android.view.entity.ArchiveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The faxes tab (J13): the first start after sign-in, the item menu's actions, spam, trash and paging; the account's blocked, maintenance and terms screens. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveFragmentTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own pair of
     * servers and none of their state carries over.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    /**
     * Runs even when a test fails, so both servers are always stopped before the next test starts
     * its own.
     */
    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    @Test
    public void theFirstStartListsTheFaxesAndTheItemMenuReachesTheStandIn() throws Exception {
        // With one fax per history page, the two inbox faxes need two page loads.
        rest.state().historyPageSize = 1;
        // A null action starts the home screen from the plain launch intent.
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        // After the first start, the fragment in the main container is the faxes tab.
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A page holds one fax: the list's end loaded the older page after the first.
        ArchiveInnerFragment inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);
        // The newer fax comes first: fax_in_1 arrives on the first page and fax_in_0 on the
        // second.
        assertEquals(List.of("fax_in_1", "fax_in_0"), ids(inbox));

        // A tap opens the fax in the viewer.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the first start opened
        }
        // The queue was drained above, so the next started activity read here is the one that this
        // tap opens.
        ArchiveTestSupport.row(inbox, 0).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the fax's remote id under the cdr_id extra.
        assertEquals("fax_in_1", viewer.getStringExtra("cdr_id"));

        // Reply, forward and resend from the item's menu open the send tab filled; back on Faxes (once
        // through Profile), the archive still lists its faxes.
        SendFaxFragment send = (SendFaxFragment) main.getFragmentForItem(R.id.main_nav_send);
        // Reply fills exactly one recipient chip, taken from the fax, and brings the send tab to
        // the front.
        menu(inbox, 0, R.id.txt_reply);
        assertTrue(send.isVisible());
        assertEquals(1, send.mRecipientChipGroup.getChildCount());
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_profile);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        // The page is looked up again rather than reused, so the check reads the fragment that the
        // pager holds after the tab switches.
        inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);
        assertEquals(List.of("fax_in_1", "fax_in_0"), ids(inbox));
        menu(inbox, 0, R.id.txt_forward);
        // Forwarding attaches the fax's file asynchronously, so the test waits up to 3 seconds for
        // the count to reach 1.
        idleUntil(() -> send.mFaxAttachmentAdapter.getAttachmentCount() == 1, 3_000);
        assertTrue(send.isVisible());
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        ArchiveInnerFragment sent = ArchiveTestSupport.page(archive, ArchiveType.SENT);
        // Resend is taken from the Sent page, reached by going back to the faxes tab first.
        menu(sent, 0, R.id.txt_resend);
        // A count of 2 shows the resent fax's file was added next to the forwarded one.
        idleUntil(() -> send.mFaxAttachmentAdapter.getAttachmentCount() == 2, 3_000);
        assertTrue(send.isVisible());
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);

        // Mark read, a note and the trash, from the item's menu, reach the stand-in through the sync.
        menu(inbox, 0, R.id.txt_mark_read_unread);
        menu(inbox, 0, R.id.txt_add_note);
        // The note sheet is a child fragment of the inbox page, found by its class name used as a
        // tag.
        PDFViewerFaxAddNoteBottomSheetFragment note = (PDFViewerFaxAddNoteBottomSheetFragment)
                inbox.getChildFragmentManager().findFragmentByTag("PDFViewerFaxAddNoteBottomSheetFragment");
        ((android.widget.EditText) note.requireView().findViewById(R.id.note_edit_text)).setText("Call back");
        note.requireView().findViewById(R.id.button_add_note_save).performClick();
        // Gives the note's save a second to go through before the same fax is deleted.
        idleFor(1_000);
        menu(inbox, 0, R.id.txt_delete);
        // Local changes reach the REST stub only when the started sync service runs; runSyncs
        // idles 2 seconds after each sync.
        ArchiveTestSupport.runSyncs(2_000);
        Map<String, Object> fax = rest.state().fax("fax_in_1");
        assertEquals(true, fax.get("is_read"));
        // The REST stub stores the note as a map with a single text key.
        assertEquals(Map.of("text", "Call back"), fax.get("comment"));
        assertEquals(true, fax.get("is_deleted"));
        // The deleted fax leaves the inbox, so only the older fax is listed.
        assertEquals(List.of("fax_in_0"), ids(inbox));

        // Spam and trash list only theirs; restore takes the fax out of the trash.
        assertEquals(List.of("fax_spam_1"), ids(ArchiveTestSupport.page(archive, ArchiveType.SPAM)));
        ArchiveInnerFragment trash = ArchiveTestSupport.page(archive, ArchiveType.TRASH);
        // The trash page is refreshed so it loads the fax that was just deleted.
        trash.refresh();
        idleFor(2_000);
        // The just-deleted fax is listed first, before the fax that was already in the trash.
        assertEquals(List.of("fax_in_1", "fax_trash_1"), ids(trash));
        menu(trash, 0, R.id.txt_restore);
        ArchiveTestSupport.runSyncs(2_000);
        // Restore sets is_deleted back to false on the server, and the trash list drops the fax.
        assertEquals(false, rest.state().fax("fax_in_1").get("is_deleted"));
        assertEquals(List.of("fax_trash_1"), ids(trash));
    }

    /** A note that another device added to one fax, synced together with a later read of another fax, is stored with its fax. */
    @Test
    public void aRemoteNoteFollowedByAReadOfAnotherFaxReachesTheStoredFax() throws Exception {
        // No page size is set here, so the stub's default paging applies.
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ArchiveInnerFragment inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);
        assertEquals(List.of("fax_in_1", "fax_in_0"), ids(inbox));
        menu(inbox, 1, R.id.txt_mark_read_unread); // the older fax marked unread: the first sync, later ones bring only newer events
        // This sync has to finish before the remote note is applied, so that the note counts as a
        // newer event for the next sync.
        ArchiveTestSupport.runSyncs(2_000);

        // Another device adds a note to the older fax; then the newer one is marked read here, and the sync brings both.
        ReflectionHelpers.callInstanceMethod(rest.state(), "applyHistoryEvents", ReflectionHelpers.ClassParameter.from(List.class,
                List.of(Map.of("cdr_id", "fax_in_0", "action", "modify", "comment", Map.of("text", "Call back")))));
        menu(inbox, 0, R.id.txt_mark_read_unread);
        ArchiveTestSupport.home.pause().stop().destroy(); // the user closes the app (no page reloads the faxes); the sync runs on
        // The home screen is destroyed by now, so the note can reach the local store only through
        // the sync.
        ArchiveTestSupport.runSyncs(2_000);
        assertEquals(true, rest.state().fax("fax_in_1").get("is_read"));
        // The note is read from the local record store rather than from a page, because no page is
        // alive.
        ArchiveRecord stored = ArchiveRecordProvider.findByRemoteId("fax_in_0");
        assertNotNull(stored.comment);
        assertEquals("Call back", stored.comment.text);
    }

    @Test
    public void aFaxFromAStoredContactIsListedUnderTheContactsName() throws Exception {
        // Singletons that earlier tests made point at their stopped stand-ins and their application.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(ContactManager.class, "instance", null);
        // UserContactProvider exposes its instance as a plain static field, so it is cleared
        // directly rather than through reflection.
        UserContactProvider.instance = null;
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The contacts tab stores the account's contacts, Grace Hopper (who sent fax_in_1) among them.
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_contacts);
        // Gives the contacts tab 3 seconds to fetch and store the contacts before the test goes
        // back to the faxes.
        idleFor(3_000);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_faxes);
        ArchiveInnerFragment inbox = ArchiveTestSupport.page(archive, ArchiveType.INBOX);
        // The refresh makes the inbox bind its rows again, now that the contacts are stored.
        inbox.refresh();
        idleFor(2_000);
        // The row is a single TextView whose text starts with the sender's contact name on its own
        // line.
        assertTrue(((TextView) ArchiveTestSupport.row(inbox, 0)).getText().toString().startsWith("Grace Hopper\n"));
    }

    @Test
    public void aFreePlansFaxesTabShowsTheUpgradeBannerWhoseButtonOpensTheUpgradeScreen() throws Exception {
        // Both singletons are cleared, so the plan is fetched again from the GraphQL server that
        // is set to free just below.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        graphQL.state().makeFree(false);
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getFragmentForItem(R.id.main_nav_faxes);
        // The banner appears only after the plan has been loaded, so the test waits up to 5
        // seconds.
        idleUntil(() -> archive.upgradeBanner.isShown(), 5_000);
        assertTrue(archive.upgradeBanner.isShown());
        // Drains the screens that the first start opened, so the next activity read is the one
        // that the banner's button starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the first start opened
        }
        archive.upgradeBanner.findViewById(R.id.alohikit_upgrade_banner_action).performClick();
        assertEquals(UpgradePlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInactiveAccountOpensTheBlockedScreenWhoseSupportButtonSendsAMessageToSupport() throws Exception {
        // A new REST client, so the app talks to this test's server.
        newRestClient();
        // Set before the first start, so the account fetched during sign-in is already inactive.
        rest.state().updateAccount(Map.of("user", new HashMap<>(Map.of("account_status", "inactive"))));
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        // Waits up to a second for the home screen to start the blocked screen for a result.
        ShadowActivity.IntentForResult opened = StandInBackEnds.startedForResult(main, AccountBlockedActivity.class, 1_000);
        // Robolectric only records started activities, so the blocked screen is built here from
        // the recorded intent.
        AccountBlockedActivity blocked = Robolectric.buildActivity(AccountBlockedActivity.class, opened.intent).setup().get();
        assertTrue(StandInBackEnds.shows(blocked.findViewById(R.id.root), main.getString(R.string.common_yourAccountHasBeenBlockedPleaseContactUs)));

        // Its button opens the support form with the subject account_blocked; the sent message closes both.
        blocked.findViewById(R.id.button_contact_support).performClick();
        ShadowActivity.IntentForResult toForm = StandInBackEnds.startedForResult(blocked, SendFeedbackActivity.class, 1_000);
        // The request code that the blocked screen uses for the form, which it matches when the
        // result comes back.
        assertEquals(101, toForm.requestCode);
        SendFeedbackActivity form = Robolectric.buildActivity(SendFeedbackActivity.class, toForm.intent).setup().get();
        form.contentEditText.setText("Why was my account blocked");
        // Sending goes through the form's menu item, not a button.
        shadowOf(form).clickMenuItem(R.id.action_send);
        // The REST stub records each support request; the test waits until the first one has
        // arrived.
        idleUntil(() -> !rest.state().supportRequests.isEmpty(), 5_000);
        assertEquals("account_blocked", rest.state().supportRequests.get(0).get("subject"));
        assertEquals("Why was my account blocked", rest.state().supportRequests.get(0).get("body"));
        // Waits until the latest dialog shows the success text before its positive button is
        // pressed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && StandInBackEnds.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.common_messageSuccessfullySentNthankYou)), 3_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(200);
        assertTrue(form.isFinishing());
        // Robolectric does not pass results between activities on its own, so the form's result
        // code is handed to the blocked screen here; receiving it makes the blocked screen finish
        // as well.
        shadowOf(blocked).receiveResult(toForm.intent, shadowOf(form).getResultCode(), null);
        assertTrue(blocked.isFinishing());
        // A new copy of the blocked screen is built from the same intent to check its title and
        // that its up arrow closes it.
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(
                Robolectric.buildActivity(AccountBlockedActivity.class, opened.intent).setup().get(), R.string.common_accountBlocked));
    }

    @Test
    public void anAccountCallAnsweredWith503OpensTheMaintenanceScreenWhichCloseCloses() throws Exception {
        newRestClient();
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        // Drains the screens that the first start opened, so only screens started after the
        // maintenance flag is set are seen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the first start opened
        }
        // The service goes into maintenance; the user comes back to the faxes tab.
        rest.state().maintenance = true;
        // Pause and then resume stand for the user returning to the home screen; the calls it
        // makes now meet the maintenance flag.
        ArchiveTestSupport.home.pause().resume();
        // Waits up to 3 seconds for the maintenance screen to be started for a result.
        ShadowActivity.IntentForResult opened = StandInBackEnds.startedForResult(main, MaintenanceModeActivity.class, 3_000);
        MaintenanceModeActivity maintenance = Robolectric.buildActivity(MaintenanceModeActivity.class, opened.intent).setup().get();
        assertTrue(StandInBackEnds.shows(maintenance.findViewById(R.id.root),
                main.getString(R.string.common_theServiceIsUnderMaintenancePleaseTryAgainLater)));
        // The close button alone must finish the screen.
        maintenance.findViewById(R.id.button_close).performClick();
        assertTrue(maintenance.isFinishing());
        // A new copy is built to check its title and its closing up arrow.
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(
                Robolectric.buildActivity(MaintenanceModeActivity.class, opened.intent).setup().get(), R.string.common_maintenance));
    }

    @Test
    public void theTermsDialogsViewTermsShowsThePageWhoseConfirmClosesItAndIAgreeRecordsTheApproval() throws Exception {
        newRestClient();
        // A HashMap is used because Map.of rejects null values, and a null tos_approval_date is
        // what marks the terms as not approved.
        Map<String, Object> notApproved = new HashMap<>();
        notApproved.put("tos_approval_date", null);
        rest.state().updateAccount(Map.of("user", new HashMap<>(Map.of("verification_status", notApproved))));
        MainActivity main = ArchiveTestSupport.firstStart(rest, graphQL, null);
        ArchiveFragment archive = (ArchiveFragment) main.getFragmentForItem(R.id.main_nav_faxes);
        // Because the approval date is null, the terms dialog is already showing after the first
        // start.
        assertTrue(archive.termsDialog.isShowing());
        // The negative button is the dialog's view-terms action; it starts the web page screen for
        // a result.
        archive.termsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowActivity.IntentForResult toTerms = StandInBackEnds.startedForResult(main, WebViewActivity.class, 1_000);
        assertEquals(1, toTerms.requestCode);
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, toTerms.intent).setup().get();
        // The web view must have loaded the terms URL taken from the app's string resources.
        assertEquals(main.getString(R.string.term_of_service_url), shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        terms.findViewById(R.id.button_confirm).performClick();
        // Confirm finishes the page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(
                Robolectric.buildActivity(WebViewActivity.class, toTerms.intent).setup().get(), R.string.common_termsService));

        // Back on the faxes tab the dialog asks again; "I agree" records the approval, and it asks no more.
        shadowOf(main).receiveResult(toTerms.intent, Activity.RESULT_OK, null);
        // After the result comes back, a resume brings the dialog up again, since nothing has been
        // approved yet.
        ArchiveTestSupport.home.pause().resume();
        idleUntil(() -> archive.termsDialog.isShowing(), 3_000);
        archive.termsDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rest.requests.contains("POST /accounts/v2/tos"), 3_000);
        assertTrue(rest.requests.contains("POST /accounts/v2/tos"));
        // A further resume after the approval must leave the dialog closed.
        ArchiveTestSupport.home.pause().resume();
        idleFor(2_000);
        assertFalse(archive.termsDialog.isShowing());
    }

    /** The REST client that earlier tests made points at their stopped stand-in. */
    private static void newRestClient() {
        // Both the client singleton and the application's cached client are cleared, so neither
        // hands back a client built for an earlier server.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(ApplicationClass.class, "cachedRestClient", null);
    }

    /**
     * Reads remote ids straight from the page's archive helper, in list order, so checks see the
     * items whether or not their rows are laid out.
     */
    private static List<String> ids(ArchiveInnerFragment page) {
        List<String> ids = new ArrayList<>();
        for (ArchiveItem item : page.archiveHelper.archiveItems) {
            ids.add(item.remoteId);
        }
        return ids;
    }

    /** A long press on the row opens the item's menu, where the action's row is clicked. */
    private static void menu(ArchiveInnerFragment page, int position, int actionId) throws InterruptedException {
        // row lays the list out first, so the view holder at the position exists to be
        // long-pressed.
        ArchiveTestSupport.row(page, position).performLongClick();
        // Half a second lets the item's bottom sheet attach before it is looked up by its tag.
        idleFor(500);
        ArchiveItemBottomSheetFragment sheet = (ArchiveItemBottomSheetFragment)
                page.getChildFragmentManager().findFragmentByTag("ArchiveItemBottomSheetFragment");
        View action = sheet.requireView().findViewById(actionId);
        // An action that is hidden for this item fails the test instead of being clicked anyway.
        assertTrue(action.getVisibility() == View.VISIBLE);
        action.performClick();
        idleFor(1_000);
        // A click on an action must also dismiss the sheet.
        assertFalse(sheet.isAdded());
    }
}
