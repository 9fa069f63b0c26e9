/*
 * Checks how payment failures become user-facing text: GraphQL error lists map to a title and
 * message pair, and REST HTTP errors map through the "reason" field of their JSON body to a
 * message or to null.
 */
package com.pridalin.android.view.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.apollographql.apollo.api.Error;
import com.pridalin.android.rest.exception.GraphQLPaymentException;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plus.fax.android.R;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class PaymentErrorHelperTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Wraps a JSON body in a Retrofit error with status 402; the status stays fixed, so only the
     * body's reason varies between cases.
     */
    private static HttpException restError(String body) {
        return new HttpException(Response.error(402, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void firstKnownGraphQLCodePicksTitleAndMessage() {
        // Codes are checked in list order: the unknown first code is skipped and
        // DISCOUNT_CODE_NOT_FOUND wins over the later PAYMENT_ERROR.
        ErrorWithTitle error = PaymentErrorHelper.getErrorWithTitle(Arrays.asList(
                new Error.Builder("SOMETHING_ELSE").build(),
                new Error.Builder("DISCOUNT_CODE_NOT_FOUND").build(),
                new Error.Builder("PAYMENT_ERROR").build()));
        assertEquals(new ErrorWithTitle(R.string.upgrade_errorDiscountCode, R.string.upgrade_errorAlohiDiscountCode), error);

        // With no errors at all the generic payment-failed title and message come back instead of
        // null.
        ErrorWithTitle none = PaymentErrorHelper.getErrorWithTitle(Collections.emptyList());
        assertEquals(new ErrorWithTitle(R.string.upgrade_errorPaymentFailed, R.string.upgrade_errorAlohiGeneral), none);
    }

    @Test
    public void restReasonsMapToMessagesAndUnknownOnesToNull() {
        PaymentErrorHelper helper = new PaymentErrorHelper(context);
        // The expected text is loaded through the context, so the test follows the resource and
        // not its wording.
        assertEquals(context.getString(R.string.payment_errorInsufficientCredit),
                helper.getErrorMessage(restError("{\"reason\":\"recharge_error_insufficient_credit\"}")));
        // An unknown reason, a body that is not JSON and an exception that is not an HTTP error
        // all give null, leaving the caller to choose a fallback.
        assertNull(helper.getErrorMessage(restError("{\"reason\":\"validation_error\"}")));
        assertNull(helper.getErrorMessage(restError("not json")));
        assertNull(helper.getErrorMessage(new IllegalStateException()));
        // A GraphQL payment exception is mapped through its error codes; PAYMENT_ERROR gives the
        // payment error message.
        assertEquals(context.getString(R.string.upgrade_errorAlohiPaymentError), helper.getPaymentErrorMessage(
                new GraphQLPaymentException(Collections.singletonList(new Error.Builder("PAYMENT_ERROR").build()), "x")));
    }
}
