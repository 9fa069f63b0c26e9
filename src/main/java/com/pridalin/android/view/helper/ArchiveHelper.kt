package com.pridalin.android.view.helper

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.pridalin.android.controller.ArchiveManager
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.ArchiveRecordSyncProvider
import com.pridalin.android.model.entity.AppTypeContract
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.TrackAbstract
import com.pridalin.android.model.entity.archive.ArchiveRecord
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.archive.fax.Outbox
import com.pridalin.android.model.entity.event.CallLogItemChanged
import com.pridalin.android.model.entity.event.SelectContactToSendEvent
import com.pridalin.android.model.entity.event.ShowSendFaxTabEvent
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse
import com.pridalin.android.rest.model.entity.ArchiveOutboxResponse
import com.pridalin.android.rest.model.entity.FileDetailsResponse
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.service.SyncService
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.entity.ArchiveContainer
import com.pridalin.android.view.entity.ArchiveItem
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import unnamed.ArchiveFunction
import unnamed.ArchiveResultMapper

/**
 * One archive tab (archiveType) as the archive screens, the fax viewer and the widget page through
 * it: archiveItems holds what is loaded so far, newest first. History pages come from
 * GET /history/{number} and are stored on the device; the outbox comes from the number's fax
 * application. Edits (read, note, restore, delete) go to the stored record and the sync service.
 */
class ArchiveHelper(context: Context) {

    @JvmField
    val context: Context = context

    @JvmField
    var archiveType: ArchiveType? = null

    /** The items loaded so far (see unnamed.ArchiveResultMapper). */
    @JvmField
    val archiveItems = ArrayList<ArchiveItem>()

    @JvmField
    val archiveManager: ArchiveManager = ArchiveManager.getInstance(context)

    @JvmField
    val repository = FileRepository(context)

    /** The newest page; with an item, the records newer than it, put in front of the items. */
    fun loadArchive(context: Context, item: ArchiveItem?, direction: String?, noCache: Boolean): Observable<ArchiveContainer?> {
        if (archiveType == ArchiveType.OUTBOX) {
            return loadOutbox(null).flatMap { mapped(ArchiveResultMapper(this, context, 7), it) }
        }
        if (item != null) {
            return loadHistory(null, item.stringDate, direction).flatMap { mapped(ArchiveResultMapper(this, context, 6), it) }
        }
        return loadHistory(null, null, direction).map { response ->
            // Trash and spam pages are not stored: the stored history is the live archive.
            if (response != null && !noCache && archiveType != ArchiveType.TRASH && archiveType != ArchiveType.SPAM) {
                processRecords(response.embedded.records)
            }
            val container = if (response != null) createContainer(response.hasMore, response.embedded.records, context) else null
            archiveItems.clear()
            container?.let { archiveItems.addAll(it.items) }
            container
        }
    }

    /** The page older than item, appended to the items. */
    fun loadArchiveAfter(context: Context, item: ArchiveItem, direction: String?, noCache: Boolean): Observable<ArchiveContainer?> {
        if (archiveType == ArchiveType.OUTBOX) {
            return loadOutbox(item.stringDate).map { response ->
                val container = if (response != null) createContainer(response.hasMore, response.records, context) else null
                container?.let { it.total = response!!.total; archiveItems.addAll(it.items) }
                container
            }
        }
        return loadHistory(item.stringDate, null, direction).flatMap { mapped(ArchiveResultMapper(this, context, 5), it) }
    }

    private fun loadHistory(before: String?, after: String?, direction: String?): Observable<ArchiveHistoryResponse> {
        val trackDirection = direction ?: when (archiveType) {
            ArchiveType.INBOX -> TrackAbstract.Direction.INCOMING.value
            ArchiveType.SENT -> TrackAbstract.Direction.OUTGOING.value
            else -> null
        }
        return archiveManager.accountService.getArchiveHistory(
            archiveManager.getHistoryKey(), null, AppTypeContract.APP_TYPE_FAX, before, after, trackDirection,
            archiveType == ArchiveType.TRASH, archiveType == ArchiveType.SPAM, archiveManager.getUserId()
        )
    }

