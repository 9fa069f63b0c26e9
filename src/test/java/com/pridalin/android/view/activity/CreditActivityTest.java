/*
 * Drives the credit screen end to end under Robolectric against stub REST, GraphQL and Stripe
 * servers. Setup signs in an ENTERPRISE customer and reaches CreditActivity the way a user does:
 * launcher, main screen, send tab, then the "more pages" button. The tests then buy the $50 offer,
 * add a new card, or redeem a code. Each test reads the shop's credit straight from the GraphQL
 * stub's customer record, so it can compare what the server holds with what the screen shows. The
 * shared singletons are cleared before setup and after each test, so every client is rebuilt
 * against that test's servers.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment;
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.StripeStubServer;

/** The credit screen: its balance, buying credit (declined unless paid, a new card declined by Stripe) and redeeming codes. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * The Stripe stub is built on the GraphQL stub's state, so both servers see the same customer.
     */
    private final StripeStubServer stripe = new StripeStubServer(graphQL.state());
    private final Context app = ApplicationProvider.getApplicationContext();
    private CreditActivity credit;

    @Before
    public void paidUserOnTheCreditScreen() throws Exception {
        // Clears singletons left over from an earlier test in the same JVM before new servers
        // start; otherwise the clients would keep pointing at the previous test's servers.
        forgetSharedClients();
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(app, rest);
        graphQL.state().makePaid("ENTERPRISE"); // the highest plan: more pages come from credit
        // The online state must be set before the screens are built, because they check it when
        // they first load.
        StandInBackEnds.online(app);
        // From the launch intent: the send tab's "Get more pages" opens the credit screen.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        // Starting from the package's launch intent makes the test follow the real entry path
        // rather than opening CreditActivity directly.
        Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Idling for three seconds lets the main screen's account and plan fetches finish before
        // the send tab is chosen.
        idleFor(3_000);
        main.bottomNavigation.setSelectedItemId(R.id.main_nav_send);
        idleFor(1_000);
        // Clearing the activities that startup already launched makes sure getNextStartedActivity
        // returns the intent from the button click below.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.button_more_pages).performClick();
        Intent toCredit = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), toCredit.getComponent().getClassName());
        credit = Robolectric.buildActivity(CreditActivity.class, toCredit).setup().get();
        idleFor(1_000);
    }

    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        stripe.stop();
        // The GraphQL client is reset through its setter, while the other singletons are nulled by
        // reflection on their static "instance" field.
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LegacyEshopManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EshopManager.class, "instance", null);
    }

    @Test
    public void buyingTheLargestOfferIsDeclinedUnpaidAndGoesThroughPaid() throws Exception {
        // The seeded balance is 25. The tests below check this against the stub after each change.
        assertEquals("$25.00", ((TextView) credit.findViewById(R.id.text_credit_balance)).getText().toString());
        PaymentActivity payment = paymentForTheFirstOffer();
        // Payments are not yet marked paid, so this first confirm must fail: the upgrade-failed
        // sheet appears and the stub's credit stays at 25.
        confirmWithTheSavedCard(payment);
        assertNotNull(payment.getSupportFragmentManager().findFragmentByTag("UpgradePlanFailedBottomSheetFragment"));
        assertEquals(25.0, creditOfTheShop(), 0.001);

        graphQL.state().setPaymentsPaid(true);
        // The same payment screen is confirmed a second time, now against paid payments. The
        // credit goes from 25 to 25 + 55 = 80.
        confirmWithTheSavedCard(payment);
        assertEquals(80.0, creditOfTheShop(), 0.001); // the 50 offer gives 55 of credit
        // After a successful purchase the payment screen moves on to the number setup screen.
        assertEquals(MyNumberSetupActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        // Payments history lists the purchase beside the seed deposit.
        credit.findViewById(R.id.button_history).performClick();
        PaymentsUsageActivity history = Robolectric.buildActivity(PaymentsUsageActivity.class, shadowOf(credit).getNextStartedActivity()).setup().get();
        idleFor(2_000);
        // "android:switcher:<viewPager id>:0" is the tag the FragmentPager adapter gives its first
        // page, which holds the payments list.
        Fragment payments = history.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // Two rows are expected: the seed deposit and the purchase just made.
        assertEquals(2, ((RecyclerView) payments.requireView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void aNewCardForCreditIsDeclinedByStripe() throws Exception {
        // This test only needs the Stripe stub, so only this test starts it.
        stripe.start().useAsStripe().trustedByThisMachine();
        PaymentActivity payment = paymentForTheFirstOffer();
        StandInBackEnds.addNewCard(payment);
        assertTrue(shows(payment.getWindow().getDecorView(), payment.getString(R.string.sorry_something_went_wrong)));
        // A single decline was recorded, and the credit stays at its seed of 25 because no charge
        // went through.
        assertEquals(List.of("5556"), stripe.declined);
        assertEquals(25.0, creditOfTheShop(), 0.001);
    }

    @Test
    public void aValidCodeRaisesTheCreditAndAUsedOneSaysSo() throws Exception {
        // A first redemption of WELCOME10 adds 10 to the seed: 25 + 10 = 35. The balance label
        // must show the same amount.
        redeem("WELCOME10");
        assertEquals(35.0, creditOfTheShop(), 0.001);
        assertEquals("$35.00", ((TextView) credit.findViewById(R.id.text_credit_balance)).getText().toString());

        // Redeeming the same code again leaves the credit at 35 and shows the "already used"
        // message instead.
        redeem("WELCOME10");
        assertEquals(35.0, creditOfTheShop(), 0.001);
        assertTrue(shows(credit.getWindow().getDecorView(), credit.getString(R.string.payments_codeAlreadyUsed)));
    }

    /** Buy credit: the picker lists the largest offer ($50) first; its row opens the payment screen for it. */
    private PaymentActivity paymentForTheFirstOffer() throws Exception {
        credit.findViewById(R.id.button_buy_credit).performClick();
        idleFor(1_500);
        CreditAmountPickerBottomSheetFragment picker = (CreditAmountPickerBottomSheetFragment)
                credit.getSupportFragmentManager().findFragmentByTag("CreditAmountPickerBottomSheetFragment");
        // The last row, without an amount, opens the custom amount: its label stands while its amount is empty.
        TextView custom = picker.getAmountViews().get(3).findViewById(R.id.text_amount);
        // The custom-amount row is checked through its hint, because its text stays empty until an
        // amount is typed.
        assertEquals(credit.getString(R.string.payments_customAmount), String.valueOf(custom.getHint()));
        assertEquals("$50", ((TextView) picker.getAmountViews().get(0).findViewById(R.id.text_amount)).getText().toString());
        picker.getAmountViews().get(0).performClick();
        picker.getRootView().findViewById(R.id.button_confirm).performClick();
        Intent toPayment = shadowOf(credit).getNextStartedActivity();
        // The payment screen receives both the offer's token and its amount as float extras. The
        // assertion pins both values for the $50 offer.
        assertEquals("credit_50", toPayment.getStringExtra("selected_credit_amount_token"));
        assertEquals(50f, toPayment.getFloatExtra("selected_credit_amount", 0f), 0f);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        idleFor(1_500);
        return payment;
    }

    private void confirmWithTheSavedCard(PaymentActivity payment) throws Exception {
        payment.confirmButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling for two seconds lets the payment round trip and any resulting sheet or navigation
        // finish before the caller asserts.
        idleFor(2_000);
    }

    private void redeem(String code) throws Exception {
        credit.findViewById(R.id.button_redeem_code).performClick();
        // A short idle lets the bottom sheet attach before it is looked up by its tag.
        idleFor(300);
        RedeemCodeBottomSheetFragment sheet = (RedeemCodeBottomSheetFragment)
                credit.getSupportFragmentManager().findFragmentByTag("RedeemCodeBottomSheetFragment");
        ((TextView) sheet.rootView.findViewById(R.id.edit_code)).setText(code);
        sheet.rootView.findViewById(R.id.button_confirm).performClick();
        idleFor(1_500);
    }

    private double creditOfTheShop() {
        // Reads the GraphQL customer record's credit map. Its "amount" must be a Double, or the
        // cast throws.
        return (Double) ((Map<?, ?>) graphQL.state().customer().get("credit")).get("amount");
    }
}
