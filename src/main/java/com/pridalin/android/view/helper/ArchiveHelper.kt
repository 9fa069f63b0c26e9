package com.pridalin.android.view.helper

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.pridalin.android.controller.ArchiveManager
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.ArchiveRecordSyncProvider
import com.pridalin.android.model.UserContactProvider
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
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.entity.ArchiveContainer
import com.pridalin.android.view.entity.ArchiveItem
import org.apache.commons.io.FilenameUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import unnamed.ArchiveActionFunc
import unnamed.ArchiveFunction
import unnamed.ArchiveRequestFunc
import unnamed.ArchiveResultMapper
import unnamed.ForwardFaxFunc
import unnamed.MultiCallback2

/**
 * One archive tab (archiveType) as the archive screens, the fax viewer and the widget page through
 * it: archiveItems holds what is loaded so far, newest first. History pages come from
 * GET /history/{number} (the user's id for all faxes) and are stored on the device; the outbox
 * comes from the number's fax application. Edits (read, note, restore, delete) go to the stored
 * record, which the sync service sends to the server.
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

    /** The archive's records of a contact's number that are stored on the device (ArchiveResultMapper 0). */
    fun loadContactArchive(context: Context, contactNumber: String, direction: TrackAbstract.Direction, mode: Int): Observable<ArchiveContainer?> =
        archiveManager.getContactRecords(contactNumber, 0, direction, mode).flatMap { mapped(ArchiveResultMapper(this, context, 0), it) }

    /**
     * A history page of the tab: inbox and spam hold received faxes, sent the sent ones (an
     * ArchiveRequestFunc request); the trash holds both.
     */
    private fun loadHistory(before: String?, after: String?, direction: String?): Observable<ArchiveHistoryResponse> {
        val key = archiveManager.getHistoryKey() ?: return Observable.error(IllegalStateException("No fax number selected"))
        val trackDirection = TrackAbstract.Direction.values().firstOrNull { it.value == direction } ?: when (archiveType) {
            ArchiveType.INBOX, ArchiveType.SPAM -> TrackAbstract.Direction.INCOMING
            ArchiveType.SENT -> TrackAbstract.Direction.OUTGOING
            else -> null
        }
        val trashOnly = archiveType == ArchiveType.TRASH
        val spamOnly = archiveType == ArchiveType.SPAM
        if (trackDirection == null) {
            return archiveManager.accountService.getArchiveHistory(
                key, null, AppTypeContract.APP_TYPE_FAX, before, after, null, trashOnly, spamOnly, archiveManager.getUserId()
            )
        }
        @Suppress("UNCHECKED_CAST")
        return Observable.just(key).flatMap(
            ArchiveRequestFunc(archiveManager, AppTypeContract.APP_TYPE_FAX, before, after, trackDirection, trashOnly, spamOnly)
                as Func1<String, Observable<ArchiveHistoryResponse>>
        )
    }

    private fun loadOutbox(before: String?): Observable<ArchiveOutboxResponse> {
        val key = archiveManager.getHistoryKey() ?: return Observable.error(IllegalStateException("No fax number selected"))
        return archiveManager.accountService.getArchiveOutbox(key, AppTypeContract.APP_TYPE_FAX, before, null, PAGE_SIZE, archiveManager.getUserId())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(mapper: ArchiveResultMapper, value: Any?): Observable<T> = mapper.invoke(value) as Observable<T>

    /** Stores fetched records under the owner, keeping the changes not synced yet. */
    fun processRecords(records: List<ArchiveRecord>) {
        for (record in records) {
            record.ownerId = archiveManager.getOwnerId()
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
                is Outbox -> container.items.add(createOutboxItem(record))
            }
        }
        return container
    }

    fun createArchiveItem(context: Context, record: ArchiveRecord): ArchiveItem {
        val item = ArchiveItem()
        item.remoteId = record.remoteId
        item.archiveType = when {
            record.is_deleted -> ArchiveType.TRASH
            record.spam?.let { it.isUserSpam || it.isSystemSpam } == true -> ArchiveType.SPAM
            ArchiveRecordProvider.matchesDirection(record, TrackAbstract.Direction.INCOMING) -> ArchiveType.INBOX
            ArchiveRecordProvider.matchesDirection(record, TrackAbstract.Direction.OUTGOING) -> ArchiveType.SENT
            else -> archiveType ?: ArchiveType.UNKNOWN
        }
        item.from = record.from
        if (record.from?.startsWith("+") == true) {
            item.from_e164 = record.from
        }
        item.to = record.to ?: record.to_number
        // The other party: the sender of a received fax, the receiver of a sent one.
        val otherNumber = if (item.archiveType == ArchiveType.SENT) item.to else item.from
        item.contactName = otherNumber?.let { TextUtils.normalizePhoneNumber(it) }?.takeIf { it.isNotEmpty() }
            ?.let { UserContactProvider.findContactByFaxNumber(it)?.fullName }?.takeIf { it.isNotBlank() }
        item.file = record.file
        item.hasFile = !record.file.isNullOrEmpty()
        item.fileName = record.file?.let { FilenameUtils.getName(it) }?.takeIf { FilenameUtils.getExtension(it).isNotEmpty() }
        item.stringDate = record.date
        item.date = DateUtils.parseDate(record.date, DATE_PATTERN)
        item.headerId = item.date?.let { DateUtils.formatDate(it, "yyyyMMdd").toLong() } ?: 0L
        item.comment = record.comment
        item.hasComment = !record.comment?.text.isNullOrEmpty()
        item.is_read = record.is_read
        item.failed = record.status == STATUS_FAILED
        item.canceled = record.status == STATUS_CANCELED
        item.statusDescription = record.statusDescription
        item.pages = record.pages
        item.duration = record.duration
        item.canDelete = true
        item.canAddNote = item.archiveType != ArchiveType.TRASH
        item.canForward = item.archiveType != ArchiveType.TRASH && item.hasFile
        item.canReply = item.archiveType == ArchiveType.INBOX
        item.canResend = item.archiveType == ArchiveType.SENT && item.hasFile
        return item
    }

    /** A fax waiting in the outbox: to its recipients, from the number it goes from. */
    fun createOutboxItem(outbox: Outbox): ArchiveItem = ArchiveItem().apply {
        archiveType = ArchiveType.OUTBOX
        remoteId = outbox.id
        from = outbox.from
        to = outbox.to?.joinToString(", ")
        file = outbox.files?.firstOrNull()
        hasFile = !file.isNullOrEmpty()
        stringDate = outbox.submit_time
        date = DateUtils.parseDate(outbox.submit_time, DATE_PATTERN)
        headerId = date?.let { DateUtils.formatDate(it, "yyyyMMdd").toLong() } ?: 0L
        comment = outbox.comment
        hasComment = !outbox.comment?.text.isNullOrEmpty()
        pages = outbox.pages
        failed = outbox.status == STATUS_FAILED
        canDelete = true
    }

    /** Marks the item's record as read (the viewer opened it, ArchiveManager.markAsRead) and emits the item again. */
    fun syncItem(item: ArchiveItem): Observable<ArchiveItem> =
        archiveManager.markAsRead(item.remoteId).flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 1), it) }

    /** Marks a read item unread and an unread one read (ArchiveActionFunc 4). */
    @Suppress("UNCHECKED_CAST")
    fun toggleRead(context: Context, item: ArchiveItem): Observable<ArchiveItem> =
        Observable.just(item.remoteId)
            .flatMap(ArchiveActionFunc(archiveManager, item.remoteId, 4) as Func1<String?, Observable<ArchiveRecord>>)
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 1), it) }

    fun updateComment(context: Context, item: ArchiveItem, comment: String): Observable<ArchiveItem> =
        Observable.just(comment)
            .flatMap { ArchiveFunction(archiveManager, item.remoteId, comment, 1).call(it) as Observable<*> }
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 2), it) }

    fun updateNote(context: Context, item: ArchiveItem, note: String): Observable<ArchiveItem> =
        Observable.just(note)
            .flatMap { ArchiveFunction(archiveManager, item.remoteId, note, 1).call(it) as Observable<*> }
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 4), it) }

    /** Restores the item from the trash (ArchiveActionFunc 3). */
    @Suppress("UNCHECKED_CAST")
    fun updateArchiveItem(context: Context, item: ArchiveItem): Observable<ArchiveItem> =
        Observable.just(item.remoteId)
            .flatMap(ArchiveActionFunc(archiveManager, item.remoteId, 3) as Func1<String?, Observable<ArchiveRecord>>)
            .flatMap { mapped<ArchiveItem>(ArchiveResultMapper(this, context, 3), it) }

    /**
     * An outbox item is deleted on the server; a history record goes to the trash, or for good.
     * Emits the item's remoteId.
     */
    fun delete(item: ArchiveItem, type: CallHistoryEvent.DeleteType?): Observable<String?> {
        if (item.archiveType == ArchiveType.OUTBOX) {
            val key = archiveManager.getHistoryKey()
            return archiveManager.accountService
                .deleteOutboxItem(key, AppTypeContract.APP_TYPE_FAX, item.remoteId)
                .map {
                    archiveItems.removeAll { it.remoteId == item.remoteId }
                    item.remoteId
                }
        }
        return Observable.fromCallable {
            if (type == CallHistoryEvent.DeleteType.PERMANENT) {
                ArchiveRecordSyncProvider.queueDelete(item.remoteId)
                ArchiveRecordProvider.delete(item.remoteId)
            } else {
                archiveManager.setTrashed(archiveManager.findRecord(item.remoteId), true)
            }
            SyncService.startSync(archiveManager.context)
            archiveItems.removeAll { it.remoteId == item.remoteId }
            item.remoteId
        }
    }

    /**
     * A new fax from the item's document (MultiCallback2 4 posts it as a ForwardFaxEvent, on the
     * main thread, where the send tab takes it); a file over the size limit fails with a
     * FileSizeException.
     */
    @Suppress("UNCHECKED_CAST")
    fun forward(item: ArchiveItem): Observable<FileDetailsResponse> =
        repository.loadFileDetails(item.file)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { MultiCallback2(4, this, item).transform(it) as Observable<FileDetailsResponse> }

    /** The item's fax sent again: ForwardFaxFunc 0 posts it (on the main thread) as a ForwardFaxEvent marked as a resend. */
    @Suppress("UNCHECKED_CAST")
    fun resend(item: ArchiveItem): Observable<FileDetailsResponse> =
        repository.loadFileDetails(item.file)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(ForwardFaxFunc(item, 0) as Func1<Response<FileDetailsResponse>, Observable<FileDetailsResponse>>)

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

        /** What the storage server tells about the file (getFileDetails reads it). */
        @Suppress("UNCHECKED_CAST")
        fun loadFileDetails(path: String?): Observable<Response<FileDetailsResponse>> {
            path ?: return Observable.error(IllegalArgumentException("The fax has no file"))
            return MediaManager.getInstance(context).fetchDownloadInfo(path) as Observable<Response<FileDetailsResponse>>
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
        const val STATUS_FAILED = "failed"
        const val STATUS_CANCELED = "canceled"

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
