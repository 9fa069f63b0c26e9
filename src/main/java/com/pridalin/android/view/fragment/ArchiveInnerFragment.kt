/*
 * Shows the items of one archive type in a RecyclerView inside a SwipeRefreshLayout and keeps them
 * in step with the server and with other screens. ArchiveHelper holds the item list
 * (archiveItems), and the adapter is filled by copying that list. Loads run on the io scheduler
 * and end on the main thread in onItemsLoaded or onLoadFailed. EventBus events (number selection,
 * sync status, item changes) arrive on the main thread from onCreate until onDestroy, so their
 * handlers first check for a view or a matching item. Menu actions call the helper and post
 * CallLogItemChanged, which this page's own handler then applies to its list.
 */
package com.pridalin.android.view.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.pridalin.android.controller.CrossAppManager
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.event.CallLogItemChanged
import com.pridalin.android.model.entity.event.SelectNumberEvent
import com.pridalin.android.rest.ConnectionManager
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.view.activity.PdfSignModeActivity
import com.pridalin.android.view.activity.PdfViewActivity
import com.pridalin.android.view.entity.ArchiveContainer
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.entity.HistoryRecordSyncStatus
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.util.CommonIntents
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.pridalin.android.view.widget.LoadMoreHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import plus.fax.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.ArchiveInnerCallback
import unnamed.DialogActionListener
import unnamed.DispatchFunction2
import unnamed.ForwardFileResultCallback

/**
 * One page of the archive (ArchivePagerAdapter): the items of the type given under
 * "archive_type", newest first, loaded a page at a time as the list scrolls (LoadMoreTask) and
 * again on pull to refresh, on another selected number and after a sync. A tap opens the item in
 * the viewer; a long press the item's bottom sheet, whose chosen action comes back through
 * onMenuAction.
 */
class ArchiveInnerFragment : BaseFragment() {

    /**
     * INBOX only until onCreate reads the argument; the helper and the row and menu logic compare
     * against this value.
     */
    @JvmField var archiveType: ArchiveType = ArchiveType.INBOX
    @JvmField var archiveHelper: ArchiveHelper? = null
    @JvmField var loadMoreHelper: LoadMoreHelper? = null
    @JvmField var dialog: AppCompatDialog? = null
    /**
     * Built with the fragment rather than the view, so each new RecyclerView from onCreateView
     * gets the same adapter; it keeps its own copy of the items, not the helper's list.
     */
    @JvmField val adapter = ItemsAdapter(this)
    lateinit var recyclerView: RecyclerView
    private var refreshLayout: SwipeRefreshLayout? = null

    /** Whose archive the page shows (ArchiveManager.getHistoryKey); null until it loaded one. */
    @JvmField var loadedKey: String? = null

