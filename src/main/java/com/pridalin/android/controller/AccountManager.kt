package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.model.TwoFactorAuthProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.model.entity.NotificationsSettings
import com.pridalin.android.model.entity.User
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.CorporateUserEvent
import com.pridalin.android.rest.service.AccountService
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import unnamed.AccountPersister

/**
 * The signed-in account: loads and updates the user and its customer info through the account
 * REST service and keeps them in [UserProvider] (the storing steps are [AccountPersister]).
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

    companion object {
        private var instance: AccountManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AccountManager =
            instance ?: AccountManager(context).also { instance = it }
    }
}
