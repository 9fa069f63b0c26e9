/*
 * A Robolectric test signs in through SignInStub by saving its auth state in the app's encrypted
 * preferences, then gets a token from TokenProvider. It builds AccountService and
 * LegacyEshopService with a client that adds that token, against base URLs read from the
 * api_base_url and legacy_eshop_base_url system properties. It checks that a changed setting is
 * saved on the server and that a deposit made in the server's state raises the credit. It also
 * checks that a request without a token fails with 401.
 */
package com.pridalin.android.rest.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.entity.Account;
import com.pridalin.android.model.entity.User;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.stub.RestStubServer;
import plus.fax.stub.SignInStub;

import retrofit2.HttpException;

/** The app's Retrofit services against the REST stand-in, signed in through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RestBackEndTest {

    /**
     * One RestStubServer per test instance; tearDown stops it.
     */
    private final RestStubServer rest = new RestStubServer();

    @After
    public void tearDown() throws Exception {
        rest.stop();
    }

    /**
     * With a null token the request goes out unchanged; otherwise header() sets "Authorization:
     * Bearer <token>", replacing any earlier value.
     */
    private static <T> T service(Class<T> type, String baseUrl, String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                : chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        // HttpUrl.get throws IllegalArgumentException if the property holds no valid URL.
        return AccountServiceTest.service(type, HttpUrl.get(baseUrl), client);
    }

    @Test
    public void signedInUserChangesASettingAndADepositRaisesCredit() throws Exception {
        // The server must be started before the base-URL properties are read below.
        rest.start().useAsBackEnd();
        Context context = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the token lookup on the next line already sees the
        // saved auth state.
        EncryptedSharedPreferencesManager.getInstance(context).getSharedPreferences().edit()
                .putString("auth_state", SignInStub.signedInAuthState(rest).jsonSerializeString()).commit();
        String token = TokenProvider.Companion.getInstance(context).getTokenBlocking();
        AccountService accounts = service(AccountService.class, System.getProperty("api_base_url"), token);

        User user = accounts.getAccount().toBlocking().single();
        assertEquals(rest.state().email, user.getEmail());
        user.getUserSettings().getSend_fax_setting().setDefaultResolution("fine");
        // The edited user goes back wrapped in an Account; the account is then read again, so the
        // check proves the server kept "fine".
        accounts.updateAccount(new Account(user, null)).toBlocking().single();
        assertEquals("fine", accounts.getAccount().toBlocking().single()
                .getUserSettings().getSend_fax_setting().getDefaultResolution());

        LegacyEshopService eshop = service(LegacyEshopService.class, System.getProperty("legacy_eshop_base_url"), token);
        // The credit is read before the deposit so that the check after it depends only on the
        // 10.0 added.
        double before = eshop.getCurrentCredit().toBlocking().single().credit;
        rest.state().deposit(10.0, "web shop");
        // The tolerance 0.001 allows for rounding in the double sum.
        assertEquals(before + 10.0, eshop.getCurrentCredit().toBlocking().single().credit, 0.001);

        try {
            // With no token the call should throw HttpException; the AssertionError below is not
            // an HttpException, so the catch lets it fail the test.
            service(AccountService.class, System.getProperty("api_base_url"), null).getAccount().toBlocking().single();
            throw new AssertionError("a request without a token passed");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
