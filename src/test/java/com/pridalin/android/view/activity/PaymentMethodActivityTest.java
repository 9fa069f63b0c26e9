/*
 * Runs PaymentMethodActivity under Robolectric against local REST, GraphQL and card-processor stub
 * servers, and checks that each action on the screen reached the GraphQL stub's customer state.
 * screenWithTwoSavedCards starts the stubs, signs in, seeds a second card and builds the screen.
 * Each test then acts on the list and compares what rows() reads off the RecyclerView with what
 * methods() reads from the stub's state. tearDown stops the servers and clears the shared GraphQL
 * client and the RestClient singleton, so the next test's sign-in makes new clients for its own
 * servers.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleFor;
import static com.pridalin.android.StandInBackEnds.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.AdminGraphQLManager;
import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.rest.RestClient;
import com.pridalin.android.view.adapter.CardListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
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

/** The payment methods: the stand-in's list, a card the processor declines (added once paid), a new default, a deletion. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    /**
     * The card-processor stub is given the GraphQL stub's state object. Whether a new card is
     * declined or saved therefore follows that state: setPaymentsPaid(true) in the second test
     * lets the card through.
     */
    private final StripeStubServer stripe = new StripeStubServer(graphQL.state());

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
        stripe.stop();
        // Both clients outlive a test as statics. The RestClient one is a private field, so it is
        // cleared through reflection.
        AdminGraphQLManager.INSTANCE.setClient(null);
        ReflectionHelpers.setStaticField(RestClient.class, "instance", null);
    }

    @Test
    public void listAddDeclinedSetDefaultAndDeleteReachTheShop() throws Exception {
        PaymentMethodActivity screen = screenWithTwoSavedCards();
        assertEquals(screen.getString(R.string.payment_method), screen.getSupportActionBar().getTitle().toString());
        RecyclerView list = (RecyclerView) find(screen.findViewById(R.id.payment_list), RecyclerView.class);
        assertEquals(List.of("VISA •••• 4242", "MASTERCARD •••• 4444"), rows(list));

        // A new card: the card processor (Stripe's stand-in) declines it.
        StandInBackEnds.addNewCard(screen);
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.sorry_something_went_wrong)));
        // The stub records the last four digits of each card it declines, so one entry means
        // exactly one attempt.
        assertEquals(List.of("5556"), stripe.declined);
        // The declined card was not saved, so the customer still has two methods.
        assertEquals(2, methods().size());

        // The result is discarded; the call only measures and lays out the list again so that
        // getChildAt returns the rows as they are now.
        rows(list);
        list.getChildAt(1).findViewById(R.id.container_root).performClick(); // the second becomes the default
        idleFor(2_000);
        // Index 1 in the stub's list is the row clicked, so the state keeps the same order as the
        // screen.
        assertEquals(true, methods().get(1).get("default"));

        rows(list);
        list.getChildAt(0).findViewById(R.id.image_angle).performClick(); // the first one's options: delete
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the options dialog is delete. performItemClick needs a row view, which is
        // built from the dialog's adapter.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        idleFor(2_000);
        assertEquals(1, methods().size());
        // Deleting the first row removed 4242, so 4444 is left.
        assertEquals("4444", methods().get(0).get("last4"));
        assertEquals(List.of("MASTERCARD •••• 4444"), rows(list));
    }

    @Test
    public void aNewCardIsAddedOnceTheTestSetsPaymentsPaid() throws Exception {
        PaymentMethodActivity screen = screenWithTwoSavedCards();
        graphQL.state().setPaymentsPaid(true);
        // The number and expiry are typed as a user would type them. The row must end in 8210, and
        // "07/29" must come back as month 7 and year 2029.
        StandInBackEnds.addNewCard(screen, "5200 8282 8282 8210", "07/29"); // the card as typed, not the test token's
        RecyclerView list = (RecyclerView) find(screen.findViewById(R.id.payment_list), RecyclerView.class);
        assertEquals(List.of("VISA •••• 4242", "MASTERCARD •••• 4444", "MASTERCARD •••• 8210"), rows(list));
        // items is the adapter's backing list; index 2 is the third row, the card just added.
        PaymentMethod added = ((CardListAdapter) list.getAdapter()).items.get(2);
        assertEquals(List.of(7, 2029), List.of(added.exp_month, added.exp_year));
    }

    /**
     * Each step needs the one before it: the stubs run before sign-in, and the card stub becomes
     * the app's processor endpoint with its certificate trusted. The second card is seeded and the
     * network marked online before setup(), because the screen loads its list as it starts. Idling
     * for 2 s then lets that load finish.
     */
    private PaymentMethodActivity screenWithTwoSavedCards() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        StandInBackEnds.start(rest, graphQL);
        stripe.start().useAsStripe().trustedByThisMachine();
        StandInBackEnds.signIn(app, rest);
        graphQL.state().addPaymentMethod("CARD", "tok_mastercard"); // a second saved card
        StandInBackEnds.online(app);
        PaymentMethodActivity screen = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        idleFor(2_000);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> methods() {
        // The methods sit at customer → billingData → paymentMethods → methods in the stub's
        // state. If that shape changes, the unchecked casts or lookups throw.
        Map<?, ?> billing = (Map<?, ?>) graphQL.state().customer().get("billingData");
        return (List<Map<String, Object>>) ((Map<?, ?>) billing.get("paymentMethods")).get("methods");
    }

    private static List<String> rows(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED. Laying the list out at 1000×2000 makes the
        // RecyclerView create its child rows; only rows that fit on that area are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.text_payment_method_info)).getText().toString());
        }
        return out;
    }

    /**
     * Depth-first: the view itself if it is of the type, else the first match in child order, else
     * null. payment_list may be a container wrapping the RecyclerView.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
