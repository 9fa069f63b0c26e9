/*
 * Drives the regulatory bundle wizard for Germany against REST and GraphQL stub servers.
 * openWizard clears shared singletons, starts the servers and program, opens the bundle list, adds
 * a bundle, picks the single country and builds the wizard from the intent the list starts. fill,
 * upload and pickTheSavedAddress act on dialogs and for-result screens, passing each result back
 * with receiveResult. The tests submit an individual's bundle with a passport, fill a business
 * bundle with a saved address, and submit an ID card with a saved address. The archive field set
 * by openWizard lets the first test check its banner.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.pridalin.android.view.widget.addressRequirements.AdditionalInfoAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** J22: an individual's bundle with one uploaded document is submitted from the bundle list and shows pending there. */
@RunWith(RobolectricTestRunner.class)
public class RequirementBundleWizardActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        // Clears ApplicationClass's cached REST client and the static instance of each listed
        // class, so each test builds them against its own servers.
        ReflectionHelpers.setStaticField(ApplicationClass.class, "cachedRestClient", null);
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class,
                NumberSettingProvider.class, LegacyEshopManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    /**
     * Starts the program once and returns the fragment in main_container, cast to the archive.
     */
    private ArchiveFragment startProgram() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleFor(3_000);
        return (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static EditText editText(View view) {
        // Depth-first: the view itself is checked first, then each child in order; the first
        // EditText found wins, and null means none in the tree.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the personal information field and types the value into its dialog. */
    private static void fill(View field, String value) throws InterruptedException {
        // The field's click opens a dialog; its first EditText gets the value and the positive
        // button saves it.
        field.performClick();
        idleFor(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(value);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(300);
    }

    /**
     * Set by openWizard so tests can reach the home screen's archive.
     */
    private ArchiveFragment archive;

    /** The bundle list's add button, Germany picked: the wizard opens on its first step. */
    private RequirementBundleWizardActivity openWizard() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        archive = startProgram();
        Activity main = archive.requireActivity();

        AddressBundleListActivity bundles = Robolectric.buildActivity(AddressBundleListActivity.class,
                new Intent(main, AddressBundleListActivity.class)).setup().get();
        // Polls until the list has its adapter, i.e. the bundles have loaded.
        idleUntil(() -> bundles.viewPager.getAdapter() != null, 15_000);
        bundles.findViewById(R.id.addRegulatoryDocumentsButton).performClick();
        // Waits up to 15 s for the list to start SelectCountryActivity for result.
        ShadowActivity.IntentForResult pick = StandInBackEnds.startedForResult(bundles, SelectCountryActivity.class, 15_000);
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, pick.intent).setup().get();
        ListView list = countries.findViewById(R.id.list_countries);
        // performItemClick with a null view clicks row 0 by position.
        assertEquals(1, list.getCount()); // only the countries whose numbers need a bundle: Germany
        list.performItemClick(null, 0, 0);
        // The country screen's result is handed back to the list by hand.
        shadowOf(bundles).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // A one-slot array lets the lambda keep the intent; each poll pops one started intent, so
        // intents for other screens are dropped until the wizard's appears.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(bundles).getNextStartedActivity()) != null
                && RequirementBundleWizardActivity.class.getName().equals(started[0].getComponent().getClassName()), 15_000);
        Intent wizardIntent = started[0];
        RequirementBundleWizardActivity wizard = Robolectric.buildActivity(RequirementBundleWizardActivity.class, wizardIntent).setup().get();
        idleFor(300);
        return wizard;
    }

    private static CharSequence label(Activity screen, int card) {
        // A card's label is the text of its first child.
        return ((TextView) ((ViewGroup) screen.findViewById(card)).getChildAt(0)).getText();
    }

    /** An individual's names given: the documents step. */
    private static void asAnIndividual(RequirementBundleWizardActivity wizard) throws InterruptedException {
        wizard.findViewById(R.id.individual_card_view).performClick();
        idleFor(300);
        // The personal information step is the fragment tagged "1"; its first two fields are
        // filled.
        PersonalInformationBundleWizardFragment personal = (PersonalInformationBundleWizardFragment)
                wizard.getSupportFragmentManager().findFragmentByTag("1");
        fill(personal.getFields().get(0), "Ada");
        fill(personal.getFields().get(1), "Stub");
        // Moves on to the documents step.
        wizard.findViewById(R.id.advance_button).performClick();
        idleFor(300);
    }

    /** The first section's upload: the accepted document of the dialog's row, a file picked on the device. */
    private static void upload(RequirementBundleWizardActivity wizard, int row) throws Exception {
        // The list is measured and laid out at 1000 × 2000 by hand so its view holders are bound
        // and position 0 can be found.
        RecyclerView documents = wizard.findViewById(R.id.supporting_document_list);
        documents.measure(0, 0);
        documents.layout(0, 0, 1000, 2000);
        documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_upload_document).performClick();
        idleFor(300);
        AlertDialog accepted = (AlertDialog) ShadowDialog.getLatestDialog();
        // row picks the accepted document: callers pass 0 for a passport and 1 for a national ID
        // card.
        accepted.getListView().setItemChecked(row, true);
        accepted.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(300);
        // A small file starting with the PDF header is written to the app's files directory.
        File document = new File(wizard.getFilesDir(), "document.pdf");
        try (FileOutputStream out = new FileOutputStream(document)) {
            out.write("%PDF-1.4 document".getBytes());
        }
        // Waits for the wizard's ACTION_GET_CONTENT picker, then answers it with the file's Uri.
        ShadowActivity.IntentForResult file = StandInBackEnds.startedForResult(wizard,
                intent -> Intent.ACTION_GET_CONTENT.equals(intent.getAction()), 15_000);
        shadowOf(wizard).receiveResult(file.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
    }

    /** The address list that the wizard opened: Germany's only saved address (not the London office) is picked. */
    private static void pickTheSavedAddress(RequirementBundleWizardActivity wizard) throws InterruptedException {
        // Waits for the wizard to start ListAddressesActivity for result.
        ShadowActivity.IntentForResult pick = StandInBackEnds.startedForResult(wizard, ListAddressesActivity.class, 15_000);
        ListAddressesActivity list = Robolectric.buildActivity(ListAddressesActivity.class, pick.intent).setup().get();
        idleUntil(() -> list.addressList.getAdapter() != null, 15_000);
        // Germany has exactly one saved address to pick.
        assertEquals(1, list.addressList.getAdapter().getItemCount());
        // Laid out by hand, as in upload, so the row's view holder exists.
        list.addressList.measure(0, 0);
        list.addressList.layout(0, 0, 1000, 2000);
        list.addressList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list's result is handed back to the wizard.
        shadowOf(wizard).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idleFor(300);
    }

    @Test
    public void anIndividualsBundleWithOneDocumentIsSubmittedAndShowsPending() throws Exception {
        RequirementBundleWizardActivity wizard = openWizard();
        Activity main = archive.requireActivity();
        asAnIndividual(wizard);
        upload(wizard, 0); // Passport
        idleUntil(() -> wizard.findViewById(R.id.advance_button).isEnabled(), 15_000); // uploaded: the bundle can be submitted
        wizard.findViewById(R.id.advance_button).performClick(); // submit
        // Polls until the submit makes the archive's address verification banner visible.
        idleUntil(() -> archive.addressVerificationBanner.getVisibility() == View.VISIBLE, 15_000);

        // The bundle waits for review at the stand-in; the faxes tab's banner opens the list on the pending bundles.
        assertEquals(View.VISIBLE, archive.addressVerificationBanner.getVisibility());
        archive.addressVerificationBanner.performClick();
        Intent bundleList = shadowOf(main).getNextStartedActivity();
        while (!AddressBundleListActivity.class.getName().equals(bundleList.getComponent().getClassName()))
            bundleList = shadowOf(main).getNextStartedActivity(); // the wizard's return to the home screen comes first
        AddressBundleListActivity pending = Robolectric.buildActivity(AddressBundleListActivity.class, bundleList).setup().get();
        idleUntil(() -> pending.viewPager.getAdapter() != null, 15_000);
        // The list opened from the banner shows page 1, the pending bundles.
        assertEquals(1, pending.viewPager.getCurrentItem());
        @SuppressWarnings("unchecked")
        List<com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle> shown =
                ReflectionHelpers.getField(pending.viewPager.getAdapter(), "bundles");
        // The last shown bundle is the one just submitted.
        com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle submitted = shown.get(shown.size() - 1);
        // Status, country and user type are joined with spaces so one assertion checks all three.
        assertEquals("pending-review DE individual", submitted.getStatus() + " " + submitted.getIsoCountry() + " " + submitted.getEndUserType());
    }

    /** A business in Germany names its address: it is picked from the user's saved addresses. */
    @Test
    public void aBusinessBundleInGermanyPicksASavedAddress() throws Exception {
        RequirementBundleWizardActivity wizard = openWizard();
        // The wizard opens on the user type step, offering the individual and business cards.
        assertEquals("Choose user type", ((Toolbar) wizard.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Individual Business", label(wizard, R.id.individual_card_view) + " " + label(wizard, R.id.business_card_view));
        wizard.findViewById(R.id.business_card_view).performClick();
        idleFor(300);
        PersonalInformationBundleWizardFragment personal = (PersonalInformationBundleWizardFragment)
                wizard.getSupportFragmentManager().findFragmentByTag("1");
        // The business's first two fields get a name and a registration value.
        fill(personal.getFields().get(0), "Stub GmbH");
        fill(personal.getFields().get(1), "HRB 1");
        // The third field is the business address; clicking it opens the address list.
        personal.getFields().get(2).performClick(); // the business address
        pickTheSavedAddress(wizard);

        // The field keeps the sid of the picked saved address.
        assertEquals("AD_de_1", personal.getFields().get(2).sid);
        assertEquals(true, wizard.findViewById(R.id.advance_button).isEnabled());
    }

    /** An ID card names the address on it, a saved one picked in the upload's dialog: the submitted bundle keeps that address. */
    @Test
    @SuppressWarnings("unchecked")
    public void anIdCardsSavedAddressIsTheSubmittedBundlesAddress() throws Exception {
        RequirementBundleWizardActivity wizard = openWizard();
        asAnIndividual(wizard);
        upload(wizard, 1); // National ID card
        // Polls until the latest dialog has the address button, i.e. the ID card's additional info
        // dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(AdditionalInfoAlertDialog.ADDRESS_BUTTON_ID) != null, 15_000);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        details.findViewById(AdditionalInfoAlertDialog.ADDRESS_BUTTON_ID).performClick();
        pickTheSavedAddress(wizard);
        View save = details.getButton(DialogInterface.BUTTON_POSITIVE);
        // Once the address is picked, the dialog's save button must be shown and enabled.
        assertTrue(save.isShown() && save.isEnabled());
        save.performClick();
        idleUntil(() -> wizard.findViewById(R.id.advance_button).isEnabled(), 15_000);
        wizard.findViewById(R.id.advance_button).performClick(); // submit

        // The supplier reads the GraphQL state again on each call, so the polling sees new
        // bundles.
        java.util.function.Supplier<List<Map<String, Object>>> bundles = () -> (List<Map<String, Object>>)
                ((Map<String, Object>) graphQL.state().customer().get("regulatoryData")).get("bundles");
        idleUntil(() -> bundles.get().size() == 2, 15_000); // the approved one and the submitted one
        Map<String, Object> submitted = bundles.get().get(1);
        // Index 1 is the submitted bundle, pending review with the picked address's sid.
        assertEquals("PENDING_REVIEW AD_de_1", submitted.get("status") + " " + ((Map<String, Object>) submitted.get("address")).get("sid"));
    }
}
