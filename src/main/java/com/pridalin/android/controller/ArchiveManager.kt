package com.pridalin.android.controller

import android.content.Context
import com.google.gson.Gson
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.ArchiveRecordSyncProvider
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.NumberSyncDataProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.AppTypeContract
import com.pridalin.android.model.entity.archive.ArchiveRecord
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse
import com.pridalin.android.rest.service.AccountServiceFax
import com.pridalin.android.view.entity.HistoryRecordSyncStatus
import com.pridalin.android.view.helper.ArchiveHelper
import org.greenrobot.eventbus.EventBus
import rx.Observable
import timber.log.Timber

/**
 * The fax archive of the selected number: its history pages from the fax REST service stored in
 * the local database ([ArchiveRecordProvider]), and the local changes (read, trash, comments)
 * that the sync service pushes.
 */
class ArchiveManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val userIdProvider: UserProvider = UserProvider.getInstance(this.context)

    @JvmField
    val accountManager: AccountManager = AccountManager.getInstance(this.context)

    @JvmField
    val numberSettingProvider: NumberSettingProvider = NumberSettingProvider.getInstance(this.context)

    @JvmField
    val accountService: AccountServiceFax = RestClient.getInstance(this.context).createService(AccountServiceFax::class.java)

    /** The fax REST service, under the name the sync steps use. */
    @JvmField
    val api: AccountServiceFax = accountService

    /** Loads the archive files from the storage server. */
    @JvmField
    val repository = ArchiveHelper.FileRepository(this.context)

    @JvmField
    val archiveRecordProvider = ArchiveRecordProvider()

    @JvmField
    val recordProvider = archiveRecordProvider

    @JvmField
    val archiveRecordSyncProvider = ArchiveRecordSyncProvider()

    /** Ids of the records that the last sync batch reported modified. */
    @JvmField
    val modifiedIds: MutableList<String?> = ArrayList()

    @JvmField
    val historyLoader = HistoryLoader()

    @JvmField
    val archiveRepository = ArchiveRepository()

    fun getUserId(): String? = UserProvider.getUserId()

    /** Records are stored under the user that owns them. */
    fun getOwnerId(): String? = getUserId()

    /** The selected fax number, whose history the archive shows and syncs. */
    fun getNumberId(): String? = numberSettingProvider.getCurrentNumber()

    fun getHistoryKey(): String? = getNumberId()

    fun getSyncMarker(): String? = getNumberId()

    fun getSyncPatchId(): String? = getNumberId()

    /** What is cached per archive (its tab flags): one entry per user and number. */
    fun getCacheKey(): String = getUserId() + "_" + getNumberId()

    fun getRecord(remoteId: String?) = ArchiveRecordProvider.findByRemoteId(remoteId)

    fun findRecord(remoteId: String?) = getRecord(remoteId)

    /** Moves the record into the trash (or out of it) and stores it. */
    fun markAsDeleted(record: ArchiveRecord?, deleted: Boolean) {
        record ?: return
        record.is_deleted = deleted
        record.save()
    }

    fun setDeleted(record: ArchiveRecord?, deleted: Boolean) = markAsDeleted(record, deleted)

    fun setTrashed(record: ArchiveRecord?, trashed: Boolean) = markAsDeleted(record, trashed)

    /** Adds [delta] to the count of new faxes of [number] (never below 0). */
    fun updateUnreadCount(delta: Int, number: String?) {
        val syncData = NumberSyncDataProvider.getInstance(context)
        val counts = syncData.newFaxCounts ?: HashMap()
        counts[number] = maxOf(0, (counts[number] ?: 0) + delta)
        syncData.editor.putString("newFaxCounts", Gson().toJson(counts)).apply()
    }

    /**
     * Fetches the newest history page of the number and stores those of its records whose ids are
     * in [ids] (comma-separated); with [addNew], records not stored yet are stored too.
     */
    fun fetchRecords(ids: String, status: HistoryRecordSyncStatus, addNew: Boolean) {
        val wanted = ids.split(",").filter { it.isNotEmpty() }
        val records = historyLoader.fetch(null).toBlocking().first()?.embedded?.records ?: return
        archiveRecordProvider.saveAll(records.filter { it.remoteId in wanted || (addNew && getRecord(it.remoteId) == null) })
        Timber.d("ArchiveManager: fetched %s for %s", ids, status)
    }

    /** Tells the archive screens that the stored history changed. */
    fun notifyChanged() {
        EventBus.getDefault().post(HistoryRecordSyncStatus())
    }

    /** Loads the history page by page, older records after newer ones. */
    inner class HistoryLoader {

        private var before: String? = null

        /** Starts again from the newest record. */
        fun refresh() {
            before = null
        }

        fun fetch(before: String?): Observable<ArchiveHistoryResponse> =
            accountService.getArchiveHistory(getHistoryKey(), null, AppTypeContract.APP_TYPE_FAX, before, null, null, false, false, getUserId())

        /** The next page: its records are stored, and the following load continues after them. */
        fun loadHistory(): Observable<ArchiveHistoryResponse> = fetch(before).doOnNext { response ->
            val records = response?.embedded?.records ?: return@doOnNext
            archiveRecordProvider.saveAll(records)
            before = records.lastOrNull()?.date ?: before
        }
    }

    /** The archive as a whole, as it is reloaded after the user's plan changed. */
    inner class ArchiveRepository {

        /** Reloads the history from the newest record: its first page, stored. */
        fun fetchAll(): Observable<ArchiveHistoryResponse> {
            historyLoader.refresh()
            return historyLoader.loadHistory()
        }
    }

    companion object {
        private var instance: ArchiveManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ArchiveManager =
            instance ?: ArchiveManager(context).also { instance = it }
    }
}
