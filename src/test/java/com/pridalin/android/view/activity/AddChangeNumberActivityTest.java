package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.pridalin.android.view.entity.NumberType;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.helper.AreaCodeListHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** J17: a team's owner adds a number from the faxes tab's number heading, and a user changes a number, paying with credit. */
@RunWith(RobolectricTestRunner.class)
public class AddChangeNumberActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();

    /** The app's shared clients and helpers keep the back ends and orders of earlier tests. */
    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(ApplicationClass.class, "cachedRestClient", null);
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class, LegacyEshopManager.class, NumberSettingProvider.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    private ArchiveFragment archive() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        // The host's network reaches the internet (the number screens check that before each call).
        StandInBackEnds.online(app);
        MainActivity main = null;
        for (int start = 0; start < 2; start++) {
            Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            idleFor(3_000);
        }
        return (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The request with which the caller started the screen for a result. */
    private static ShadowActivity.IntentForResult request(Activity caller, Class<? extends Activity> screen) throws InterruptedException {
        ShadowActivity.IntentForResult request = StandInBackEnds.startedForResult(caller, screen, 15_000);
        assertNotNull(screen.getSimpleName(), request);
        return request;
    }

    /** The screen, started as the request asks; its result goes back to the caller. */
    private static <T extends Activity> T open(ShadowActivity.IntentForResult request, Class<T> screen) {
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    private static void returnResult(Activity caller, ShadowActivity.IntentForResult request, Activity screen) {
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static int listed(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewCountries);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void clickRow(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container_root).performClick();
    }

    /** A team's owner opens the add-number screen from the faxes tab's number heading. */
    private AddChangeNumberActivity ownersAddScreen() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        rest.state().makeCorporate("corporate_owner");
        ArchiveFragment archive = archive();

        archive.numberTextView.performClick();
        idleFor(500);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                archive.getChildFragmentManager().findFragmentByTag("SelectNumberBottomSheetFragment");
        sheet.getDialog().findViewById(R.id.action_add_new).performClick();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(archive.requireActivity()).getNextStartedActivity()) != null // the home screen's own starts come first
                && AddChangeNumberActivity.class.getName().equals(started[0].getComponent().getClassName()), 15_000);
        AddChangeNumberActivity add = Robolectric.buildActivity(AddChangeNumberActivity.class, started[0]).setup().get();
        idleFor(1_000);
        return add;
    }

    @Test
    public void anOwnerAddsANumberInTheChosenAreaWithCreditAndReachesTheNumberSetup() throws Exception {
        String number = chooseAnAreaCodeAndPayWithCredit(ownersAddScreen());
        assertTrue(number, number.startsWith("+1415"));
        assertTrue(subscriptionNumbers().contains(number));
    }

    /** Custom number: the number picked from the search of its digits is the one bought. */
    @Test
    public void aPickedCustomNumberIsTheOneBought() throws Exception {
        AddChangeNumberActivity add = ownersAddScreen();
        chooseArea(add, countries -> 0, "San Francisco");
        add.numberContainer.performClick();
        ShadowActivity.IntentForResult pickType = request(add, SelectNumberTypeActivity.class);
        SelectNumberTypeActivity types = open(pickType, SelectNumberTypeActivity.class);
        ListView typeList = types.findViewById(R.id.numberListView);
        assertTrue(types.findViewById(R.id.titleTxt).isShown());
        for (int i = 0; i < typeList.getCount(); i++)
            if ("custom".equals(((NumberType) typeList.getItemAtPosition(i)).type)) typeList.performItemClick(null, i, i);
        ShadowActivity.IntentForResult pickNumber = request(types, CustomNumberPickerActivity.class);
        CustomNumberPickerActivity picker = open(pickNumber, CustomNumberPickerActivity.class);
        picker.numberInput.setText("0192");
        picker.findViewById(R.id.button_search_custom_number).performClick();
        idleUntil(() -> picker.getResults().size() == 1, 15_000);
        picker.resultList.performItemClick(null, 0, 0);
        returnResult(types, pickNumber, picker);
        returnResult(add, pickType, types);
        idleFor(1_000);

        assertEquals("+14155550192", payWithCredit(add));
        assertTrue(subscriptionNumbers().contains("+14155550192"));
    }

    /** Germany (Berlin) needs a bundle: the owner's new number comes with its set-up naming the approved business bundle, and is bought. */
    @Test
    public void anOwnerAddsAGermanNumberWithTheApprovedBundle() throws Exception {
        AddChangeNumberActivity add = ownersAddScreen();
        chooseArea(add, rowWith("Germany"), "Berlin");
        idleUntil(() -> add.getAddressBundles() != null, 15_000);

        String number = payWithCredit(add);
        assertTrue(number, number.startsWith("+4930"));
        assertTrue(subscriptionNumbers().contains(number));
    }

    /**
     * Germany (Berlin) without a bundle: the number can't be had yet; a warning names Germany and its button and
     * its arrow close it, back to the screen, which offers verification: that opens the bundle wizard for Germany.
     */
    @Test
    public void anOwnerWithoutAGermanBundleIsLedIntoTheBundleWizard() throws Exception {
        AddChangeNumberActivity add = ownersAddScreen();
        graphQL.state().forgetRegulatoryData("DE");
        chooseArea(add, rowWith("Germany"), "Berlin");
        idleUntil(() -> add.getAddressBundles() != null, 15_000);
        assertEquals(add.getString(R.string.auth_provideVerification), add.proceedButton.getText().toString());
        ShadowActivity.IntentForResult warning = request(add, ShowAddressVerificationV2WarningActivity.class);
        ShowAddressVerificationV2WarningActivity shown = open(warning, ShowAddressVerificationV2WarningActivity.class);
        assertEquals(add.getString(R.string.upgrade_youAreRequiredToSubmitRegulatoryDocumentsToPurchaseANumberFromPlaceholder, "Germany"),
                ((TextView) shown.findViewById(R.id.text_address_verification_warning)).getText().toString());
        shown.findViewById(R.id.button_address_verification_warning_got_it).performClick();
        assertTrue(shown.isFinishing());
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(open(warning, ShowAddressVerificationV2WarningActivity.class), R.string.settings_addressVerification));

        add.proceedButton.performClick();
        assertEquals("DE", request(add, RequirementBundleWizardActivity.class).intent.getStringExtra("EXTRA_ISO_COUNTRY_CODE"));
    }

    /** London without a saved GB address: the owner is asked for it and, once it is saved, the London number is bought with credit. */
    @Test
    public void anOwnerWithoutAnAddressSavesOneAndBuysTheLondonNumber() throws Exception {
        AddChangeNumberActivity add = ownersAddScreen();
        graphQL.state().forgetRegulatoryData("GB");
        chooseArea(add, rowWith("United Kingdom"), "London");
        idleUntil(() -> add.getAddresses() != null, 15_000);

        add.proceedButton.performClick();
        ShadowActivity.IntentForResult ask = request(add, YourAddressActivity.class);
        YourAddressActivity address = open(ask, YourAddressActivity.class);
        saveALondonAddress(address);
        returnResult(add, ask, address);

        String number = takeTheCreditOffer(add);
        assertTrue(number, number.startsWith("+4420"));
        assertTrue(subscriptionNumbers().contains(number));
    }

    /** The numbers screen's change row opens the change screen. */
    private AddChangeNumberActivity changeScreen() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        MainActivity main = (MainActivity) archive().requireActivity();
        NumbersActivity numbers = Robolectric.buildActivity(NumbersActivity.class, new Intent(main, NumbersActivity.class)).setup().get();
        RecyclerView list = numbers.findViewById(R.id.list_numbers);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 15_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(500);
        androidx.fragment.app.DialogFragment options = (androidx.fragment.app.DialogFragment)
                numbers.getSupportFragmentManager().findFragmentByTag("NumberOptionsBottomSheetFragment");
        options.getDialog().findViewById(R.id.container_change_number).performClick();
        idleFor(500);
        AddChangeNumberActivity change = open(request(numbers, AddChangeNumberActivity.class), AddChangeNumberActivity.class);
        idleFor(1_000);
        return change;
    }

    /** The new number in the chosen area replaces the old one. */
    @Test
    public void aChangeFromTheNumbersScreenReplacesTheNumber() throws Exception {
        String number = chooseAnAreaCodeAndPayWithCredit(changeScreen());
        assertTrue(number, number.startsWith("+1415"));
        assertEquals(List.of(number), subscriptionNumbers());
    }

    /** Germany (München) needs a bundle: the approved one counts, and the number replaces the old one. */
    @Test
    public void aGermanNumberIsBoughtWithTheApprovedBundle() throws Exception {
        AddChangeNumberActivity change = changeScreen();
        chooseArea(change, rowWith("Germany"), "München");
        idleUntil(() -> change.getAddressBundles() != null, 15_000);
        assertTrue(change.getHasExistingAddress()); // the approved bundle of Germany

        String number = payWithCredit(change);
        assertTrue(number, number.startsWith("+4989"));
        assertEquals(List.of(number), subscriptionNumbers());
        Map<String, Object> listed = planNumbers().get(0); // German, under its own number
        assertEquals(List.of("DE", "Fax number " + number), List.of(listed.get("iso"), listed.get("name")));
    }

    /** Country (the user's own, US), area code 415, the found number paid with credit: the number set-up opens with it. */
    private String chooseAnAreaCodeAndPayWithCredit(AddChangeNumberActivity add) throws Exception {
        chooseArea(add, countries -> 0, "San Francisco"); // the user's own country (US) first
        return payWithCredit(add);
    }

    /** The country at the picker's row (a function of the shown countries), then the area the text names. */
    private void chooseArea(AddChangeNumberActivity add, java.util.function.ToIntFunction<Activity> countryRow, String area) throws Exception {
        add.proceedButton.performClick(); // no country yet: the country picker
        ShadowActivity.IntentForResult pickCountry = request(add, ChooseCountryActivity.class);
        // Each picker is titled, and its arrow closes it (the picker as the request opens it).
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(open(pickCountry, ChooseCountryActivity.class), R.string.title_activity_select_country));
        ChooseCountryActivity countries = open(pickCountry, ChooseCountryActivity.class);
        idleUntil(() -> listed(countries) > 0, 15_000);
        clickRow(countries, R.id.recyclerViewCountries, countryRow.applyAsInt(countries));
        returnResult(add, pickCountry, countries);

        ShadowActivity.IntentForResult pickArea = request(add, ChooseAreaCodeActivity.class);
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(open(pickArea, ChooseAreaCodeActivity.class), R.string.plans_areaCodes));
        ChooseAreaCodeActivity areas = open(pickArea, ChooseAreaCodeActivity.class);
        idleUntil(() -> listed(areas) > 1, 15_000);
        clickRow(areas, R.id.recyclerViewCountries, rowWith(area).applyAsInt(areas));
        returnResult(add, pickArea, areas);
        // The number found in the area is in the cart, and the credit is known.
        idleUntil(() -> add.getViewModel().getCart().getValue() != null && LegacyEshopManager.getInstance(add).credit != null, 15_000);
    }

    /** The row of the picker's list that shows the text. */
    private static java.util.function.ToIntFunction<Activity> rowWith(String text) {
        return screen -> {
            RecyclerView list = screen.findViewById(R.id.recyclerViewCountries);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                if (shows(list.findViewHolderForAdapterPosition(i).itemView, text)) return i;
            throw new AssertionError("no row shows " + text);
        };
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private String payWithCredit(AddChangeNumberActivity add) throws Exception {
        add.proceedButton.performClick(); // the credit offer
        return takeTheCreditOffer(add);
    }

    /** The credit offer taken: the number set-up opens with the bought number. */
    private String takeTheCreditOffer(AddChangeNumberActivity add) throws Exception {
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return request(add, MyNumberSetupActivity.class).intent.getStringExtra("Number");
    }

    private List<String> subscriptionNumbers() {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> n : planNumbers()) out.add((String) n.get("number"));
        return out;
    }

    /** The numbers that the customer's plan lists at the shop. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> planNumbers() {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> subs = (List<Map<String, Object>>) graphQL.state().customer().get("subscriptions");
        for (Map<String, Object> item : (List<Map<String, Object>>) subs.get(0).get("items"))
            if (item.get("numbers") instanceof List) out.addAll((List<Map<String, Object>>) item.get("numbers"));
        return out;
    }

    /** Types a London address into the address screen and saves it (the screen closes once the stand-in has it). */
    static void saveALondonAddress(YourAddressActivity address) throws InterruptedException {
        address.customerNameEditText.setText("Ada Stub");
        address.stateEditText.setText("Greater London");
        address.cityEditText.setText("London");
        address.addressEditText.setText("2 Example Street");
        address.zipCodeEditText.setText("EC1A 1BB");
        shadowOf(address).clickMenuItem(R.id.action_done);
        idleUntil(address::isFinishing, 15_000);
    }
}