    /** Sign mode for an item of the page; its signed file is forwarded as a new fax. */
    private val signLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ForwardFileResultCallback(1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no "archive_type" string, the page falls back to INBOX's value and
        // parses that.
        archiveType = ArchiveType.parse(arguments?.getString("archive_type") ?: ArchiveType.INBOX.value)
        // The helper is created once per fragment and given the page type; its archiveItems list
        // is the one every later handler edits and copies into the adapter.
        archiveHelper = ArchiveHelper(requireContext()).also { it.archiveType = archiveType }
        childFragmentManager.setFragmentResultListener("archive_item_bottom_sheet_request_key", this, ArchiveInnerCallback(this, 6))
        // The note sheet's result is applied to noteItem, the item showAddNote stored. With no
        // stored item the result is dropped, and a missing note string counts as empty.
        childFragmentManager.setFragmentResultListener("pdf_viewer_fax_add_note_bottom_sheet_request_key", this) { _, bundle ->
            val item = noteItem ?: return@setFragmentResultListener
            saveNote(item, bundle.getString("pdf_viewer_fax_add_note_bottom_sheet_note").orEmpty())
        }
        // Registered in onCreate, not with the view, so events can come while no view exists; the
        // subscribers below check view != null where they would start a load.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the fragment once it is being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutManager = LinearLayoutManager(inflater.context)
        recyclerView = RecyclerView(inflater.context).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // LoadMoreHelper watches this list's scrolling and runs LoadMoreTask; its loadRequested
        // flag is cleared by every load's end (done, failed or skipped), so a later scroll can ask
        // again.
        loadMoreHelper = LoadMoreHelper(recyclerView, layoutManager, LoadMoreTask(this, 0))
        return SwipeRefreshLayout(inflater.context).also {
            it.addView(recyclerView)
            it.setOnRefreshListener(ArchiveInnerCallback(this, 1))
            refreshLayout = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load of each view may use the cache (noCache false); only a pull to refresh
        // and onArchiveChanged force a fresh fetch.
        loadItems(false)
    }

    /** No page is loaded while another load runs or the host has no connection. */
    fun shouldSkipLoading(): Boolean = isLoadingInProgress || !ConnectionManager.isNetworkAvailable(activity)

    /**
     * Runs when a page load is not started: the paging request is released, and with no connection
     * the offline row shows, but only if the list is empty (see showOffline).
     */
    fun onArchiveLoadSkipped() {
        loadMoreHelper?.loadRequested = false
        if (!ConnectionManager.isNetworkAvailable(activity)) adapter.showOffline()
    }

    /**
     * Pull to refresh. With a connection it reloads without the cache; without one it stops the
     * spinner, which would otherwise keep spinning, and shows the offline row if there are no
     * items.
     */
    fun refresh() {
        if (ConnectionManager.isNetworkAvailable(activity)) loadItems(true) else {
            refreshLayout?.isRefreshing = false
            adapter.showOffline()
        }
    }

    /**
     * Loads the newest page of the selected number's archive; noCache skips storing it. Before a
     * number (or all faxes) can be chosen the page waits for the selection (onSelectNumber).
     */
    fun loadItems(noCache: Boolean) {
        // With no helper there is nothing to load, and the spinner is left as it is.
        val helper = archiveHelper ?: return
        val key = helper.archiveManager.getHistoryKey()
        // With no history key yet, the spinner is stopped and nothing loads; onSelectNumber starts
        // the load once a selection gives a key.
        if (key == null) {
            refreshLayout?.isRefreshing = false
            return
        }
        // The key is recorded before the load starts, so onSelectNumber can tell whether a later
        // selection differs from what this page shows or is loading.
        loadedKey = key
        setLoading(true)
        // Fetched on the io scheduler, handled on the main thread; success and failure both clear
        // the loading state in their handlers.
        addSubscription(helper.loadArchive(requireContext(), null, null, noCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onItemsLoaded(it) }, { onLoadFailed(it) }))
    }

    /** Shows what the helper holds now; a container with more items keeps paging on. */
    fun onItemsLoaded(container: ArchiveContainer?) {
        setLoading(false)
        refreshLayout?.isRefreshing = false
        // Paging stays on only when the container says hasMore is true; a null container, or
        // hasMore false, turns paging off, so the list's end no longer starts a load.
        loadMoreHelper?.let {
            it.loadRequested = false
            it.enabled = container?.hasMore == true
        }
        // The adapter gets the helper's whole archiveItems list, not the container's items; a null
        // list shows as empty.
        adapter.setItems(archiveHelper?.archiveItems.orEmpty())
    }

    /**
     * The shared failure path for loads and for the menu actions below: it clears the loading
     * state, stops the spinner, releases the paging request and shows the error's message.
     */
    fun onLoadFailed(error: Throwable) {
        Timber.d(error, "Error loading the archive")
        setLoading(false)
        refreshLayout?.isRefreshing = false
        loadMoreHelper?.loadRequested = false
        showError(getErrorMessage(error))
    }

    fun onArchiveChanged() {
        loadItems(true)
    }

    fun showMessage(message: String?) {
        showError(message)
    }

    fun openItem(position: Int) {
        showItem(adapter.getItem(position))
    }

    fun showItem(item: ArchiveItem) {
        archiveHelper?.handleLoadedItem(item)
    }

