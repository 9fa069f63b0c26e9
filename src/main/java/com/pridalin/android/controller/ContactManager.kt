package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.service.AccountService
import okhttp3.ResponseBody
import rx.Observable
import unnamed.ContactSyncHandler2

/**
 * The user's contacts and blacklist on the account REST service; downloaded contacts are
 * imported by [UserContactProvider] (the steps are ContactSyncHandler2).
 */
class ContactManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val api: AccountService = RestClient.getInstance(this.context).createService(AccountService::class.java)

    @JvmField
    val userContactProvider: UserContactProvider = UserContactProvider.getInstance(this.context)

    /**
     * Downloads the contacts file ([shared] or own contacts), imports it, then deletes the
     * cached copy.
     */
    fun loadContacts(shared: Boolean): Observable<ResponseBody> =
        api.exportContactsAsFile(shared)
            .doOnNext(ContactSyncHandler2(this, if (shared) 1 else 6))
            .doOnNext(ContactSyncHandler2(this, if (shared) 2 else 5))

    companion object {
        private var instance: ContactManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ContactManager =
            instance ?: ContactManager(context).also { instance = it }
    }
}
