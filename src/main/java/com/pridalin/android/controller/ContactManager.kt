package com.pridalin.android.controller

import android.content.Context
import com.google.gson.Gson
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.ContactItemResponse
import com.pridalin.android.rest.model.entity.DeleteBlacklistRequest
import com.pridalin.android.rest.model.entity.DeleteContactRequest
import com.pridalin.android.rest.model.entity.DeleteGroupRequest
import com.pridalin.android.rest.model.entity.GroupItemResponse
import com.pridalin.android.rest.model.entity.RecentContacts
import com.pridalin.android.rest.model.entity.ShareContactsRequest
import com.pridalin.android.rest.model.entity.ShareGroupRequest
import com.pridalin.android.rest.model.entity.UpdateContactRequest
import com.pridalin.android.rest.model.entity.UpdateGroupRequest
import com.pridalin.android.rest.service.AccountService
import com.raizlabs.android.dbflow.runtime.TransactionManager
import java.util.concurrent.FutureTask
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import rx.Observable
import unnamed.ContactSyncHandler2

/**
 * The user's contacts and blacklist on the account REST service; downloaded contacts are
 * imported by [UserContactProvider] (the steps are ContactSyncHandler2). Contacts name their
 * groups (tags) by the groups' names.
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
     * cached copy; emits once the imported contacts are stored.
     */
    fun loadContacts(shared: Boolean): Observable<ResponseBody> =
        api.exportContactsAsFile(shared)
            .doOnNext(ContactSyncHandler2(this, if (shared) 1 else 6))
            .doOnNext(ContactSyncHandler2(this, if (shared) 2 else 5))
            .doOnNext { awaitStoreWrites() }

    /** Waits until the database work queued so far (the imports of a download) has run. */
    private fun awaitStoreWrites() {
        val done = FutureTask<Unit> { }
        TransactionManager.transact(done)
        done.get()
    }

    /** Downloads the recent fax destinations and keeps them for the Recents list. */
    fun loadRecentDestinations(): Observable<RecentContacts> =
        api.getRecentDestinations().doOnNext(ContactSyncHandler2(this, 3))

    /**
     * Creates the contact or group of [item] (own or shared, as its type says) and answers its id
     * on the server; the list of its kind is downloaded again before the answer.
     */
    fun create(item: ContactItem): Observable<String> {
        val shared = isShared(item)
        val call = if (isGroup(item)) {
            api.createContactTag(shared, GroupItemResponse().apply { name = item.name; comment = item.comment })
        } else {
            api.createContact(shared, toResponse(item))
        }
        return call.map { Gson().fromJson(checked(it).string(), ContactItemResponse::class.java).remoteId }
            .flatMap { id -> loadContacts(shared).last().map { id } }
    }

    /** Saves the new values of the stored contact or group of [item], then downloads its list again. */
    fun update(item: ContactItem): Observable<String> {
        val call = if (isGroup(item)) {
            api.updateContactTag(UpdateGroupRequest(item.remoteId, item.name, item.comment))
        } else {
            api.updateContacts(UpdateContactRequest(listOf(toResponse(item).apply { remoteId = item.remoteId })))
        }
        return call.map { checked(it) }.flatMap { loadContacts(isShared(item)).last().map { item.remoteId } }
    }

    /** Deletes the contact, group or blacklist entry of [item] on the server. */
    fun delete(item: ContactItem): Observable<ResponseBody> {
        val ids = listOf(item.remoteId)
        val call = when {
            item.contactType == ContactType.BLACKLIST -> api.deleteBlacklistEntries(DeleteBlacklistRequest("delete", ids))
            isGroup(item) -> api.deleteContactTag(DeleteGroupRequest(ids))
            else -> api.deleteContacts(DeleteContactRequest(ids))
        }
        return call.map { checked(it) }
    }

    /** Shares the contact or group of [item] with the team. */
    fun share(item: ContactItem): Observable<ResponseBody> {
        val ids = listOf(item.remoteId)
        val call = if (isGroup(item)) api.shareContactTag(ShareGroupRequest(ids)) else api.shareContacts(ShareContactsRequest(ids))
        return call.map { checked(it) }
    }

    /** The blacklist's live entries (at most [limit]) as items of the blacklist list. */
    fun loadBlacklist(limit: Int): Observable<ArrayList<ContactItem>> =
        api.getBlacklist("json", limit).map { response ->
            ArrayList(response.result.filter { it != null && !it.isDeleted }.map { entry ->
                ContactItem().apply {
                    remoteId = entry.remoteId
                    name = entry.fullName
                    phone = entry.faxNumber
                    comment = entry.comment
                    setContentType(ContactType.BLACKLIST)
                }
            })
        }

    private fun isGroup(item: ContactItem) =
        item.contactType == ContactType.FAX_GROUP || item.contactType == ContactType.SHARED_GROUP

    private fun isShared(item: ContactItem) =
        item.contactType == ContactType.SHARED_CONTACTS || item.contactType == ContactType.SHARED_GROUP

    private fun toResponse(item: ContactItem) = ContactItemResponse().apply {
        fullName = item.name
        faxNumber = item.phone
        email = item.email
        comment = item.comment
        tags = item.groupsList ?: ArrayList()
    }

    /** The body of a successful answer; any other answer fails as an HttpException. */
    private fun checked(response: Response<ResponseBody>): ResponseBody {
        if (!response.isSuccessful) throw HttpException(response)
        return response.body() ?: ResponseBody.create(null, "")
    }

    companion object {
        private var instance: ContactManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ContactManager =
            instance ?: ContactManager(context).also { instance = it }
    }
}