    private fun loadOutbox(before: String?): Observable<ArchiveOutboxResponse> =
        archiveManager.accountService.getArchiveOutbox(
            archiveManager.getNumberId(), AppTypeContract.APP_TYPE_FAX, before, null, PAGE_SIZE, archiveManager.getUserId()
        )

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(mapper: ArchiveResultMapper, value: Any?): Observable<T> = mapper.invoke(value) as Observable<T>

    /** Stores fetched records under the owner, keeping read changes not synced yet. */
    fun processRecords(records: List<ArchiveRecord>) {
        for (record in records) {
            record.ownerId = archiveManager.getOwnerId()
            val pending = ArchiveRecordSyncProvider.findByRemoteId(record.remoteId)
            if (pending != null) {
                record.is_read = pending.is_read
            }
        }
        archiveManager.archiveRecordProvider.saveAll(records)
    }

    /** One item per record (ArchiveRecord or Outbox), in the given order; null without records. */
    fun createContainer(hasMore: Boolean, records: List<*>?, context: Context): ArchiveContainer? {
        records ?: return null
        val container = ArchiveContainer()
        container.hasMore = hasMore
        for (record in records) {
            when (record) {
                is ArchiveRecord -> container.items.add(createArchiveItem(context, record))
                is Outbox -> container.items.add(ArchiveItem().apply {
                    archiveType = ArchiveType.OUTBOX
                    canDelete = true
                })
            }
        }
        return container
    }

    fun createArchiveItem(context: Context, record: ArchiveRecord): ArchiveItem {
        val item = ArchiveItem()
        item.remoteId = record.remoteId
        item.archiveType = when {
            record.is_deleted -> ArchiveType.TRASH
            record.spam != null -> ArchiveType.SPAM
            ArchiveRecordProvider.matchesDirection(record, TrackAbstract.Direction.INCOMING) -> ArchiveType.INBOX
            ArchiveRecordProvider.matchesDirection(record, TrackAbstract.Direction.OUTGOING) -> ArchiveType.SENT
            else -> archiveType ?: ArchiveType.UNKNOWN
        }
        item.to = record.to ?: record.to_number
        item.stringDate = record.date
        item.date = DateUtils.parseDate(record.date, DATE_PATTERN)
        item.headerId = item.date?.let { DateUtils.formatDate(it, "yyyyMMdd").toLong() } ?: 0L
        item.comment = record.comment
        item.hasComment = !record.comment?.text.isNullOrEmpty()
        item.is_read = record.is_read
        item.canDelete = true
        item.canAddNote = item.archiveType != ArchiveType.TRASH
        item.canForward = item.archiveType != ArchiveType.TRASH
        item.canReply = item.archiveType == ArchiveType.INBOX
        item.canResend = item.archiveType == ArchiveType.SENT
        return item
    }

