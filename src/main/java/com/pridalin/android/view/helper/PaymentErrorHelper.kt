package com.pridalin.android.view.helper

import android.content.Context
import com.apollographql.apollo.api.Error
import com.google.gson.JsonParser
import com.pridalin.android.rest.exception.GraphQLPaymentException
import com.pridalin.android.rest.model.entity.ErrorContract
import plus.fax.android.R
import retrofit2.HttpException

/**
 * Turns payment failures into the text the payment screens show. GraphQL errors carry the e-shop's
 * error code as their message; REST errors carry it as the "reason" of the error body. Unknown
 * errors give null (REST) or the general payment error (GraphQL), and the screens fall back to
 * their general message.
 */
class PaymentErrorHelper(private val context: Context) {

    /** The message for a failed REST payment call (charge, deposit, purchase), or null. */
    fun getErrorMessage(throwable: Throwable?): String? {
        val reason = restReason(throwable) ?: return null
        val res = when (reason) {
            ErrorContract.CHARGE_ERROR,
            ErrorContract.RECHARGE_ERROR_CREDIT_CARD_CHARGE_FAILED -> R.string.payment_errorCardChargeFailed
            ErrorContract.RECHARGE_ERROR_INSUFFICIENT_CREDIT -> R.string.payment_errorInsufficientCredit
            ErrorContract.PURCHASE_ERROR,
            ErrorContract.PURCHASE_CONFIG_ERROR -> R.string.upgrade_errorPaymentFailed
            else -> return null
        }
        return context.getString(res)
    }

    /** The message for a failed payment-method call: GraphQL errors by code, REST ones as above. */
    fun getPaymentErrorMessage(throwable: Throwable?): String? {
        if (throwable is GraphQLPaymentException) {
            return context.getString(getErrorWithTitle(throwable.errors).message)
        }
        return getErrorMessage(throwable)
    }

    private fun restReason(throwable: Throwable?): String? {
        if (throwable !is HttpException) return null
        return try {
            val body = throwable.response()?.errorBody()?.string() ?: return null
            val json = JsonParser.parseString(body)
            if (json.isJsonObject && json.asJsonObject.has("reason")) json.asJsonObject.get("reason").asString else null
        } catch (e: Exception) {
            null
        }
    }

    companion object {

        /**
         * Title and message for the first error whose code is known; the general payment error
         * when none is (or the list is empty).
         */
        @JvmStatic
        fun getErrorWithTitle(errors: List<Error>?): ErrorWithTitle {
            errors?.forEach { error ->
                forCode(error.message)?.let { return it }
            }
            return ErrorWithTitle(R.string.upgrade_errorPaymentFailed, R.string.upgrade_errorAlohiGeneral)
        }

        private fun forCode(code: String?): ErrorWithTitle? = when {
            code == null -> null
            code == "PAYMENT_ERROR" ->
                ErrorWithTitle(R.string.upgrade_errorPaymentFailed, R.string.upgrade_errorAlohiPaymentError)
            code == "PAYMENT_METHOD_NOT_FOUND" ->
                ErrorWithTitle(R.string.upgrade_errorPaymentFailed, R.string.upgrade_errorAlohiPaymentMethodNotFound)
            code == "PAYMENT_METHOD_IAP_TOKEN_ALREADY_USED" ->
                ErrorWithTitle(R.string.upgrade_errorPaymentFailed, R.string.upgrade_errorAlohiIapTokenAlreadyUsed)
            code.startsWith("DISCOUNT_CODE_") ->
                ErrorWithTitle(R.string.upgrade_errorDiscountCode, R.string.upgrade_errorAlohiDiscountCode)
            code == "NO_NUMBERS_AVAILABLE" ->
                ErrorWithTitle(R.string.upgrade_errorNumberUnavailable, R.string.upgrade_errorAlohiNoNumbersAvailable)
            code == "NO_VALID_BUNDLE_FOR_NUMBER" || code == "NO_VALID_ADDRESS_FOR_NUMBER" ->
                ErrorWithTitle(R.string.upgrade_errorNumberUnavailable, R.string.upgrade_errorAlohiNoValidRequirement)
            else -> null
        }
    }
}
