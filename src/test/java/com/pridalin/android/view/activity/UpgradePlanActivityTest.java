/*
 * Drives plan purchases from app launch, through the archive's upgrade banner in MainActivity,
 * into UpgradePlanActivity. The back ends are REST, GraphQL and Stripe stub servers, plus a Places
 * registry that addHarborPlaces fills with two addresses. Tests read the GraphQL server's cart and
 * customer maps to see what the screen sent, and setPaymentsPaid decides whether an order is paid
 * or declined. Sheets are found through fragment managers, dropdown rows through the private
 * mPopup field, and results of started activities are delivered back by hand with receiveResult.
 * Shared singletons keep the server addresses they were built with, so forgetSharedClients runs
 * before a test starts its servers and again after it ends.
 */
package com.pridalin.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.ArchiveFragment;
import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment;
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradeAddCardFragment;
import com.pridalin.android.view.fragment.UpgradeCantAddCardBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradeHostPaymentMethodsBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradePlanFailedBottomSheetFragment;
import com.pridalin.android.view.fragment.UpgradeProvideBillingAddressFragment;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.pridalin.android.view.viewmodel.AddressResult;
import com.pridalin.android.view.widget.PlanRadioCardView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.StripeStubServer;

/** Buying a plan (J25) from the program's start: the archive's upgrade banner, the upgrade screen, its sheets and the payment. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePlanActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * Built over the GraphQL server's state object, so the Stripe server and the customer data the
     * tests read share one state.
     */
    private final StripeStubServer stripe = new StripeStubServer(graphQL.state());

    /** The app's shared clients and helpers keep the back-end addresses they were made with. */
    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        stripe.stop();
        // Clears the places added by addHarborPlaces, so a later test's address search starts
        // empty.
        Places.forgetPlaces();
        // The admin client is set to null so it is built again against the next test's GraphQL
        // server.
        AdminGraphQLManager.INSTANCE.setClient(null);
        // RestClient, AreaCodeListHelper and UserPlansManager each keep a static field named
        // instance. Nulling it by reflection makes the next use build a fresh object against the
        // current servers.
        for (Class<?> shared : new Class<?>[]{RestClient.class, AreaCodeListHelper.class, UserPlansManager.class})
            ReflectionHelpers.setStaticField(shared, "instance", null);
    }

    @Test
    public void aFreeUserBuysBusinessFromTheArchiveBannerDeclinedUntilTheCardIsPaid() throws Exception {
        forgetSharedClients(); // clients made by earlier tests (this test's stand-ins are not started yet)
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeFree(false); // a stored card (the stand-in's seed), no billing address
        UpgradePlanActivity activity = upgradeScreenFromTheArchiveBanner();

        // Monthly plans first; the period switch shows the annual prices.
        SegmentedButtonGroup period = activity.findViewById(R.id.segmentedPlanPeriod);
        // Annual is the first button and monthly the second. The screen opens on monthly, as the
        // prices in the next assertion show.
        assertEquals("Annual", period.getButtons().get(0).getText());
        assertEquals("Monthly", period.getButtons().get(1).getText());
        assertEquals(List.of("Basic 8.99", "Premium 15.99", "Business 39.99"), shownCards(activity));
        ((ViewGroup) activity.findViewById(R.id.radioCardGroup)).getChildAt(1).performClick(); // Premium
        // Gives the Premium check time to reach the cart before the period changes, so the cart
        // has a plan to carry over to its annual one.
        idleFor(1_500);
        period.getButtons().get(0).performClick();
        // Business is missing from the annual list because shownCards keeps only visible cards.
        // Each price is reduced to digits and dots, so a price reading 159.88 per year becomes
        // 159.88.
        assertEquals(List.of("Basic 89.88", "Premium 159.88"), shownCards(activity));
        idleUntil(() -> text(activity, R.id.buttonSubscribe).endsWith("159.88/" + activity.getString(R.string.common_year)), 15_000); // the cart follows the checked card to its annual plan
        // Asserted again with the button text as the message, so a failure reports what the button
        // actually says.
        assertTrue(text(activity, R.id.buttonSubscribe), text(activity, R.id.buttonSubscribe).endsWith("159.88/" + activity.getString(R.string.common_year)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the switch's 200 ms throttle
        // Switches back to monthly, so the Business card at index 2 is visible again.
        period.getButtons().get(1).performClick();

        // Business: the cart's two numbers (each with its set-up) and its total due.
        ViewGroup cards = activity.findViewById(R.id.radioCardGroup);
        // Checks Business, the third card.
        cards.getChildAt(2).performClick();
        // Business gives five cart items. Items 1 and 3 hold the two numbers, as the assertions
        // below use them. The wait also requires the second number shown on screen to match item
        // 3's digits, because the screen can update after the cart does.
        idleUntil(() -> cartItems().size() == 5 && digits(cartItems().get(3).get("number")).equals(digits(text(activity, R.id.textSecondFaxNumber))), 15_000);
        List<Map<String, Object>> items = cartItems();
        assertEquals(5, items.size());
        assertEquals(digits(items.get(1).get("number")), digits(text(activity, R.id.textFirstFaxNumber)));
        assertEquals(digits(items.get(3).get("number")), digits(text(activity, R.id.textSecondFaxNumber)));
        // The total is read from the server's cart and then compared with the screen, so the
        // screen's figure is checked against what the server computed. It equals the monthly
        // Business price, 39.99.
        String total = String.valueOf(graphQL.state().cart().get("total"));
        assertEquals("39.99", total);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.paymentDueContainer).getVisibility());
        assertTrue(text(activity, R.id.textTotalDueTodayValue).contains(total));
        assertTrue(text(activity, R.id.buttonSubscribe).startsWith("Subscribe - ") && text(activity, R.id.buttonSubscribe).contains(total));
        assertTrue(activity.findViewById(R.id.buttonSubscribe).isEnabled());

        // The modify-number sheet: another area code gives the cart another first number.
        activity.findViewById(R.id.textModifyFirstFaxNumber).performClick();
        // The sheet is added by a fragment transaction on the main looper, hence the idle before
        // it is looked up.
        idleFor(500);
        ModifyFaxNumberBottomSheetFragment modify = shown(activity.getSupportFragmentManager(), ModifyFaxNumberBottomSheetFragment.class);
        // A US number shows only its own state: no backorder, documents, address or on-request views.
        assertTrue(modify.binding.textSelectedNumber.isShown());
        for (View other : new View[]{modify.binding.textBackorderNotice, modify.binding.buttonChooseAreaCode,
                modify.binding.containerMissingAddress, modify.binding.textOnRequestTitle})
            assertFalse(other.isShown());
        // The area-code tap starts ChooseAreaCodeActivity for result. The test never builds that
        // screen; it answers for it with an intent carrying a ChosenAreaCode for 415.
        modify.binding.textAreaCode.performClick();
        Intent chooseAreaCode = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAreaCodeActivity.class.getName(), chooseAreaCode.getComponent().getClassName());
        shadowOf(activity).receiveResult(chooseAreaCode, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_CHOSEN_AREA_CODE", new ChosenAreaCode("San Francisco", "415")));
        // In digits the new first number must begin with 1415, that is country code 1 followed by
        // area code 415. The screen must show the same digits before the test goes on.
        idleUntil(() -> digits(cartItems().get(1).get("number")).startsWith("1415") && digits(cartItems().get(1).get("number")).equals(digits(text(activity, R.id.textFirstFaxNumber))), 15_000);
        // The new number is kept in its +1415 form to check later that the bought plan carries it.
        String newNumber = (String) cartItems().get(1).get("number");
        assertTrue(newNumber, newNumber.startsWith("+1415"));
        assertEquals(digits(newNumber), digits(text(activity, R.id.textFirstFaxNumber)));
        modify.dismiss();

        // "Continue free" opens the on-boarding sheet.
        activity.findViewById(R.id.containerContinueFree).performClick();
        idleFor(500);
        shown(activity.getSupportFragmentManager(), OnBoardingHostBottomSheetFragment.class).dismiss();
        // Gives the on-boarding sheet's dismissal time to finish before the Subscribe timing
        // below.
        idleFor(300);

        // Subscribe pays with the stored card: declined while the stand-in is unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // Subscribe ignores taps within a second
        activity.findViewById(R.id.buttonSubscribe).performClick();
        idleFor(1_000);
        UpgradeHostPaymentMethodsBottomSheetFragment sheet = shown(activity.getSupportFragmentManager(), UpgradeHostPaymentMethodsBottomSheetFragment.class);
        RecyclerView methods = sheet.requireView().findViewById(R.id.recycler_view_payment_methods);
        // The list is measured with unspecified specs (0, 0) and laid out by hand so that its rows
        // exist to be read. Row 1 must be the Google Play method.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 2000);
        assertEquals("Google Play", ((TextView) methods.getChildAt(1).findViewById(R.id.text_payment_method_info)).getText().toString());
        // Subscribing with the stored card needs a billing address, and the page that asks for one
        // opens inside this sheet's child fragment manager.
        sheet.requireView().findViewById(R.id.button_subscribe).performClick();
        idleFor(1_000);

        // No billing address yet: the user enters one by hand.
        UpgradeProvideBillingAddressFragment billing = shown(sheet.getChildFragmentManager(), UpgradeProvideBillingAddressFragment.class);
        billing.binding.textEnterAddressManually.performClick();
        // The manual-input screen is started for result. The test builds it from that intent and
        // later hands its result back to the upgrade screen.
        Intent manual = shadowOf(activity).getNextStartedActivityForResult().intent;
        BillingAddressManualInputActivity input = Robolectric.buildActivity(BillingAddressManualInputActivity.class, manual).setup().get();
        idleFor(1_000);
        // Switzerland is selected by scanning the spinner's Country items for iso2Name CH. With no
        // match, the selection stays as it was.
        Spinner countries = input.binding.countrySpinner;
        for (int i = 0; i < countries.getCount(); i++)
            if (((Country) countries.getItemAtPosition(i)).iso2Name.equals("CH")) countries.setSelection(i);
        input.binding.addressLayout.inputAddressLine1.setText("Bahnhofstrasse 1");
        input.binding.addressLayout.inputCity.setText("Zurich");
        // Save stays disabled while the postal code is empty. Street and city alone are not
        // enough, and the postal code enables it.
        assertFalse(input.binding.buttonSave.isEnabled());
        input.binding.addressLayout.inputPostalCode.setText("8001");
        input.binding.buttonSave.performClick();
        // Save finishes the input screen straight away. Its result is then delivered by hand,
        // because Robolectric does not route it.
        assertTrue(input.isFinishing());
        shadowOf(activity).receiveResult(manual, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idleFor(500);
        billing.binding.buttonContinue.performClick();
        idleFor(2_000);
        // The customer record is nested maps: billingData, then billingInfo, whose fields must
        // echo what was typed, with countryCode CH from the spinner.
        Map<?, ?> billingInfo = (Map<?, ?>) ((Map<?, ?>) graphQL.state().customer().get("billingData")).get("billingInfo");
        assertEquals(List.of("CH", "Bahnhofstrasse 1", "Zurich", "8001"), List.of(billingInfo.get("countryCode"),
                billingInfo.get("addressLine1"), billingInfo.get("locality"), billingInfo.get("postalCode")));
        // No receipt emails were given, so the stored list is empty rather than absent.
        assertEquals(List.of(), billingInfo.get("emailReceipts"));
        // The server is not set paid, so the order is declined. The failure sheet shows the
        // generic payment error and no subscription is stored.
        UpgradePlanFailedBottomSheetFragment failed = shown(activity.getSupportFragmentManager(), UpgradePlanFailedBottomSheetFragment.class);
        assertEquals(activity.getString(R.string.upgrade_errorAlohiPaymentError),
                ((TextView) failed.requireView().findViewById(R.id.text_error_detail)).getText().toString());
        assertEquals(List.of(), graphQL.state().customer().get("subscriptions"));

        // Paid: "Try again" completes the order, the success screen opens and the plan is active.
        graphQL.state().setPaymentsPaid(true);
        // Only the server's paid flag has changed, so Try again repeats the order with the same
        // cart and the stored billing address.
        failed.requireView().findViewById(R.id.button_try_again).performClick();
        idleFor(2_000);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The upgrade screen finishes itself once the success screen starts.
        assertTrue(activity.isFinishing());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> subscriptions = (List<Map<String, Object>>) graphQL.state().customer().get("subscriptions");
        @SuppressWarnings("unchecked")
        Map<String, Object> planItem = ((List<Map<String, Object>>) subscriptions.get(0).get("items")).get(0);
        assertEquals("BUSINESS", planItem.get("planType"));
        // The Business item carries both numbers, and one of them is the 415 number picked on the
        // modify sheet.
        assertEquals(2, ((List<?>) planItem.get("numbers")).size());
        assertTrue(planItem.get("numbers").toString().contains(newNumber));
        UpgradeSuccessActivity done = Robolectric.buildActivity(UpgradeSuccessActivity.class, success).setup().get();
        // Send fax on the success screen closes it.
        done.findViewById(R.id.button_upgrade_success_send_fax).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void aCardAddedInThePaymentSheetIsDeclinedByStripe() throws Exception {
        // The add-card page: the billing address is searched and picked, and stored before Stripe declines the card.
        UpgradeAddCardFragment addCard = addCardPageWithStripe(false);
        // The add-card page is built with payments unpaid, so the card is declined. The host
        // activity is cast back so the test can reach its strings and toolbar.
        UpgradePlanActivity activity = (UpgradePlanActivity) addCard.requireActivity();
        // The country field starts on US, so the Harbor search lists only the US place.
        assertEquals("US", addCard.selectedCountry.iso2Name);
        Drawable usFlag = addCard.binding.autoCompleteCountries.getCompoundDrawablesRelative()[0];
        assertNotNull(usFlag); // the country field shows the United States' flag
        pickTheOnlySuggestion(addCard.binding.autoCompleteSearchAddress, "harbor");
        // The address is stored before the card is submitted to Stripe. administrativeArea holds
        // MA, the state component's short name, and addressLine1 joins street number 12 with the
        // short route name Harbor St.
        typeCardAndSubscribe(addCard, "4242 4242 4242 4242");
        Map<?, ?> billingInfo = (Map<?, ?>) ((Map<?, ?>) graphQL.state().customer().get("billingData")).get("billingInfo");
        assertEquals(List.of("US", "12 Harbor St", "Boston", "02110", "MA"), List.of(billingInfo.get("countryCode"),
                billingInfo.get("addressLine1"), billingInfo.get("locality"), billingInfo.get("postalCode"), billingInfo.get("administrativeArea")));
        UpgradeCantAddCardBottomSheetFragment declined = shown(addCard.getChildFragmentManager(), UpgradeCantAddCardBottomSheetFragment.class);
        assertEquals(activity.getString(R.string.upgrade_errorAlohiPaymentErrorPaymentMethodAdd),
                ((TextView) declined.requireView().findViewById(R.id.text_error_detail)).getText().toString());
        // The Stripe server records the declined card by its last four digits.
        assertEquals(List.of("4242"), stripe.declined);

        // Switzerland picked from the country list: the field shows its flag.
        addCard.binding.autoCompleteCountries.showDropDown();
        // The dropdown's list is reached through AutoCompleteTextView's private mPopup field,
        // because the widget has no public getter for its ListPopupWindow.
        ListView countries = ((ListPopupWindow) ReflectionHelpers.getField(addCard.binding.autoCompleteCountries, "mPopup")).getListView();
        int ch = 0;
        while (!((Country) countries.getAdapter().getItem(ch)).iso2Name.equals("CH")) ch++;
        // ch is the adapter index of CH. performItemClick with a freshly built row view acts as a
        // tap on that row.
        countries.performItemClick(countries.getAdapter().getView(ch, null, countries), ch, 0);
        // The flag changes asynchronously. The wait ends once the start drawable is a different
        // object from the US flag.
        StandInBackEnds.idleUntil(() -> addCard.binding.autoCompleteCountries.getCompoundDrawablesRelative()[0] != usFlag, 5_000);
        assertNotNull(addCard.binding.autoCompleteCountries.getCompoundDrawablesRelative()[0]);

        // The toolbar's arrow closes the screen.
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> arrow = new ArrayList<>();
        // The navigation button is found among the toolbar's views by matching the navigation
        // content description.
        toolbar.findViewsWithText(arrow, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        arrow.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Stripe can't be reached when the card is added: the page shows the can't-add-card sheet. */
    @Test
    public void aCardAddedWhileStripeCannotBeReachedShowsTheFailureSheet() throws Exception {
        UpgradeAddCardFragment addCard = addCardPageWithStripe(false);
        pickTheOnlySuggestion(addCard.binding.autoCompleteSearchAddress, "harbor");
        // The address is read while the server still runs; after stop it goes into
        // stripe_base_url.
        String stripeAddress = stripe.url();
        stripe.stop();
        System.setProperty("stripe_base_url", stripeAddress); // the app still goes there, but nothing answers
        typeCardAndSubscribe(addCard, "4242 4242 4242 4242");
        // A failed connection ends on the same can't-add-card sheet and message as a decline.
        UpgradeCantAddCardBottomSheetFragment failed = shown(addCard.getChildFragmentManager(), UpgradeCantAddCardBottomSheetFragment.class);
        assertEquals(addCard.getString(R.string.upgrade_errorAlohiPaymentErrorPaymentMethodAdd),
                ((TextView) failed.requireView().findViewById(R.id.text_error_detail)).getText().toString());
    }

    /** Stripe's 3-D Secure test card: the cart asks for authentication, whose page (the stand-in's) opens; its arrow leads home. */
    @Test
    public void aCardThatNeedsAuthenticationOpensItsPageWhoseArrowLeadsHome() throws Exception {
        UpgradeAddCardFragment addCard = addCardPageWithStripe(true); // Stripe's stand-in takes the card
        UpgradePlanActivity activity = (UpgradePlanActivity) addCard.requireActivity();
        pickTheOnlySuggestion(addCard.binding.autoCompleteSearchAddress, "harbor");
        typeCardAndSubscribe(addCard, "4000 0027 6000 3184");

        // The upgrade screen starts the authentication page for result and then finishes.
        // startedForResult waits up to 15 seconds for it to start.
        Intent authentication = StandInBackEnds.startedForResult(activity, MainAuthenticationActivity.class, 15_000).intent;
        assertTrue(activity.isFinishing());
        MainAuthenticationActivity page = Robolectric.buildActivity(MainAuthenticationActivity.class, authentication).setup().get();
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view_authentication)).getLastLoadedUrl();
        // The loaded URL is the GraphQL server's address with /graphql replaced by /3ds/pi_,
        // followed by an id.
        assertTrue(loaded, loaded.startsWith(graphQL.url().replace("/graphql", "/3ds/pi_")));
        assertTrue(StandInBackEnds.titledAndClosedByItsArrow(page, R.string.auth_authenticateYourPayment));
        // Leaving the page by its arrow starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBillingAddressPageFindsAndKeepsAnAddressOfTheChosenCountry() throws Exception {
        // As in the other tests, shared clients are cleared before these servers start.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeFree(false); // a stored card, no billing address
        addHarborPlaces();
        UpgradePlanActivity activity = upgradeScreenFromTheArchiveBanner();
        // The payment sheet opens for the Basic card with the stored card.
        UpgradeHostPaymentMethodsBottomSheetFragment sheet = paymentSheetOfTheFirstPlan(activity);
        sheet.requireView().findViewById(R.id.button_subscribe).performClick();
        idleFor(1_000);

        UpgradeProvideBillingAddressFragment billing = shown(sheet.getChildFragmentManager(), UpgradeProvideBillingAddressFragment.class);
        // The billing page also defaults to US, which keeps the German Harbor place out of the
        // suggestions.
        assertEquals("US", billing.selectedCountry.iso2Name);
        pickTheOnlySuggestion(billing.binding.addressInput, "harbor");
        // The address's own country picked again from the list keeps the pick.
        billing.binding.countryInput.showDropDown();
        ListView countries = ((ListPopupWindow) ReflectionHelpers.getField(billing.binding.countryInput, "mPopup")).getListView();
        // Row 0 is tapped. The assertions after Continue expect the US address unchanged, so this
        // pick must keep the address in place.
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        // Continue stores the picked address and goes on with the purchase (declined: the stand-in is unpaid).
        billing.binding.buttonContinue.performClick();
        idleFor(2_000);
        // No toast means Continue accepted the address.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Map<?, ?> billingInfo = (Map<?, ?>) ((Map<?, ?>) graphQL.state().customer().get("billingData")).get("billingInfo");
        assertEquals(List.of("US", "12 Harbor St", "Boston", "02110"), List.of(billingInfo.get("countryCode"),
                billingInfo.get("addressLine1"), billingInfo.get("locality"), billingInfo.get("postalCode")));
        // shown throws an AssertionError when the fragment is absent, so this line itself checks
        // that the failure sheet opened.
        shown(activity.getSupportFragmentManager(), UpgradePlanFailedBottomSheetFragment.class);
    }

    /** On the modify sheet the number moves to Germany, whose bundle the account lost after the screen loaded (on request), to the UK without an address (saved), to Germany without a bundle (the documents are asked for), and back to the UK, bought with the plan. */
    @Test
    public void aNumberMovedToACountryWithRequirementsAsksForThemAndIsBoughtWithThePlan() throws Exception {
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        graphQL.state().makeFree(false); // a stored card, no billing address
        // The server drops its GB regulatory data before the screen loads, so choosing the United
        // Kingdom asks for an address.
        graphQL.state().forgetRegulatoryData("GB");
        addHarborPlaces();
        UpgradePlanActivity activity = upgradeScreenFromTheArchiveBanner();
        ((ViewGroup) activity.findViewById(R.id.radioCardGroup)).getChildAt(0).performClick(); // Basic
        // Lets the Basic check reach the cart before the modify sheet opens on its first number.
        idleFor(1_500);
        activity.findViewById(R.id.textModifyFirstFaxNumber).performClick();
        idleFor(500);
        ModifyFaxNumberBottomSheetFragment modify = shown(activity.getSupportFragmentManager(), ModifyFaxNumberBottomSheetFragment.class);

        // Germany with the bundle that the screen knows but the account no longer has: the number is on request; no backorder, address or documents part shows.
        graphQL.state().forgetRegulatoryData("DE");
        // DE is dropped only after the screen has loaded, so the screen still holds a German
        // bundle that the server no longer has.
        moveTheNumberTo(activity, modify, "Germany");
        assertEquals(activity.getString(R.string.upgrade_contactUsToGetANumberFrom, "Germany"), modify.binding.textBundleTitleAddedSubmitted.getText().toString());
        for (View part : new View[]{modify.binding.containerNoNumbersAvailable, modify.binding.containerMissingAddress, modify.binding.containerRequiredDocuments})
            assertFalse(part.isShown());

        // The United Kingdom: the sheet asks for the address ("Add an address" only); once it is saved the number is an ordinary one.
        moveTheNumberTo(activity, modify, "United Kingdom");
        // The number, backorder and documents views must all be hidden, leaving only the address
        // request.
        assertFalse(modify.binding.textSelectedNumber.isShown() || modify.binding.textBackorderNotice.isShown() || modify.binding.containerRequiredDocuments.isShown());
        assertEquals(activity.getString(R.string.upgrade_inOrderToGetANumberForPlaceholderYouNeedToSubmitAValidAddress, "United Kingdom"),
                modify.binding.textAddressNeededDescription.getText().toString());
        assertTrue(modify.binding.buttonValidateDocument.isShown());
        ArrayList<View> onRequest = new ArrayList<>(); // not an expensive number: no "Contact us", no "available on request"
        // Both texts are searched in the sheet's view tree, and any match lands in onRequest.
        for (int text : new int[] {R.string.common_contactUs, R.string.upgrade_numbersOnRequest})
            modify.requireView().findViewsWithText(onRequest, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(onRequest.toString(), onRequest.isEmpty());
        modify.binding.buttonValidateDocument.performClick();
        // The address screen is built from the started intent and filled by
        // AddChangeNumberActivityTest.saveALondonAddress. Its result is then delivered back by
        // hand.
        ShadowActivity.IntentForResult ask = StandInBackEnds.startedForResult(activity, YourAddressActivity.class, 15_000);
        YourAddressActivity address = Robolectric.buildActivity(YourAddressActivity.class, ask.intent).setup().get();
        AddChangeNumberActivityTest.saveALondonAddress(address);
        shadowOf(activity).receiveResult(ask.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        idleFor(2_000);
        // With an address saved, the number view shows again.
        assertTrue(modify.binding.textSelectedNumber.isShown());

        // Germany (the screen has reloaded the account's bundles: none): the sheet offers the documents ("Submit documents" only), which open the bundle wizard for Germany.
        moveTheNumberTo(activity, modify, "Germany");
        // Number, backorder and address views are hidden, leaving only the documents request.
        assertFalse(modify.binding.textSelectedNumber.isShown() || modify.binding.textBackorderNotice.isShown() || modify.binding.containerMissingAddress.isShown());
        assertEquals(activity.getString(R.string.upgrade_youAreRequiredToSubmitRegulatoryDocumentsToPurchaseANumberFromPlaceholder, "Germany"),
                modify.binding.textToPurchaseNumberExplanation.getText().toString());
        assertTrue(modify.binding.buttonChooseAreaCode.isShown());
        modify.binding.buttonChooseAreaCode.performClick();
        // The wizard is started for Germany, passed as the ISO code DE.
        assertEquals("DE", StandInBackEnds.startedForResult(activity, RequirementBundleWizardActivity.class, 15_000).intent.getStringExtra("EXTRA_ISO_COUNTRY_CODE"));

        // Back in the United Kingdom the saved address makes the number an ordinary one.
        moveTheNumberTo(activity, modify, "United Kingdom");
        assertTrue(modify.binding.textSelectedNumber.isShown());
        // Cart item 1 holds the first number, as in the Business test. After the moves it carries
        // the +44 prefix.
        String number = (String) cartItems().get(1).get("number");
        assertTrue(number, number.startsWith("+44"));

        // Subscribe on the sheet: the billing address is picked and the card, paid, buys the plan with the UK number.
        graphQL.state().setPaymentsPaid(true);
        // Subscribe on the modify sheet opens the payment sheet as the modify sheet's child, so it
        // is looked up in that child fragment manager.
        modify.binding.buttonSubscribe.performClick();
        idleFor(1_000);
        UpgradeHostPaymentMethodsBottomSheetFragment sheet = shown(modify.getChildFragmentManager(), UpgradeHostPaymentMethodsBottomSheetFragment.class);
        sheet.requireView().findViewById(R.id.button_subscribe).performClick();
        idleFor(1_000);
        UpgradeProvideBillingAddressFragment billing = shown(sheet.getChildFragmentManager(), UpgradeProvideBillingAddressFragment.class);
        // No billing address is stored yet, so the billing page appears before the paid order.
        pickTheOnlySuggestion(billing.binding.addressInput, "harbor");
        billing.binding.buttonContinue.performClick();
        idleFor(2_000);
        // With payments paid the order goes through at once and the success screen starts.
        assertEquals(UpgradeSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Map<String, Object> planItem = ((List<Map<String, Object>>) ((List<Map<String, Object>>) graphQL.state().customer().get("subscriptions")).get(0).get("items")).get(0);
        assertEquals("BASIC", planItem.get("planType"));
        // The bought number equals the cart's number from before Subscribe, that is, the UK one.
        assertEquals(number, ((List<Map<?, ?>>) planItem.get("numbers")).get(0).get("number"));
    }

    /** The sheet's country opens the country picker; the row showing the country is picked, and the cart follows it. */
    private static void moveTheNumberTo(UpgradePlanActivity activity, ModifyFaxNumberBottomSheetFragment modify, String country) throws Exception {
        // The country tap starts ChooseCountryActivity for result. The test builds it, taps the
        // matching row and delivers its result back.
        modify.binding.textCountry.performClick();
        ShadowActivity.IntentForResult pick = StandInBackEnds.startedForResult(activity, ChooseCountryActivity.class, 15_000);
        ChooseCountryActivity countries = Robolectric.buildActivity(ChooseCountryActivity.class, pick.intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.recyclerViewCountries);
        // The country list fills asynchronously, so the wait ends once the adapter has at least
        // one item.
        StandInBackEnds.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 15_000);
        // Laid out 4000 pixels tall so that the rows the loop reads have view holders. Rows beyond
        // that height have none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Every row that shows the country name is tapped, so a name found in two rows is tapped
        // twice.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (StandInBackEnds.shows(list.findViewHolderForAdapterPosition(i).itemView, country))
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container_root).performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        idleFor(1_500);
        // The sheet's country field must now read exactly the chosen name.
        assertEquals(country, modify.binding.textCountry.getText().toString());
    }

    /** Picks the first plan card and subscribes: the payment methods sheet that opens. */
    private static UpgradeHostPaymentMethodsBottomSheetFragment paymentSheetOfTheFirstPlan(UpgradePlanActivity activity) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.radioCardGroup)).getChildAt(0).performClick();
        // Lets the card check reach the cart.
        idleFor(1_500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // Subscribe ignores taps within a second
        activity.findViewById(R.id.buttonSubscribe).performClick();
        idleFor(1_000);
        // The payment sheet is the activity's own fragment here, not a child of another sheet.
        return shown(activity.getSupportFragmentManager(), UpgradeHostPaymentMethodsBottomSheetFragment.class);
    }

    /** Types the card (with a name, expiry and CVC) into the add-card page and subscribes. */
    private static void typeCardAndSubscribe(UpgradeAddCardFragment addCard, String number) throws InterruptedException {
        View form = addCard.requireView();
        ((TextView) form.findViewById(R.id.edit_text_card_name)).setText("Ada Stub");
        ((TextView) form.findViewById(R.id.edit_text_card_number)).setText(number);
        ((TextView) form.findViewById(R.id.edit_text_card_expiration_date)).setText("12/30");
        ((TextView) form.findViewById(R.id.edit_text_card_cvc)).setText("123");
        // Subscribe submits the card, and the idle lets the calls to the servers finish before the
        // caller asserts.
        form.findViewById(R.id.button_subscribe).performClick();
        idleFor(2_000);
    }

    /** Two places that the Places stand-in knows, in the US and in Germany, both on a "Harbor" street. */
    private static void addHarborPlaces() {
        // Each place lists address components by type. The short names (Harbor St, MA, US) are
        // what the billing info later stores.
        Places.addPlace(Place.builder().setId("us-harbor").setDisplayName("12 Harbor Street")
                .setFormattedAddress("12 Harbor Street, Boston, MA 02110, USA")
                .setAddressComponents(AddressComponents.newInstance(List.of(part("street_number", "12", "12"),
                        part("route", "Harbor Street", "Harbor St"), part("locality", "Boston", "Boston"),
                        part("administrative_area_level_1", "Massachusetts", "MA"), part("postal_code", "02110", "02110"),
                        part("country", "United States", "US")))).build());
        // The German place also contains Harbor, so a search for harbor matches both, and only the
        // country choice leaves one suggestion.
        Places.addPlace(Place.builder().setId("de-harbor").setDisplayName("Harborweg 5")
                .setFormattedAddress("Harborweg 5, 20457 Hamburg, Germany")
                .setAddressComponents(AddressComponents.newInstance(List.of(part("street_number", "5", "5"),
                        part("route", "Harborweg", "Harborweg"), part("locality", "Hamburg", "Hamburg"),
                        part("postal_code", "20457", "20457"), part("country", "Germany", "DE")))).build());
    }

    private static AddressComponent part(String type, String name, String shortName) {
        // Builds a component with a single type and both its long and short names.
        return AddressComponent.builder(name, List.of(type)).setShortName(shortName).build();
    }

    /** Types into an address field: only the US place is listed (the chosen country's); a tap on it fills the field. */
    private static void pickTheOnlySuggestion(AutoCompleteTextView field, String typed) throws InterruptedException {
        // The field is focused first, because AutoCompleteTextView shows its dropdown only while
        // focused.
        field.requestFocus();
        field.setText(typed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the typing pause
        idleFor(500); // the search
        assertTrue(field.isPopupShowing());
        // Exactly one suggestion, the US place, must be listed.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("12 Harbor Street", ((AddressResult) field.getAdapter().getItem(0)).getPrimaryText());
        ListView rows = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // Taps the only row through the private popup's list, with a freshly built row view.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        idleFor(500);
        // The tap replaces the typed text with the place's full formatted address and closes the
        // dropdown.
        assertEquals("12 Harbor Street, Boston, MA 02110, USA", field.getText().toString());
        assertFalse(field.isPopupShowing());
    }

    /** The first plan's add-card page on the free plan (no billing address), with Stripe's stand-in and the harbor places. */
    private UpgradeAddCardFragment addCardPageWithStripe(boolean paymentsPaid) throws Exception {
        // Clears shared clients, starts REST and GraphQL, then starts Stripe's server and makes
        // the app use it.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        stripe.start().useAsStripe().trustedByThisMachine();
        graphQL.state().makeFree(false);
        // The paid flag decides whether Stripe's server takes or declines the card.
        graphQL.state().setPaymentsPaid(paymentsPaid);
        addHarborPlaces();
        UpgradeHostPaymentMethodsBottomSheetFragment sheet = paymentSheetOfTheFirstPlan(upgradeScreenFromTheArchiveBanner());
        // The add-card entry opens the add-card page inside the payment sheet's child fragment
        // manager.
        sheet.requireView().findViewById(R.id.container_add_card).performClick();
        UpgradeAddCardFragment addCard = shown(sheet.getChildFragmentManager(), UpgradeAddCardFragment.class);
        // Gives the page time to load its country list and default country before the caller
        // types.
        idleFor(1_000);
        return addCard;
    }

    /** Starts the program for the signed-in user (twice: the first start loads the plans) and taps the archive's upgrade banner. */
    private UpgradePlanActivity upgradeScreenFromTheArchiveBanner() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Installed before launch, with the package-based authority, so the app's startup finds
        // the provider.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.signIn(app, rest);
        MainActivity main = null;
        // The app is launched twice through LauncherActivity, and main keeps the MainActivity of
        // the second pass.
        for (int start = 0; start < 2; start++) {
            Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
            // The launcher is only created; its next started activity is the MainActivity intent
            // that is then set up.
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            idleFor(3_000);
        }
        // The archive must be the fragment in main_container, and for a free account its upgrade
        // banner must be visible.
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(View.VISIBLE, archive.upgradeBanner.getVisibility());
        archive.upgradeBanner.performClick();
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        UpgradePlanActivity activity = Robolectric.buildActivity(UpgradePlanActivity.class, upgrade).setup().get();
        // Lets the upgrade screen load its plans and cart before the caller reads them.
        idleFor(3_000);
        return activity;
    }

    /** The visible plan cards: name and price digits. */
    private static List<String> shownCards(UpgradePlanActivity activity) {
        ViewGroup cards = activity.findViewById(R.id.radioCardGroup);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            PlanRadioCardView card = (PlanRadioCardView) cards.getChildAt(i);
            // Only visible cards count. Price text keeps digits and dots, so a price reading
            // $15.99/mo gives 15.99.
            if (card.getVisibility() == View.VISIBLE)
                shown.add(card.getFaxPlan().getName() + " " + ((TextView) card.findViewById(R.id.text_price)).getText().toString().replaceAll("[^0-9.]", ""));
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> cartItems() {
        // Reads the GraphQL server's current cart, whose items are a list of maps, one per cart
        // line.
        return (List<Map<String, Object>>) graphQL.state().cart().get("items");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String digits(Object number) {
        // Keeps digits only, so +1 (415) 555-0100 gives 14155550100. A null becomes the text null,
        // which gives an empty string.
        return String.valueOf(number).replaceAll("\\D", "");
    }

    private static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) {
        // Returns the first fragment of the type among the manager's current fragments. Child
        // managers are not searched, so nested sheets need their parent's child manager.
        for (Fragment fragment : fragments.getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }
}