    /** Marks the item's record as read (the viewer opened it) and emits the item again. */
    fun syncItem(item: ArchiveItem): Observable<ArchiveItem> =
        Observable.fromCallable {
            val record = archiveManager.findRecord(item.remoteId) ?: throw RuntimeException("ArchiveRecord not found in DB")
            if (!record.is_read) {
                record.is_read = true
                record.save()
                archiveManager.updateUnreadCount(-1, record.to)
                SyncService.requestSync(archiveManager.context)
            }
            record
        }.flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 1), it) }

    fun updateComment(context: Context, item: ArchiveItem, comment: String): Observable<ArchiveItem> =
        Observable.just(comment)
            .flatMap { ArchiveFunction(archiveManager, item.remoteId, comment, 1).call(it) as Observable<*> }
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 2), it) }

    fun updateNote(context: Context, item: ArchiveItem, note: String): Observable<ArchiveItem> =
        Observable.just(note)
            .flatMap { ArchiveFunction(archiveManager, item.remoteId, note, 1).call(it) as Observable<*> }
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 4), it) }

    /** Restores the item from the trash. */
    fun updateArchiveItem(context: Context, item: ArchiveItem): Observable<ArchiveItem> =
        Observable.fromCallable {
            val record = archiveManager.findRecord(item.remoteId)
            archiveManager.setDeleted(record, false)
            SyncService.startSync(archiveManager.context)
            record
        }.flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 3), it) }

    /**
     * An outbox item is deleted on the server; a history record goes to the trash, or for good.
     * Emits the item's remoteId.
     */
    fun delete(item: ArchiveItem, type: CallHistoryEvent.DeleteType?): Observable<String?> {
        if (item.archiveType == ArchiveType.OUTBOX) {
            return archiveManager.accountService
                .deleteOutboxItem(archiveManager.getNumberId(), AppTypeContract.APP_TYPE_FAX, item.remoteId)
                .map { item.remoteId }
        }
        return Observable.fromCallable {
            if (type == CallHistoryEvent.DeleteType.PERMANENT) {
                ArchiveRecordProvider.delete(item.remoteId)
            } else {
                archiveManager.setTrashed(archiveManager.findRecord(item.remoteId), true)
            }
            SyncService.startSync(archiveManager.context)
            archiveItems.removeAll { it.remoteId == item.remoteId }
            item.remoteId
        }
    }

    /** Opens a loaded item in the fax viewer. */
    fun handleLoadedItem(item: ArchiveItem?) {
        item ?: return
        val intent = Intent(context, PdfViewActivity::class.java)
        intent.putExtra("archive_item", Gson().toJson(item))
        intent.putExtra("cdr_id", item.remoteId)
        intent.putExtra("page_title", item.fileName)
        intent.putExtra("isFromOutbox", item.archiveType == ArchiveType.OUTBOX)
        intent.putExtra("has options menu", item.archiveType != ArchiveType.OUTBOX && item.archiveType != ArchiveType.TRASH)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The archive file behind an item, from the storage server. */
    class FileRepository(val context: Context) {
        @Suppress("UNCHECKED_CAST")
        fun loadFile(path: String?): Observable<Any?> =
            MediaManager.getInstance(context)
                .download(MediaManager.createDownloadItem(path, "pdf", MediaManager.PdfFileType.faxPage, null, true, true)) as Observable<Any?>

        fun load(path: String?): Observable<Any?> = loadFile(path)
    }

    companion object {
        const val PAGE_SIZE = 20
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

        /** Tells the screens showing the item that it changed. */
        @JvmStatic
        fun handleItem(item: ArchiveItem?) {
            item ?: return
            val event = CallLogItemChanged()
            event.remoteID = item.remoteId
            event.item = item
            event.itemChanged = true
            EventBus.getDefault().post(event)
        }

        /** After an edit the server answered: the item as it is now replaces the shown one. */
        @JvmStatic
        fun rxUpdateArchiveItemAsResolved(item: ArchiveItem?) = handleItem(item)

        /** Starts a new fax to the item's sender. */
        @JvmStatic
        fun prepareReply(item: ArchiveItem) {
            val contact = ContactItem()
            contact.phone = item.from_e164 ?: item.from
            contact.name = item.contactName
            EventBus.getDefault().post(SelectContactToSendEvent(contact))
            EventBus.getDefault().post(ShowSendFaxTabEvent())
        }

        /**
         * The file details of a storage response: its body when the server sent them, else its
         * headers (size, type, Last-Modified), existing when the request succeeded.
         */
        @JvmStatic
        fun getFileDetails(response: Response<*>): FileDetailsResponse {
            val headers = response.headers()
            val details = response.body() as? FileDetailsResponse ?: FileDetailsResponse().apply {
                size = headers["Content-Length"]?.toLongOrNull() ?: 0L
                mime_type = headers["Content-Type"]
                exists = response.isSuccessful
            }
            if (details.lastModificationDate == null) {
                details.lastModificationDate = headers["Last-Modified"]
            }
            return details
        }
    }
}
