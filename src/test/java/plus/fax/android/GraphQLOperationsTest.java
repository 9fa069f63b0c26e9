/*
 * Tests that build Apollo-generated operations, write their JSON request with the operations' own
 * adapters, POST it with OkHttp to a local GraphQLStubServer and parse the reply through the same
 * operation. A new server is started before and stopped after each test; send is the one path
 * every test uses to go from operation to typed data.
 */
package plus.fax.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Operations;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import plus.fax.android.fragment.CartFragment;
import plus.fax.android.fragment.CartItemFragment;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.FaxOfferingPromotableFeature;
import plus.fax.android.type.Period;
import plus.fax.android.type.SetCartItemInput;
import plus.fax.android.type.SetFaxNumberCartItemInput;
import plus.fax.stub.GraphQLStubServer;

/** GraphQL operations through their own adapters against the GraphQL stand-in. */
public class GraphQLOperationsTest {

    /**
     * Started in start() and stopped in stop(), so each test gets a fresh server.
     */
    private GraphQLStubServer server;

    @Before
    public void start() throws Exception {
        server = new GraphQLStubServer().start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Writes the operation's request body; when body is not null, checks it holds the expected part. */
    private <D extends Operation.Data> D send(Operation<D> operation, String expectedInBody) throws Exception {
        Buffer request = new Buffer();
        Operations.composeJsonRequest(operation, new BufferedSinkJsonWriter(request));
        // readUtf8 drains the buffer; the string is both checked and sent as the POST body.
        String body = request.readUtf8();
        // The whole body is the failure message, so a mismatch prints what was actually sent.
        if (expectedInBody != null) assertTrue(body, body.contains(expectedInBody));
        // Runs synchronously with execute(); the server URL changes with each start.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url())
                .header("Authorization", "Bearer token")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute();
        // The response body stream is read through the operation's own response adapters, the same
        // ones the app uses.
        ApolloResponse<D> parsed = Operations.parseResponse(operation, new BufferedSourceJsonReader(response.body().source()));
        // String.valueOf turns a null into "null", so the messages are only useful on failure; a
        // reply with an exception or GraphQL errors fails here instead of returning partial data.
        assertNull(String.valueOf(parsed.exception), parsed.exception);
        assertNull(String.valueOf(parsed.errors), parsed.errors);
        return parsed.data;
    }

    @Test
    public void numberItemIsSentAndCartIsParsed() throws Exception {
        // Absent optional fields are left out of the JSON, which is why the expected body for
        // faxNumber holds only period, iso and numberType.
        Optional.Absent absent = Optional.Absent.INSTANCE;
        SetFaxNumberCartItemInput number = new SetFaxNumberCartItemInput(Period.MONTHLY, "US", FaxNumberType.LOCAL,
                absent, absent, absent, absent);
        // 0x2068 leaves faxPlan, faxExtraNumber, faxReplacementNumber and alohiCredit absent: only faxNumber is sent.
        SetCartItemInput item = new SetCartItemInput(null, new Optional.Present<>(number), null, null, null, 0x2068);
        // The expected fragment shows that the number item is the only key in the item object and
        // that a Present(false) is written as a literal false.
        SetCartMutation.Data data = send(new SetCartMutation(Collections.singletonList(item),
                new Optional.Present<>(false), new Optional.Present<>(false)),
                "\"items\":[{\"faxNumber\":{\"period\":\"MONTHLY\",\"iso\":\"US\",\"numberType\":\"LOCAL\"}}],\"useCredit\":false");

        CartFragment cart = data.getCartSet().getCartFragment();
        assertEquals(2, cart.getItems().size()); // the number and its set-up
        // The first item is the number line itself; the second is its set-up.
        CartItemFragment line = ((CartFragment.Item) cart.getItems().get(0)).getCartItemFragment();
        assertNotNull(line.getMarketingData());
        assertEquals("US", line.getOnFaxPlusNumberCartItem().getFaxPlusNumberCartItemFragment().getIso());
        assertTrue(line.getOnFaxPlusNumberCartItem().getFaxPlusNumberCartItemFragment().getNumber().startsWith("+1"));
    }

    @Test
    public void customerFeaturesAndPlanMarketingDataAreParsed() throws Exception {
        // GetCustomerQuery takes no variables, so null skips the request-body check.
        GetCustomerQuery.Features features = send(new GetCustomerQuery(), null).getCustomer().getOffering().getFax().getFeatures();
        // UNKNOWN__ is the fallback for raw values the enum does not list, so this proves the
        // reply's emailToFax value was recognized.
        assertNotEquals(FaxOfferingPromotableFeature.UNKNOWN__, features.getEmailToFax());

        // Only annual plans carry a discount; price is the plan's unit price either way.
        List<InitUpgradeFlowQuery.Item1> plans = send(new InitUpgradeFlowQuery(), null).getShopItems().getFaxPlans().getItems();
        assertTrue(plans.size() > 1);
        for (InitUpgradeFlowQuery.Item1 plan : plans) {
            // A delta of 0 demands exact equality between the two doubles.
            assertEquals(plan.getUnitPrice(), plan.getMarketingData().getPrice(), 0);
            // Boxing 0.17 lets assertEquals compare against getDiscount's Double, which has to be
            // null for every non-annual plan.
            assertEquals(plan.getPeriod() == Period.ANNUAL ? Double.valueOf(0.17) : null, plan.getMarketingData().getDiscount());
        }
    }
}
