package com.pridalin.android.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.pridalin.android.rest.model.entity.RequirementCheck
import com.pridalin.android.view.activity.UserVerificationActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pridalin.android.appcheck.AppCheckTokenProvider
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.PhoneVerification
import com.pridalin.android.model.entity.number.PhoneNumber
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.rest.model.entity.GetSMSTokenResponse
import com.pridalin.android.rest.model.entity.NumberMap
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerification
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.util.PhoneNumberUtils
import plus.fax.android.R
import rx.Observable
import rx.functions.Func1
import unnamed.MultiPurposeCallback

/**
 * Phone verification: the country the user picked, parsing and formatting of the typed number,
 * and the request of a verification code (sent with an App Check token when one is had).
 */
class UserVerificationManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val api: AccountService = RestClient.getInstance(this.context).createService(AccountService::class.java)

    /** The country chosen for the number being typed: the user's own until they pick another. */
    var selectedCountry: Country? = PhoneNumberUtils.getDefaultCountry(this.context)

    /** The number a code was last requested for. */
    @JvmField
    var phoneNumber: String? = null

    /**
     * Asks the back end to send a code to [phone] by [method] (a PhoneVerification.MethodType
     * value). The App Check token is fetched first (MultiPurposeCallback kind 8 sends the
     * request, PhoneVerificationHandler reads the answer).
     */
    @Suppress("UNCHECKED_CAST")
    fun getSMSToken(phone: String?, method: String): Observable<GetSMSTokenResponse> {
        phoneNumber = phone
        val type = PhoneVerification.MethodType.values().first { it.value == method }
        val verification = PhoneVerification(phone, type)
        return AppCheckTokenProvider.lazyInstance.value.limitedUseToken()
            .flatMap(MultiPurposeCallback(8, this, verification) as Func1<String?, Observable<GetSMSTokenResponse>>)
    }

    /** "1d 2h 3m 4s", leaving out the parts that are zero. */
    fun formatWaitTime(day: Int, hour: Int, minute: Int, second: Int): String =
        listOf(day to "d", hour to "h", minute to "m", second to "s")
            .filter { it.first > 0 }
            .joinToString(" ") { "${it.first}${it.second}" }

    /** [number] in international format for the country calling [code]; unchanged if it can't be parsed. */
    fun formatPhoneNumber(number: String, code: String): String {
        val util = PhoneNumberUtil.getInstance()
        return try {
            val region = util.getRegionCodeForCountryCode(code.removePrefix("+").toInt())
            util.format(util.parse(number, region), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            number
        } catch (e: NumberFormatException) {
            number
        }
    }

    /**
     * Parses the typed [phoneNumber] in [region] (else the selected country, else the device's);
     * null when it can't be parsed at all.
     */
    fun parse(phoneNumber: String, region: String?, addPlusPrefix: Boolean): PhoneNumber? {
        val util = PhoneNumberUtil.getInstance()
        val input = if (addPlusPrefix && !phoneNumber.startsWith("+")) "+$phoneNumber" else phoneNumber
        val regionCode = region ?: selectedCountry?.iso2Name ?: PhoneNumberUtils.getCountryCode(context)
        return try {
            val parsed = util.parse(input, regionCode?.uppercase())
            PhoneNumber().apply {
                e164 = util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
                prefix = "+" + parsed.countryCode
                country = util.getRegionCodeForNumber(parsed)?.let { PhoneNumberUtils.getCountry(context, it) }
                isValid = util.isValidNumber(parsed)
            }
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * The number typed (prefix and digits) or taken from a contact ([isContactMode]: a contact's
     * number may be national, so it is read in the device's country); its country becomes the
     * selected one. Never null: a number that can't be read has no E.164 form.
     */
    fun parsePhoneNumber(rawNumber: String?, isContactMode: Boolean): PhoneNumber {
        val region = if (isContactMode) PhoneNumberUtils.getCountryCode(context) else null
        val parsed = rawNumber?.takeIf { it.isNotBlank() }?.let { parse(it, region, !isContactMode) }
        parsed?.country?.let { selectedCountry = it }
        if (selectedCountry == null) {
            selectedCountry = PhoneNumberUtils.getDefaultCountry(context)
        }
        return parsed ?: PhoneNumber()
    }

    /** Why the number can't be used (null: it can). */
    fun getPhoneNumberError(phoneNumber: PhoneNumber?): String? =
        if (phoneNumber?.e164 != null && phoneNumber.isValidNumber()) null
        else context.getString(R.string.auth_pleaseUseValidPhoneNumber)

    /** The digits of [e164] after the country calling [prefix] (its national significant number). */
    fun formatLocalNumber(prefix: String, e164: String): String =
        try {
            PhoneNumberUtil.getInstance().getNationalSignificantNumber(PhoneNumberUtil.getInstance().parse(e164, null))
        } catch (e: NumberParseException) {
            e164.removePrefix(prefix)
        }

    /** The user's address verifications, optionally only those of [country] and in [state]. */
    fun getAddressVerifications(country: String?, state: String?): Observable<List<AddressVerificationResponse>> =
        api.getAddressVerifications(country, state)

    /** Assigns the verified address to the number bought. */
    fun assignAddressToNumber(numberMap: NumberMap): Observable<NumberMap> = api.assignAddressToNumber(numberMap)

    /** [response] as the address being edited: its address, country, name, and its id as token. */
    fun toAddressVerification(response: AddressVerificationResponse): AddressVerification =
        AddressVerification().apply {
            address = response.address
            country = response.country
            token = response.id
            friendlyName = response.friendly_name
        }

    /** Opens the address verification of the number of [order] (its area code's country); the result comes back with REQUEST_ADDRESS_VERIFICATION. */
    fun startVerification(activity: Activity, eshopManager: EshopManager, order: EshopManager.NumberOrder) {
        val intent = Intent(activity, UserVerificationActivity::class.java)
            .putExtra("EXTRA_ISO_COUNTRY_CODE", eshopManager.getAreaCode(order)?.country?.iso2Name)
            .putExtra("EXTRA_NUMBER_ORDER", order.name)
        activity.startActivityForResult(intent, REQUEST_ADDRESS_VERIFICATION)
    }

    /** Opens the verification of what [requirement] still needs; with [hasAddress] the address is known already. */
    fun startRequirementVerification(activity: Activity, requirement: RequirementCheck?, hasAddress: Boolean) {
        val intent = Intent(activity, UserVerificationActivity::class.java)
            .putExtra("EXTRA_REQUIREMENT_CHECK", Gson().toJson(requirement))
            .putExtra("EXTRA_HAS_ADDRESS", hasAddress)
        activity.startActivityForResult(intent, REQUEST_ADDRESS_VERIFICATION)
    }

    companion object {
        /** The request of the address verification screen, whose result holds the verification. */
        const val REQUEST_ADDRESS_VERIFICATION = 7

        @JvmStatic
        var instance: UserVerificationManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UserVerificationManager =
            instance ?: UserVerificationManager(context).also { instance = it }
    }
}
