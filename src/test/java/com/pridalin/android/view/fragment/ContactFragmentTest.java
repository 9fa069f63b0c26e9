/*
 * Drives the home screen's contacts tab under Robolectric against a REST stub server and a GraphQL
 * stub server. It covers listing, adding, editing, grouping, sharing and deleting contacts,
 * managing groups, and blocking and unblocking numbers. setUp starts the servers; openContactsTab
 * then clears singletons, signs in, passes through the launcher to the home screen and shows the
 * page of the given contact type. The main, contacts and page fields hold that state for the row,
 * names and dialog helpers. Screens started for a result are built by started and answered by
 * returnResult, and every change is checked in the REST stub's state.
 */
package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.textfield.TextInputLayout;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.SelectGroupActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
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

/** The contacts tab of the home screen (jobs J33, J34), against the stand-ins of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own servers.
     */
    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * Set by openContactsTab and read by the helpers; they are null until it runs, so every test
     * calls it first.
     */
    private MainActivity main;
    private ContactFragment contacts;

    @After
    public void tearDown() throws Exception { rest.stop(); graphQL.stop(); }

    /**
     * Starts the servers before each test, so openContactsTab can sign in against them.
     */
    @Before
    public void setUp() throws Exception { StandInBackEnds.start(rest, graphQL); }

    /** Signs in, opens the home screen's contacts tab and shows its page of the type. */
    private ContactInnerFragment openContactsTab(ContactType type) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Singletons that earlier tests made point at their stopped stand-ins and their application.
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(ContactManager.class, "instance", null);
        UserContactProvider.instance = null;
        // Registers the remote config provider under the package's authority before sign-in and
        // the launcher run.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);

        // The package's launch intent: the launcher hands the signed-in user on to the home screen.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().get();
        // The launcher only records the intent it starts, so the home screen is built from that
        // recorded intent.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_contacts);
        // Three seconds let the tab load its contacts before its fragment is looked up in the main
        // container.
        idleFor(3_000);
        contacts = (ContactFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(main.getString(R.string.common_recents), String.valueOf(contacts.collapsingToolbar.getTitle())); // it opens on Recents
        return showPage(type);
    }

    /**
     * The page that showPage showed last; names, row, block and the tests' sheet lookups all read
     * it.
     */
    private BaseContactInnerFragment page;

    private ContactInnerFragment showPage(ContactType type) throws Exception {
        // The index comes from the adapter's list of types, so the pager is moved to the type's
        // own position.
        contacts.viewPager.setCurrentItem(contacts.pagerAdapter.contactTypes.indexOf(type));
        idleFor(2_000);
        page = (BaseContactInnerFragment) contacts.getCurrentInnerFragment();
        assertEquals(type, page.contactType);
        // A page that is not a ContactInnerFragment yields null, but the page field still holds it
        // for the helpers.
        return page instanceof ContactInnerFragment ? (ContactInnerFragment) page : null;
    }

    /**
     * Names in the adapter's order; they also serve as the failure message in the list checks.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object item : page.adapter.items) names.add(((ContactItem) item).name);
        return names;
    }

    /** The row of the page's list that shows the name. */
    private android.view.View row(String name) {
        RecyclerView list = page.recyclerView;
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            ContactItem item = page.adapter.getContactItem(i);
            if (item != null && name.equals(item.name)) {
                // The list is scrolled to the item and laid out on a very tall area so the item's
                // holder gets bound; findViewHolderForAdapterPosition finds nothing in a list that
                // has not been laid out.
                list.scrollToPosition(i);
                list.measure(1080, 100_000);
                list.layout(0, 0, 1080, 100_000);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Fails and names the page's items when no item carries the name.
        throw new AssertionError(name + " not in " + names());
    }

    /** The screen that the activity started last, made from its intent. */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Peek leaves the intent in the queue, so returnResult can later take the same intent off
        // it.
        ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next.intent).setup().get();
    }

    /** Hands the screen's result to the activity that started it. */
    private static void returnResult(Activity from, Activity screen) throws Exception {
        // Takes the started intent off the queue and passes the screen's result code and data
        // back, then idles so the caller can react.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(next.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleFor(2_000);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Long-presses the row, picks the action of its menu and confirms it. */
    private void longPressAndConfirm(String name, String action) throws Exception {
        row(name).performLongClick();
        // The long press opens a list dialog of actions; each item whose label equals the action
        // is clicked.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView actions = menu.getListView();
        for (int i = 0; i < actions.getCount(); i++)
            if (action.equals(actions.getItemAtPosition(i).toString()))
                actions.performItemClick(actions.getAdapter().getView(i, null, actions), i, i);
        idleFor(500);
        // The latest dialog must now be a different one, the confirmation, and it must be showing
        // before its positive button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != menu && confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(3_000);
    }

    /** The add button's sheet, given a name and a number, then confirmed. */
    private void block(String name, String number) throws Exception {
        contacts.addButton.performClick();
        idleFor(2_000);
        // The sheet is a child of the current page, found by its tag; its title, button text and
        // hint show that it is the add form.
        android.view.View sheet = page.getChildFragmentManager().findFragmentByTag("AddToBlacklistBottomSheetFragment").requireView();
        assertEquals(main.getString(R.string.fax_addToBlacklist), ((TextView) sheet.findViewById(R.id.text_blacklist_title)).getText().toString());
        assertEquals(main.getString(R.string.common_add), ((TextView) sheet.findViewById(R.id.button_confirm_blacklist)).getText().toString());
        assertEquals(main.getString(R.string.contacts_faxNumber), ((TextInputLayout) sheet.findViewById(R.id.input_fax_layout)).getHint().toString());
        ((EditText) sheet.findViewById(R.id.input_name)).setText(name);
        ((EditText) sheet.findViewById(R.id.input_fax_number)).setText(number);
        sheet.findViewById(R.id.button_confirm_blacklist).performClick();
        // Gives the sheet's call 3 seconds to reach the REST stub before the caller checks it.
        idleFor(3_000);
    }

    /** The blacklist reloads a moment after a change (delay_one_time_sync_contact_operation_ms). */
    private static void laterReload() throws Exception {
        // Moves the main looper ahead by one second so the delayed reload is due, then idles while
        // it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleFor(2_000);
    }

    /**
     * Returns the first item whose field equals the value, or null when none does; the map's keys
     * are not looked at.
     */
    private Map<String, Object> held(Map<String, Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> item : items.values()) if (value.equals(item.get(key))) return item;
        return null;
    }

    @Test
    public void contactsTabListsTheContactsThatTheAccountHolds() throws Exception {
        openContactsTab(ContactType.FAX_CONTACT);
        // The names list is passed as the failure message, so a miss shows what the tab did list.
        assertTrue(names().toString(), names().contains("Alan Turing") && names().contains("Grace Hopper"));
    }

    @Test
    public void aContactIsAddedEditedIntoAGroupSharedAndDeleted() throws Exception {
        // A team's owner may share contacts with the team.
        rest.state().makeCorporate("corporate_owner");
        // The account is made a corporate owner before sign-in, so the long-press menu offers
        // sharing.
        openContactsTab(ContactType.FAX_CONTACT);

        // Add: the screen's add button opens the details screen as a form.
        assertTrue(contacts.addButton.isShown());
        contacts.addButton.performClick();
        idleFor(2_000);
        ContactDetailsActivity details = started(main, ContactDetailsActivity.class);
        type(details, R.id.input_contact_name, "Edsger Dijkstra");
        // The number is typed with spaces and a country code; the server must store it as
        // +31205550123.
        type(details, R.id.input_contact_fax, "+31 20 555 0123");
        details.findViewById(R.id.button_contact_save).performClick();
        idleFor(3_000);
        Map<String, Object> added = held(rest.state().contacts(), "full_name", "Edsger Dijkstra");
        assertNotNull(added);
        assertEquals("+31205550123", added.get("fax_number"));
        // The details screen ends with RESULT_OK; once that is handed back to the home screen, the
        // list holds the new contact.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        returnResult(main, details);
        assertTrue(names().toString(), names().contains("Edsger Dijkstra"));

        // Edit: a tap opens the contact; its name changes and it joins the group "Clinics".
        row("Edsger Dijkstra").performClick();
        idleFor(1_000);
        details = started(main, ContactDetailsActivity.class);
        idleFor(1_000);
        assertEquals("+31205550123", ((EditText) details.findViewById(R.id.input_contact_fax)).getText().toString());
        details.findViewById(R.id.button_contact_edit).performClick();
        type(details, R.id.input_contact_name, "Edsger W. Dijkstra");
        // The groups button starts the group picker from the details screen for a result, and its
        // first group is picked.
        details.findViewById(R.id.button_contact_groups).performClick();
        SelectGroupActivity groups = started(details, SelectGroupActivity.class);
        RecyclerView groupList = groups.findViewById(R.id.recycler_groups);
        // The group list is laid out so its first view holder exists to be clicked.
        groupList.measure(1080, 1920);
        groupList.layout(0, 0, 1080, 1920);
        groupList.findViewHolderForAdapterPosition(0).itemView.performClick();
        groups.findViewById(R.id.button_groups_done).performClick();
        returnResult(details, groups);
        details.findViewById(R.id.button_contact_save).performClick();
        idleFor(3_000);
        // added is the map found after the first save, read again after the edit.
        assertEquals("Edsger W. Dijkstra", added.get("full_name"));
        assertEquals(List.of("Clinics"), added.get("tags"));
        // Membership is also counted on the tag: tag_1 must report two members after the save.
        assertEquals(2, ((Number) rest.state().tags().get("tag_1").get("members_count")).intValue());
        returnResult(main, details);
        assertTrue(names().toString(), names().contains("Edsger W. Dijkstra"));

        // Share and delete: a long press offers both, each after a confirmation.
        longPressAndConfirm("Alan Turing", main.getString(R.string.engagement_share2));
        assertEquals(Boolean.TRUE, held(rest.state().contacts(), "full_name", "Alan Turing").get("shared"));
        longPressAndConfirm("Edsger W. Dijkstra", main.getString(R.string.common_delete));
        // The server drops the contact right after the confirmation, while the list drops it only
        // after a further idle.
        assertEquals(null, held(rest.state().contacts(), "full_name", "Edsger W. Dijkstra"));
        idleFor(2_000);
        assertFalse(names().toString(), names().contains("Edsger W. Dijkstra"));
    }

    @Test
    public void aGroupIsAddedRenamedAndDeleted() throws Exception {
        // On the groups page the same add button and details screen create a group instead of a
        // contact.
        openContactsTab(ContactType.FAX_GROUP);

        contacts.addButton.performClick();
        idleFor(1_000);
        ContactDetailsActivity details = started(main, ContactDetailsActivity.class);
        type(details, R.id.input_contact_name, "Labs");
        details.findViewById(R.id.button_contact_save).performClick();
        idleFor(3_000);
        // A new group is stored among the server's tags under its name.
        Map<String, Object> group = held(rest.state().tags(), "name", "Labs");
        assertNotNull(group);
        returnResult(main, details);
        assertTrue(names().toString(), names().contains("Labs"));

        row("Labs").performClick();
        idleFor(1_000);
        details = started(main, ContactDetailsActivity.class);
        details.findViewById(R.id.button_contact_edit).performClick();
        type(details, R.id.input_contact_name, "Laboratories");
        details.findViewById(R.id.button_contact_save).performClick();
        idleFor(3_000);
        // group is the map found after the first save, read again after the rename.
        assertEquals("Laboratories", group.get("name"));
        returnResult(main, details);

        longPressAndConfirm("Laboratories", main.getString(R.string.common_delete));
        // The deletion reaches the server's tags and the page's list together.
        assertEquals(null, held(rest.state().tags(), "name", "Laboratories"));
        assertFalse(names().toString(), names().contains("Laboratories"));
    }

    @Test
    public void aNumberIsBlockedThenUnblocked() throws Exception {
        // The blacklist comes with Premium (the stand-in customer is on Basic, where it is an upsell).
        graphQL.state().makePaid("PREMIUM");
        // Made Premium before sign-in, so the blacklist page can be used.
        openContactsTab(ContactType.BLACKLIST);
        // The blacklist already holds an entry named Spam when the test starts.
        assertTrue(names().toString(), names().contains("Spam"));

        // Block: the add button's sheet takes a name and a number.
        block("Robocaller", "+1 212 555 0147");
        // The number is typed with spaces but stored as +12125550147.
        Map<String, Object> blocked = held(rest.state().blacklist(), "fax_number", "+12125550147");
        assertNotNull(blocked);
        assertEquals("Robocaller", blocked.get("name"));
        // The list shows the new entry only after the delayed reload.
        laterReload();
        assertTrue(names().toString(), names().contains("Robocaller"));

        // The same number once more: the app's "already blocked" message.
        block("Robocaller again", "+1 212 555 0147");
        // The message is read from the snackbar's text view in the home screen's window.
        TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(main.getString(R.string.error_blacklistAlreadyExists), message.getText().toString());

        // Edit: a tap opens the entry in the sheet, whose save renames it.
        row("Robocaller").performClick();
        idleFor(1_000);
        // A tap on the row opens the same sheet filled with the entry; only the name is changed
        // before saving.
        AddToBlacklistBottomSheetFragment sheet = (AddToBlacklistBottomSheetFragment) page.getChildFragmentManager().findFragmentByTag("AddToBlacklistBottomSheetFragment");
        ((EditText) sheet.requireView().findViewById(R.id.input_name)).setText("Robocaller Inc");
        sheet.requireView().findViewById(R.id.button_confirm_blacklist).performClick();
        idleFor(3_000);
        // The entry is found again by its number, which the rename leaves unchanged.
        assertEquals("Robocaller Inc", held(rest.state().blacklist(), "fax_number", "+12125550147").get("name"));
        laterReload();

        // Unblock: a long press deletes the entry.
        longPressAndConfirm("Robocaller Inc", main.getString(R.string.common_delete));
        // Deleting removes the entry from the server at once; the list drops it only after the
        // delayed reload.
        assertEquals(null, held(rest.state().blacklist(), "fax_number", "+12125550147"));
        laterReload();
        assertFalse(names().toString(), names().contains("Robocaller Inc"));
    }
}
