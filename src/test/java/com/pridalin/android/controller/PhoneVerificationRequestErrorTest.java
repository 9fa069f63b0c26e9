/*
 * Checks how PhoneVerificationRequestError.from sorts failures into the categories the
 * verification screen shows. Retrofit HttpExceptions with different status codes, and two non-HTTP
 * exceptions, each map to one enum value.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertEquals;

import com.pridalin.android.appcheck.AppCheckThrottledException;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class PhoneVerificationRequestErrorTest {

    /**
     * Builds an HttpException for the given status with an empty plain-text body, the least
     * Retrofit needs to make an error Response.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create("", MediaType.get("text/plain"))));
    }

    @Test
    public void failuresAreSortedByWhatTheScreenSays() {
        assertEquals(PhoneVerificationRequestError.TOO_MANY_ATTEMPTS, PhoneVerificationRequestError.from(http(429)));
        assertEquals(PhoneVerificationRequestError.TOO_MANY_ATTEMPTS,
                PhoneVerificationRequestError.from(new AppCheckThrottledException("throttled", null)));
        assertEquals(PhoneVerificationRequestError.APP_CHECK_REJECTED, PhoneVerificationRequestError.from(http(403)));
        assertEquals(PhoneVerificationRequestError.APP_CHECK_REJECTED,
                PhoneVerificationRequestError.from(new IOException("App attestation was rejected")));
        assertEquals(PhoneVerificationRequestError.SERVICE_UNAVAILABLE, PhoneVerificationRequestError.from(http(503)));
        // A 500, unlike a 503, has no category of its own and falls through to OTHER.
        assertEquals(PhoneVerificationRequestError.OTHER, PhoneVerificationRequestError.from(http(500)));
    }
}