    /** Another number (or all faxes) was selected: the page shows its archive. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectNumber(event: SelectNumberEvent) {
        // A selection that gives the key already loaded does nothing. For example, reselecting the
        // same number keeps the list and starts no new load.
        val key = archiveHelper?.archiveManager?.getHistoryKey()
        if (view != null && key != loadedKey) {
            // The old key's items are cleared from the helper and the adapter before loading, so
            // they never show under the new selection while its page loads.
            archiveHelper?.archiveItems?.clear()
            adapter.setItems(emptyList())
            loadItems(false)
        }
    }

    /** A sync brought the server's changes: the page loads again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncStatus(status: HistoryRecordSyncStatus) {
        // A load already running is left to finish instead of a second one being started; with no
        // view the event is ignored.
        if (view != null && !isLoadingInProgress) {
            loadItems(false)
        }
    }

    /**
     * An item changed here or in the viewer: a changed item is shown as it is now; one that left
     * this page (trashed, deleted, or restored from the trash) leaves the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallLogItemChanged(event: CallLogItemChanged) {
        val helper = archiveHelper ?: return
        // Items are matched by remoteId; an event about an item not on this page (index -1)
        // changes nothing.
        val index = helper.archiveItems.indexOfFirst { it.remoteId == event.remoteID }
        if (index < 0) {
            return
        }
        // Whether the item left this page: trashing removes it from every page but the trash, and
        // restoring removes it only from the trash. For example, a trashed event on the TRASH page
        // is not a removal; there the item is replaced if itemChanged is set.
        val left = event.deleted || (event.trashed && archiveType != ArchiveType.TRASH) ||
            (event.restored && archiveType == ArchiveType.TRASH)
        if (left) {
            helper.archiveItems.removeAt(index)
        } else if (event.itemChanged && event.item is ArchiveItem) {
            // The new item is kept only when the event marks it changed and carries an
            // ArchiveItem; otherwise the old entry stays.
            helper.archiveItems[index] = event.item as ArchiveItem
        }
        // The adapter is refilled even when nothing was removed or replaced.
        adapter.setItems(helper.archiveItems)
    }

    /** The item whose note the note sheet edits. */
    private var noteItem: ArchiveItem? = null

