package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.rest.RestClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;

/** The payment screens open with the extras their callers pass and list the stand-in's saved card. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * The application context builds the intents and is used for sign-in and the network state.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedInWithANetwork() throws Exception {
        forgetSharedClients(); // clients made by earlier tests
        StandInBackEnds.start(rest, graphQL);
        StandInBackEnds.signIn(app, rest);
        // The host's network reaches the internet (both screens check that before they load).
        StandInBackEnds.online(app);
    }

    @After
    public void forgetSharedClients() throws Exception {
        rest.stop();
        graphQL.stop();
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
    }

    @Test
    public void theCreditPaymentOpensWithTheOfferAndTheSavedCard() throws Exception {
        // As the credit amount picker opens it for the stand-in's 25 credit offer.
        Intent offer = new Intent(app, PaymentActivity.class)
                .putExtra("paymentReason", PaymentReason.AddCredit.getValue())
                .putExtra("selected_credit_amount_token", "credit_25")
                .putExtra("selected_credit_amount", 25f)
                .putExtra("selected_credit_amount_currency", "usd");
        // setup() runs create, start and resume. The idle that follows lets the screen's loads
        // reach the stubs and come back.
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, offer).setup().get();
        idleFor(2_000);
        // The single offer passed in the extras gives exactly one amount button.
        assertEquals(1, screen.amountGroup.getButtons().size());
        assertEquals(View.VISIBLE, screen.confirmButton.getVisibility());
        assertEquals("VISA •••• 4242", savedCardRow(screen.findViewById(R.id.payment_list)));
    }

    @Test
    public void theUpgradesPaymentMethodsOpenWithTheSavedCard() throws Exception {
        // As the upgrade screen opens it to pay its cart.
        Intent cart = new Intent(app, PaymentMethodActivity.class).putExtra("EXTRA_CART_ID", "cart_1");
        PaymentMethodActivity screen = Robolectric.buildActivity(PaymentMethodActivity.class, cart).setup().get();
        idleFor(2_000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_list).getVisibility());
        assertEquals("VISA •••• 4242", savedCardRow(screen.findViewById(R.id.payment_list)));
    }

    private static String savedCardRow(View list) {
        // findViewById returns the first matching descendant, so only the first row is read. With
        // no rows it returns null and the cast call throws.
        return ((TextView) list.findViewById(R.id.text_payment_method_info)).getText().toString();
    }
}
