/*
 * Renews an inactive plan from the archive's reactivation banner against REST, GraphQL and payment
 * stub servers. renewFromTheArchiveBanner starts the servers, signs in, launches the program
 * twice, then clicks the banner and the sheet's renew button; each test first shapes the GraphQL
 * state. When the credit covers the cart, the subscription's expiry moves past now and the credit
 * drops; when it does not, the payment screen opens and a new card is declined. tearDown stops the
 * three servers and nulls four shared singletons and AdminGraphQLManager's client.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.fragment.ArchiveFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.StripeStubServer;

/** An inactive plan is renewed from the archive's banner, paid from the account's credit when it suffices, else by card. */
@RunWith(RobolectricTestRunner.class)
public class PlanRenewalTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * The payment stub is built on graphQL.state(), the state the GraphQL stub serves.
     */
    private final StripeStubServer stripe = new StripeStubServer(graphQL.state());

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
        stripe.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
        ReflectionHelpers.setStaticField(UserPlansManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LegacyEshopManager.class, "instance", null);
    }

    @Test
    public void renewingAnInactivePlanWithEnoughCreditMakesItActive() throws Exception {
        // Worked numbers: credit 25 minus the 13.99 cart leaves the 11.01 asserted below.
        graphQL.state().makeInactive(false); // its renewal failed; credit 25 covers the 13.99 cart
        ArchiveFragment archive = renewFromTheArchiveBanner();
        Map<?, ?> subscription = (Map<?, ?>) ((List<?>) graphQL.state().customer().get("subscriptions")).get(0);
        // expiresAt is compared in seconds, so the current time in milliseconds is divided by
        // 1000.0.
        assertEquals(true, (Double) subscription.get("expiresAt") > System.currentTimeMillis() / 1000.0);
        // 0.001 tolerance absorbs floating-point error in 25 − 13.99.
        assertEquals(11.01, (Double) ((Map<?, ?>) graphQL.state().customer().get("credit")).get("amount"), 0.001);
        assertFalse(archive.userPlansManager.isPlanInactive());
    }

    @Test
    public void aNewCardForARenewalThatTheCreditDoesNotCoverIsDeclinedByStripe() throws Exception {
        graphQL.state().makePaid("BUSINESS");
        // makeInactive runs after makePaid("BUSINESS"), so the inactive plan is the Business one.
        graphQL.state().makeInactive(false); // credit 25 does not cover the Business cart
        ArchiveFragment archive = renewFromTheArchiveBanner();
        // Without enough credit, Renew starts PaymentActivity from the archive's activity.
        Intent toPayment = shadowOf(archive.requireActivity()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), toPayment.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        idleFor(1_500);
        StandInBackEnds.addNewCard(payment);
        assertTrue(shows(payment.getWindow().getDecorView(), payment.getString(R.string.sorry_something_went_wrong)));
        // The payment stub records the declined card as "5556", the list's only entry.
        assertEquals(List.of("5556"), stripe.declined);
        // A declined card leaves the plan inactive.
        assertTrue(archive.userPlansManager.isPlanInactive());
    }

    /** From the launch intent (twice: the first start loads the plan), the archive's banner and the sheet's Renew. */
    private ArchiveFragment renewFromTheArchiveBanner() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        StandInBackEnds.start(rest, graphQL);
        // The payment stub is started and set up before sign-in and launch.
        stripe.start().useAsStripe().trustedByThisMachine();
        StandInBackEnds.signIn(app, rest);
        StandInBackEnds.online(app);
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        MainActivity main = null;
        // The first start loads the plan and the second shows it; main keeps the second one.
        for (int start = 0; start < 2; start++) {
            Intent launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launchIntent).create().get();
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            idleFor(3_000);
        }
        ArchiveFragment archive = (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);

        // The banner opens its sheet in the archive's child fragment manager under the tag used
        // below.
        archive.reactivationBanner.performClick();
        idleFor(1_500);
        DialogFragment sheet = (DialogFragment) archive.getChildFragmentManager()
                .findFragmentByTag("InactivePlanPaymentFailedBottomSheetFragment");
        // A DialogFragment's content lives in its dialog, so the button is found there.
        sheet.getDialog().findViewById(R.id.button_renew_plan).performClick();
        idleFor(2_000);
        return archive;
    }
}