    /** Runs the action chosen in the item's bottom sheet. */
    fun onMenuAction(action: ArchiveItemMenuAction, item: ArchiveItem) {
        val helper = archiveHelper ?: return
        when (action) {
            // Marks the item read or unread off the main thread; a failure goes through
            // onLoadFailed like a load failure.
            ArchiveItemMenuAction.MARK_READ_UNREAD -> addSubscription(helper.toggleRead(requireContext(), item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ArchiveInnerCallback(this, 3).call(it) }, { onLoadFailed(it) }))
            ArchiveItemMenuAction.ADD_NOTE -> showAddNote(item)
            ArchiveItemMenuAction.REPLY -> ArchiveHelper.prepareReply(item)
            // A successful resend needs nothing from this page; only the failure is handled.
            ArchiveItemMenuAction.RESEND -> addSubscription(helper.resend(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { DispatchFunction2(item, 10).invoke(it) }))
            ArchiveItemMenuAction.FORWARD -> addSubscription(helper.forward(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { ArchiveInnerCallback(this, 2).call(it) }))
            // The tag check stops a second details sheet from opening on a repeated tap. Items
            // without a type of their own use the page's type.
            ArchiveItemMenuAction.DETAILS -> if (childFragmentManager.findFragmentByTag("FaxStatusBottomSheetFragment") == null) {
                FaxStatusBottomSheetFragment.newInstance(item, item.archiveType ?: archiveType)
                    .show(childFragmentManager, "FaxStatusBottomSheetFragment")
            }
            // Both report actions open the same viewer page, flagged as a confirmation page.
            ArchiveItemMenuAction.CONFIRMATION_REPORT_PAGE, ArchiveItemMenuAction.FAILURE_REPORT_PAGE -> showReport(item)
            // In the outbox and in the trash, deletion asks for confirmation first; on the other
            // pages the item is moved to the trash at once (not as outbox, delete type TRASH).
            ArchiveItemMenuAction.DELETE -> if (archiveType == ArchiveType.OUTBOX || archiveType == ArchiveType.TRASH) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.fax_youSureYouWishDelete)
                    .setPositiveButton(R.string.common_delete, DialogActionListener(3, this, item))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            } else {
                deleteItem(item, false, CallHistoryEvent.DeleteType.TRASH)
            }
            // After the server restores the item, the event is posted with restored set. On this
            // TRASH page onCallLogItemChanged then removes it, and on other pages it only changes
            // an item that is already listed.
            ArchiveItemMenuAction.RESTORE -> addSubscription(helper.updateArchiveItem(requireContext(), item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ restored ->
                    val event = CallLogItemChanged()
                    event.remoteID = restored.remoteId
                    event.item = restored
                    event.restored = true
                    EventBus.getDefault().post(event)
                }, { onLoadFailed(it) }))
            // The signed file comes back through signLauncher, which forwards it as a new fax.
            ArchiveItemMenuAction.SIGN_LOCALLY -> signLauncher.launch(viewerIntent(item, PdfSignModeActivity::class.java))
            ArchiveItemMenuAction.SIGN_WITH_SIGN_PLUS -> signWithSignPlus(item)
        }
    }

    /** The viewer's extras for an archive item, as ArchiveHelper.handleLoadedItem sets them. */
    private fun viewerIntent(item: ArchiveItem, screen: Class<*>): Intent =
        Intent(requireContext(), screen)
            .putExtra("archive_item", Gson().toJson(item))
            .putExtra("cdr_id", item.remoteId)
            .putExtra("page_title", item.fileName)
            .putExtra("isFromOutbox", item.archiveType == ArchiveType.OUTBOX)

    /** The fax's confirmation (or failure) report, in the viewer. */
    private fun showReport(item: ArchiveItem) {
        // The same extras as an ordinary view of the item, with the confirmation-page flag and the
        // options-menu flag added.
        startActivity(viewerIntent(item, PdfViewActivity::class.java)
            .putExtra("isConfirmationPage", true)
            .putExtra("has options menu", true))
    }

    private fun showAddNote(item: ArchiveItem) {
        // A note sheet already open is left alone, so a double tap does not stack a second sheet
        // or overwrite noteItem.
        if (childFragmentManager.findFragmentByTag("PDFViewerFaxAddNoteBottomSheetFragment") != null) {
            return
        }
        // Stored before the sheet opens, because the result listener set in onCreate reads the
        // item from here.
        noteItem = item
        // The title says modify when the item has a comment and add otherwise; the field is
        // prefilled with the current note text, or empty.
        val args = bundleOf(
            "arg_title" to getString(if (item.hasComment) R.string.common_modifyNote else R.string.common_addNote),
            "arg_hint" to getString(R.string.common_enterYourNote),
            "arg_prefill" to item.comment?.text.orEmpty()
        )
        PDFViewerFaxAddNoteBottomSheetFragment().apply { arguments = args }
            .show(childFragmentManager, "PDFViewerFaxAddNoteBottomSheetFragment")
    }

    private fun saveNote(item: ArchiveItem, note: String) {
        // Cleared first, so a later sheet result without a new showAddNote is ignored.
        noteItem = null
        // An unchanged note sends no request. For example, an item with no comment and an empty
        // note gives "" == "" and returns.
        if (note == item.comment?.text.orEmpty()) {
            return
        }
        val helper = archiveHelper ?: return
        addSubscription(helper.updateNote(requireContext(), item, note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ArchiveInnerCallback(this, 4).call(it) }, { onLoadFailed(it) }))
    }

    /** Opens the fax in the sibling e-sign app with a token for it; without the app, offers to install it. */
    private fun signWithSignPlus(item: ArchiveItem) {
        // Null means the sibling app's activity was not found; the dialog offers its install page,
        // and nothing else happens.
        val activityInfo = CrossAppManager.getSignPlusActivityInfo(requireContext())
        if (activityInfo == null) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.extension_requiredTitleSignPlus)
                .setMessage(R.string.extension_requiredMessageSignPlus)
                .setPositiveButton(R.string.extension_requiredInstall) { _, _ -> startActivity(CommonIntents.getSignPlusInstallIntent()) }
                .show()
            return
        }
        // The loading state is cleared on success here or in onLoadFailed on failure.
        setLoading(true)
        val manager = CrossAppManager.getInstance()
        // The token is asked for by the item's file name, or by its remoteId when it has no file
        // name.
        addSubscription(manager.api.requestSignPlusToken(item.fileName ?: item.remoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                setLoading(false)
                startActivity(manager.createLaunchIntent(requireContext(), activityInfo, response.token))
            }, { onLoadFailed(it) }))
    }

    /**
     * Deletes or trashes the item on the server, then tells every page through CallLogItemChanged.
     * Only an outbox deletion removes the item here directly; otherwise this page's own
     * onCallLogItemChanged removes it.
     */
    fun deleteItem(item: ArchiveItem, isOutbox: Boolean, type: CallHistoryEvent.DeleteType) {
        val helper = archiveHelper ?: return
        setLoading(true)
        addSubscription(helper.delete(item, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ remoteId ->
                setLoading(false)
                // Removed by the remoteId the server call returned, which also catches duplicates
                // of it in the list.
                if (isOutbox) helper.archiveItems.removeAll { it.remoteId == remoteId }
                adapter.setItems(helper.archiveItems)
                val event = CallLogItemChanged()
                event.remoteID = remoteId
                event.item = item
                // Outbox and permanent deletions are reported as deleted, so every page drops the
                // item. A TRASH deletion is reported as trashed: for example, an inbox item
                // trashed here leaves the inbox list, while the TRASH page keeps it.
                if (isOutbox || type == CallHistoryEvent.DeleteType.PERMANENT) event.deleted = true else event.trashed = true
                EventBus.getDefault().post(event)
            }, { onLoadFailed(it) }))
    }

    /** The rows: the other party's contact name (or number) and date, unread ones in bold; with no connection one offline row. */
    class ItemsAdapter(private val fragment: ArchiveInnerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The adapter's own list; setItems refills it, so the helper's list is never shared with
         * the adapter.
         */
        private val items = ArrayList<ArchiveItem>()
        private var offline = false

        fun setItems(newItems: List<ArchiveItem>) {
            // Copied before clearing, so passing this adapter's own list would not empty it.
            val copy = ArrayList(newItems)
            items.clear()
            items.addAll(copy)
            // Any new list ends the offline state, even an empty one.
            offline = false
            notifyDataSetChanged()
        }

        fun getItem(position: Int): ArchiveItem = items[position]

        fun showOffline() {
            // The offline row replaces only an empty list; when items are shown they stay and the
            // flag is false.
            offline = items.isEmpty()
            notifyDataSetChanged()
        }

        /**
         * One row, the offline message, while offline.
         */
        override fun getItemCount(): Int = if (offline) 1 else items.size

        /**
         * Each row is a plain TextView with padding in pixels, and the viewType is ignored because
         * all rows are alike.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            // The offline row is not tappable, and the listener from a recycled item row is
            // removed.
            if (offline) {
                text.setText(R.string.common_noInternetConnection)
                text.setOnClickListener(null)
                return
            }
            val item = items[position]
            // For sent and outbox items the row shows the recipient (to); for the rest it shows
            // the sender (from).
            val sent = item.archiveType == ArchiveType.SENT || item.archiveType == ArchiveType.OUTBOX
            val number = if (sent) item.to else item.from
            // The contact name is preferred to the number, and null parts are dropped. For
            // example, with no contact name and no date the row is just the number.
            text.text = listOfNotNull(item.contactName ?: number, item.stringDate).joinToString("\n")
            // Sent and outbox rows are never bold; other rows are bold until read. For example, an
            // unread INBOX item is bold and an unread SENT item is not.
            text.setTypeface(null, if (item.is_read || sent) Typeface.NORMAL else Typeface.BOLD)
            // The adapter position is read when the row is tapped, not when it is bound, so it is
            // still right after the list has changed.
            text.setOnClickListener { ArchiveInnerCallback(fragment, 7).showItemMenu(holder.bindingAdapterPosition) }
            text.setOnLongClickListener {
                ArchiveInnerCallback(fragment, 8).showItemMenu(holder.bindingAdapterPosition)
                // Returning true consumes the long press, so the click listener does not also run.
                true
            }
        }
    }
}
