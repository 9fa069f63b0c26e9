package com.pridalin.android.controller

import android.content.Context
import com.google.gson.Gson
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.ArchiveRecordSyncProvider
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.NumberSyncDataProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.AppTypeContract
import com.pridalin.android.model.entity.TrackAbstract
import com.pridalin.android.model.entity.archive.ArchiveRecord
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.rest.service.AccountServiceFax
import com.pridalin.android.view.entity.HistoryRecordSyncStatus
import com.pridalin.android.view.helper.ArchiveHelper
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.functions.Func0
import rx.functions.Func1
import timber.log.Timber
import unnamed.ArchiveLoader
import unnamed.ArchiveRecordQuery
import unnamed.ArchiveSyncFunc

/**
 * The fax archive of the selected number: its history pages from the fax REST service stored in
 * the local database ([ArchiveRecordProvider]), and the local changes (read, trash, comments)
 * that the sync service sends. "All faxes" (or no number chosen yet) is the archive of all the
 * user's numbers, which the server serves under the user's id in the number's place.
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

    /** The selected fax number; null while "All faxes" (or nothing) is selected. */
    fun getNumberId(): String? {
        val number = numberSettingProvider.getSelectedNumber() ?: return null
        return if (number.numberCategory == Number.NumberCategory.allNumber) null else number.number
    }

    /** Whose history the archive shows and syncs: the selected number, or the user's id for all faxes. */
    fun getHistoryKey(): String? = getNumberId() ?: getUserId()

    fun getSyncMarker(): String? = getHistoryKey()

    fun getSyncPatchId(): String? = getHistoryKey()

    /** What is cached per archive (its tab flags): one entry per user and number. */
    fun getCacheKey(): String = getUserId() + "_" + getNumberId()

    fun getRecord(remoteId: String?) = ArchiveRecordProvider.findByRemoteId(remoteId)

    fun findRecord(remoteId: String?) = getRecord(remoteId)

    /** Moves the record into the trash (or out of it) and stores it. */
    fun markAsDeleted(record: ArchiveRecord?, deleted: Boolean) {
        record ?: return
        record.is_deleted = deleted
        record.deleteReason = if (deleted) "user_trash" else null
        record.save()
    }

    fun setDeleted(record: ArchiveRecord?, deleted: Boolean) = markAsDeleted(record, deleted)

    fun setTrashed(record: ArchiveRecord?, trashed: Boolean) = markAsDeleted(record, trashed)

    /**
     * Marks the stored record read ([ArchiveLoader]); it is emitted, or an error when it is not
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun markAsRead(remoteId: String?): Observable<ArchiveRecord> =
        Observable.defer(ArchiveLoader(this, remoteId, 1) as Func0<Observable<ArchiveRecord>>)

    /**
     * The stored records exchanged with a contact's number, newest first, at most [pageSize] (0:
     * all), of the direction; [mode] picks ArchiveRecordQuery's rule (0: not spam, 1: spam, other:
     * any).
     */
    @Suppress("UNCHECKED_CAST")
    fun getContactRecords(contactNumber: String, pageSize: Int, direction: TrackAbstract.Direction, mode: Int): Observable<List<ArchiveRecord>> =
        Observable.just(contactNumber).flatMap(ArchiveRecordQuery(this, pageSize, mode, direction) as Func1<String, Observable<List<ArchiveRecord>>>)

    /**
     * Adds [delta] to the count of new faxes (never below 0): of [number] when the sync counted
     * its faxes, else of the archive the sync counted.
     */
    fun updateUnreadCount(delta: Int, number: String?) {
        val syncData = NumberSyncDataProvider.getInstance(context)
        val counts = syncData.newFaxCounts ?: HashMap()
        val key = if (number != null && counts.containsKey(number)) number else getSyncMarker() ?: number
        counts[key] = maxOf(0, (counts[key] ?: 0) + delta)
        syncData.setNewFaxCounts(counts)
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

    /**
     * The sync patch: sends the changes made on the device to the archive [number]'s server and
     * forgets them once it took them (a record deleted for good goes from the store as well).
     * Emits the number; when the server can't be reached the changes wait for the next sync.
     */
    fun sendChanges(number: String): Observable<String> {
        val pending = ArchiveRecordSyncProvider.getPending()
        if (pending.isEmpty()) {
            return Observable.just(number)
        }
        return api.sendEvents(getUserId(), number, CallHistoryEvent.Patch(ArchiveRecordSyncProvider.toEvents(pending)))
            .flatMap { Observable.from(pending) }
            .flatMap { sync ->
                if (sync.deleted) {
                    @Suppress("UNCHECKED_CAST")
                    Observable.just(sync.remoteId).flatMap(ArchiveSyncFunc(this, 0) as Func1<String, Observable<String>>)
                } else {
                    ArchiveRecordSyncProvider.delete(sync.remoteId)
                    Observable.just(sync.remoteId)
                }
            }
            .toList()
            .map { number }
            .onErrorReturn { e ->
                Timber.d(e, "ArchiveManager: changes not sent, kept for the next sync")
                number
            }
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

        /** The next page: its records are stored (ArchiveSyncFunc), and the following load continues after them. */
        @Suppress("UNCHECKED_CAST")
        fun loadHistory(): Observable<ArchiveHistoryResponse> {
            if (getHistoryKey() == null) {
                return Observable.empty()
            }
            return fetch(before)
                .flatMap(ArchiveSyncFunc(this@ArchiveManager, 1) as Func1<ArchiveHistoryResponse, Observable<ArchiveHistoryResponse>>)
                .doOnNext { response ->
                    before = response?.embedded?.records?.lastOrNull()?.date ?: before
                }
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
