/*
 * Checks AccountService calls through Retrofit and the app's Gson against MockWebServer. Each test
 * queues one JSON response, calls the service and blocks for the single result, then checks the
 * parsed objects and, where relevant, the recorded request. The static service helper is also used
 * by AccountServiceFaxTest.
 */
package com.pridalin.android.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridalin.android.model.entity.Account;
import com.pridalin.android.model.entity.CorporateUser;
import com.pridalin.android.model.entity.CustomerInfo;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.rest.BaseRestClient;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** AccountService through Retrofit with the app's Gson (only @Expose fields) against MockWebServer. */
public class AccountServiceTest {

    /** One of the app's Retrofit services on the app's Gson (BaseRestClient.createGson()) and the RxJava 1 adapter. */
    static <T> T service(Class<T> type, HttpUrl baseUrl, OkHttpClient client) {
        // RxJavaCallAdapterFactory lets the service methods return RxJava 1 observables, which the
        // tests block on. The converter uses BaseRestClient.createGson, so field selection and
        // naming match the app's.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(BaseRestClient.createGson()))
                .build().create(type);
    }

    private MockWebServer server;
    private AccountService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        service = AccountServiceTest.service(AccountService.class, server.url("/"), new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getAccountParsesUserWithSettingsAndVerification() throws Exception {
        // The body nests send_fax settings, with retry, and email_to_fax under settings;
        // verification_status marks the phone as unverified.
        server.enqueue(new MockResponse().setBody("{\"uid\":\"u-1\",\"customer_id\":\"c-9\",\"name\":\"Ada\","
                + "\"lastname\":\"King\",\"email\":\"ada@example.com\",\"account_status\":\"active\","
                + "\"settings\":{\"send_fax\":{\"default_resolution\":\"fine\",\"should_enhance\":true,"
                + "\"retry\":{\"count\":2,\"delay\":5}},\"email_to_fax\":{\"enabled\":true}},"
                + "\"verification_status\":{\"phone\":\"unverified\",\"email\":\"verified\"}}"));

        User user = service.getAccount().toBlocking().single();

        // getAccount requests the path /accounts/v2.
        assertEquals("/accounts/v2", server.takeRequest().getPath());
        assertEquals("u-1", user.getRemoteId());
        assertEquals("c-9", user.getCid());
        assertEquals("King", user.getLastName());
        assertEquals("fine", user.getUserSettings().getSend_fax_setting().getDefaultResolution());
        assertEquals(2, user.getUserSettings().getSend_fax_setting().getRetry().getCount());
        assertTrue(user.getUserSettings().getEmailToFax().isEnabled());
        // The phone status is "unverified", so phone verification is due.
        assertTrue(user.shouldTriggerPhoneVerification());
    }

    @Test
    public void updateAccountSendsUserAndCustomerInfo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"user\":{\"uid\":\"u-1\"},"
                + "\"customer_info\":{\"customer_data\":{\"save_history\":true}}}"));
        User user = new User();
        user.setName("Ada");
        CustomerInfo info = new CustomerInfo();

        Account account = service.updateAccount(new Account(user, info)).toBlocking().single();

        RecordedRequest request = server.takeRequest();
        assertEquals("PUT", request.getMethod());
        // Only the name was set on the user, so the body carries just that, and the empty
        // CustomerInfo is sent as {}.
        assertEquals("{\"user\":{\"name\":\"Ada\"},\"customer_info\":{}}", request.getBody().readUtf8());
        assertTrue(account.getCustomerInfo().getCustomerData().isSave_history());
    }

    @Test
    public void corporateUsersKeepServerOrderAndNestedMembers() throws Exception {
        // "b" comes before "a" in the JSON, and the LinkedHashMap keeps that order instead of
        // sorting the keys.
        server.enqueue(new MockResponse().setBody("{\"b\":{\"uid\":\"b\",\"numbers\":[\"+1555\"],"
                + "\"members\":{\"m\":{\"uid\":\"m\",\"account_status\":\"waiting_for_signup\"}}},"
                + "\"a\":{\"uid\":\"a\"}}"));

        LinkedHashMap<String, CorporateUser> users = service.getCorporateUsers().toBlocking().single();

        assertEquals("[b, a]", users.keySet().toString());
        assertEquals("+1555", users.get("b").getNumbers()[0]);
        assertEquals("waiting_for_signup", users.get("b").getMembers().get("m").getAccountStatus());
        // "a" has no numbers in the JSON, yet getNumbers returns an empty array rather than null.
        assertEquals(0, users.get("a").getNumbers().length);
    }

    @Test
    public void phoneVerificationIsDueOnlyWhileUnverified() {
        // With no verification status, or with the phone marked "verified", no phone verification
        // is due.
        User user = new User();
        assertFalse(user.shouldTriggerPhoneVerification());
        user.verificationStatus = new User.VerificationStatus();
        user.verificationStatus.phone = "verified";
        assertFalse(user.shouldTriggerPhoneVerification());
    }
}
