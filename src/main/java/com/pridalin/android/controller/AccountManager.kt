package com.pridalin.android.controller

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.pridalin.android.ApplicationClass
import com.pridalin.android.model.TokenProvider
import com.pridalin.android.model.TwoFactorAuthProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.model.entity.NotificationsSettings
import com.pridalin.android.model.entity.User
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.exception.TwoFactorEnforceException
import com.pridalin.android.rest.exception.TwoFactorValidateException
import com.pridalin.android.rest.model.entity.CorporateUserEvent
import com.pridalin.android.rest.service.AccountService
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import plus.fax.android.R
import retrofit2.HttpException
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import unnamed.AccountPersister

/**
 * The signed-in account: loads and updates the user and its customer info through the account
 * REST service and keeps them in [UserProvider] (the storing steps are [AccountPersister]); signs
 * in with an external provider's token at the sign-in server, and out after a sign-in that can't go on.
 */
class AccountManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val userProvider: UserProvider = UserProvider.getInstance(this.context)

    @JvmField
    val twoFactorAuthProvider = TwoFactorAuthProvider(this.context)

    @JvmField
    val api: AccountService = RestClient.getInstance(this.context).createService(AccountService::class.java)

    /** Stores [user] as the signed-in user. */
    fun saveUser(user: User?) {
        UserProvider.saveUser(user)
    }

    /** The user, then its customer info; both are stored and returned together. */
    fun getAccount(): Observable<Account> =
        api.getAccount().flatMap { user ->
            Observable.zip(AccountPersister(this, 2).fetchCustomerInfo(user) as Observable<*>, Observable.just(user),
                AccountPersister(this, 2)).map { it as Account }
        }

    /** Sends the changed account; the answer is stored. */
    fun updateAccount(account: Account): Observable<Account> =
        api.updateAccount(account).doOnNext(AccountPersister(this, 2))

    /** Sends [user] with the stored customer info. */
    fun updateUser(user: User): Observable<Account> =
        updateAccount(Account(user, UserProvider.getCustomerInfo()))

    /** The user and its notification settings, both stored; emits the user. */
    fun getNotificationsSettings(): Observable<Any> =
        Observable.zip(api.getAccount(), api.getNotifications(), AccountPersister(this, 3))

    /** Sends the settings; the answer comes on the main thread (the screen closes on it). */
    fun updateNotificationsSettings(settings: NotificationsSettings): Observable<Any> =
        api.updateNotificationSettings(settings).observeOn(AndroidSchedulers.mainThread())

    fun updateCorporateUser(event: CorporateUserEvent): Observable<Any> = api.updateCorporateUsers(event)

    /** The signed-in account's id (the user's uid). */
    fun getAccountId(): String? = UserProvider.getUserId()

    /** After a passed MFA check: reads the two-factor state and records whether it is on. */
    fun resumeAfterMfaSuccess(): Observable<Any> =
        api.getTwoFactorAuth().doOnNext(AccountPersister(this, 0)).doOnError(AccountPersister(this, 1))

    /** The provider sign-in that waits for the user's two-factor code (provider, provider token). */
    private var twoFactorSignIn: Pair<String, String>? = null

    /**
     * Signs in with an external provider's access token (e.g. "facebook"): the sign-in server's
     * token endpoint exchanges it (OAuth 2.0 token exchange, RFC 8693) for the app's tokens, with
     * the two-factor [code] when one is given. The tokens are stored where TokenProvider reads them,
     * then the account is fetched (its failure drops them again); emits the user on the main thread. Errors:
     * TwoFactorValidateException when the server asks for the code (or refuses it: its message says
     * which), TwoFactorEnforceException when the account must set up two-factor authentication
     * first, HttpException with the server's status and error body otherwise (the token exchange's,
     * or the account's).
     */
    fun signIn(provider: String, token: String, code: String?): Observable<User> =
        Observable.fromCallable { TokenProvider.getInstance(context).saveAuthState(exchangeToken(provider, token, code)) }
            .flatMap { getAccount().doOnError { TokenProvider.getInstance(context).clearAuthState() } }
            .map { it.user }
            .observeOn(AndroidSchedulers.mainThread())

    /** Goes on with the provider sign-in that asked for a two-factor code, with the user's [code]. */
    fun signInWithTwoFactorCode(code: String): Observable<User> {
        val pending = twoFactorSignIn ?: return Observable.error(IllegalStateException("No sign-in waits for a two-factor code"))
        return signIn(pending.first, pending.second, code)
    }

    /** One token exchange at the sign-in server (blocking); the authorized state, or the error that it answered. */
    private fun exchangeToken(provider: String, token: String, code: String?): AuthState {
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse(AuthManager.authServerUrl + "/realms/main/protocol/openid-connect/auth"),
            Uri.parse(AuthManager.authServerUrl + "/realms/main/protocol/openid-connect/token"))
        val parameters = mutableMapOf("subject_token" to token, "subject_issuer" to provider,
            "subject_token_type" to "urn:ietf:params:oauth:token-type:access_token")
        if (code != null) parameters["otp"] = code
        val tokenRequest = TokenRequest.Builder(configuration, context.getString(R.string.auth_manager_client_id))
            .setGrantType(TOKEN_EXCHANGE)
            .setScope("openid profile email")
            .setAdditionalParameters(parameters)
            .build()
        val form = FormBody.Builder().add("client_id", tokenRequest.clientId)
        tokenRequest.requestParameters.forEach { (name, value) -> form.add(name, value) }
        val request = Request.Builder().url(tokenRequest.configuration.tokenEndpoint.toString()).post(form.build()).build()
        OkHttpClient().newCall(request).execute().use { answer ->
            val body = answer.body?.string().orEmpty()
            if (answer.isSuccessful) {
                twoFactorSignIn = null
                return AuthState(configuration).apply {
                    update(TokenResponse.Builder(tokenRequest).fromResponseJsonString(body).build(), null)
                }
            }
            val error = try {
                JSONObject(body)
            } catch (e: JSONException) {
                JSONObject()
            }
            val message = error.optString("error_description", error.optString("error"))
            Timber.d("Token exchange refused: %s %s", answer.code, error.optString("error"))
            when (error.optString("error")) {
                OTP_REQUIRED, INVALID_OTP -> {
                    twoFactorSignIn = provider to token
                    throw TwoFactorValidateException(message)
                }
                OTP_SETUP_REQUIRED -> throw TwoFactorEnforceException(message)
            }
            throw HttpException(Response.error<Any>(body.toResponseBody(answer.body?.contentType()), answer))
        }
    }

    /**
     * Signs out from a sign-in that can't go on; with [invalidate] the server's session is not
     * ended (it is not valid). The app's data is wiped and it restarts at sign-in.
     */
    fun signOut(activity: Activity, invalidate: Boolean) {
        ApplicationClass.instance?.logout(activity.javaClass.simpleName, invalidate)
            ?.subscribe({ }, { Timber.w(it, "Logout after a failed sign-in failed") })
    }

    companion object {
        /** The grant type of an OAuth 2.0 token exchange (RFC 8693). */
        const val TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange"

        /** The sign-in server's errors about the two-factor code: none given, a wrong one, none set up though required. */
        const val OTP_REQUIRED = "otp_required"
        const val INVALID_OTP = "invalid_otp"
        const val OTP_SETUP_REQUIRED = "otp_setup_required"

        private var instance: AccountManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AccountManager =
            instance ?: AccountManager(context).also { instance = it }
    }
}
