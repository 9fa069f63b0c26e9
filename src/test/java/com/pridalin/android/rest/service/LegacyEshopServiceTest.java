/*
 * Each test gets a fresh MockWebServer, queues one canned JSON reply, calls the service and blocks
 * on the result, then checks the recorded request path and the parsed fields. getPlans yields a
 * raw body, which the test parses itself with the app's Gson into PlansResponse. getRechargeCart
 * returns a Cart that the service's own converter builds. The second test also sends updatePlan
 * and checks that the reason goes into the query and that only is_canceled reaches the JSON body.
 */
package com.pridalin.android.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.BaseRestClient;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.PlansResponse;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;

/** LegacyEshopService through Retrofit with the app's Gson against MockWebServer. */
public class LegacyEshopServiceTest {

    /**
     * Created and started in setUp and shut down in tearDown, so queued replies and recorded
     * requests never carry over between tests.
     */
    private MockWebServer server;
    private LegacyEshopService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") is the server's root, so service paths such as "plans" resolve to
        // "/plans".
        service = AccountServiceTest.service(LegacyEshopService.class, server.url("/"), new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void plansBodyParsesIntoPlansWithNumbersData() throws Exception {
        // The plan-level is_canceled is false but the one in numbers_data is true, so the check at
        // the end proves the map entry is read and not the plan's own flag.
        server.enqueue(new MockResponse().setBody("{\"plans\":[{\"id\":\"p1\",\"plan_type\":\"premium\",\"status\":\"active\","
                + "\"duration_unit\":\"month\",\"is_canceled\":false,\"numbers\":[\"+15551234\"],"
                + "\"numbers_data\":{\"+15551234\":{\"expiration_date\":\"2030-01-01 00:00:00\",\"is_canceled\":true}}}]}"));

        // The call returns Response<ResponseBody>, so the body arrives unparsed and is read by
        // hand on the next line.
        Response<ResponseBody> response = service.getPlans().toBlocking().single();
        // body().string() consumes the body, so it can be read only once.
        Plan[] plans = BaseRestClient.createGson().fromJson(response.body().string(), PlansResponse.class).plans.toArray(new Plan[0]);

        // takeRequest hands back requests in arrival order; this is the only one, the getPlans
        // call.
        assertEquals("/plans", server.takeRequest().getPath());
        assertEquals("premium", plans[0].plan_type);
        assertEquals("month", plans[0].getDurationUnit());
        assertEquals("+15551234", plans[0].numbers[0]);
        assertTrue(plans[0].numbers_data.get("+15551234").is_canceled);
    }

    @Test
    public void rechargeCartParsesItemsByKindAndUnexposedFieldsStayOut() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"cart-1\",\"currency\":\"USD\",\"total_amount\":12.5,"
                + "\"items\":{\"random\":[{\"id\":\"n1\",\"type\":\"random\",\"price\":3.0,"
                + "\"item\":{\"number\":\"+15550000\",\"iso\":\"US\",\"geographic_area\":{\"area_code\":\"555\"}}}]}}"));

        // The plan id "p1" is placed in the path, giving "/recharge/p1/cart".
        Cart cart = service.getRechargeCart("p1").toBlocking().single();

        assertEquals("/recharge/p1/cart", server.takeRequest().getPath());
        // A delta of 0.0 works because 12.5 is exact in binary floating point.
        assertEquals(12.5, cart.total_amount, 0.0);
        // The "random" key under items selects the list of that kind.
        assertEquals("+15550000", cart.items.random.get(0).item.number);
        assertEquals("555", cart.items.random.get(0).item.geographic_area.area_code);

        // A second reply is queued for updatePlan, since each queued reply answers one request.
        server.enqueue(new MockResponse().setBody("{\"id\":\"p1\"}"));
        Plan plan = new Plan();
        plan.is_canceled = true;
        // planMarketingName is set but must not be sent; only is_canceled appears in the body
        // checked below.
        plan.planMarketingName = "Premium";
        service.updatePlan("p1", plan, "too_expensive").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        // The reason argument travels as the query parameter reason, not in the body.
        assertEquals("/plans/p1?reason=too_expensive", request.getPath());
        assertEquals("{\"is_canceled\":true}", request.getBody().readUtf8());
    }
}
