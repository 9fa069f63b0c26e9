package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.rest.ConnectionManager
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent
import com.pridalin.android.view.entity.ArchiveContainer
import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction
import com.pridalin.android.view.widget.LoadMoreHelper
import plus.fax.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.ArchiveInnerCallback
import unnamed.DialogActionListener

/**
 * One page of the archive (ArchivePagerAdapter): the items of the type given under
 * "archive_type", newest first, loaded a page at a time as the list scrolls (LoadMoreTask) and
 * again on pull to refresh. A tap opens the item; a long press the item's bottom sheet, whose
 * chosen action comes back through onMenuAction.
 */
class ArchiveInnerFragment : BaseFragment() {

    @JvmField var archiveType: ArchiveType = ArchiveType.INBOX
    @JvmField var archiveHelper: ArchiveHelper? = null
    @JvmField var loadMoreHelper: LoadMoreHelper? = null
    @JvmField var dialog: AppCompatDialog? = null
    @JvmField val adapter = ItemsAdapter(this)
    lateinit var recyclerView: RecyclerView
    private var refreshLayout: SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        archiveType = ArchiveType.parse(arguments?.getString("archive_type") ?: ArchiveType.INBOX.value)
        archiveHelper = ArchiveHelper(requireContext()).also { it.archiveType = archiveType }
        childFragmentManager.setFragmentResultListener("archive_item_bottom_sheet", this, ArchiveInnerCallback(this, 6))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutManager = LinearLayoutManager(inflater.context)
        recyclerView = RecyclerView(inflater.context).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        loadMoreHelper = LoadMoreHelper(recyclerView, layoutManager, LoadMoreTask(this, 0))
        return SwipeRefreshLayout(inflater.context).also {
            it.addView(recyclerView)
            it.setOnRefreshListener(ArchiveInnerCallback(this, 1))
            refreshLayout = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItems(false)
    }

    /** No page is loaded while another load runs or the host has no connection. */
    fun shouldSkipLoading(): Boolean = isLoadingInProgress || !ConnectionManager.isNetworkAvailable(activity)

    fun onArchiveLoadSkipped() {
        loadMoreHelper?.loadRequested = false
        if (!ConnectionManager.isNetworkAvailable(activity)) adapter.showOffline()
    }

    fun refresh() {
        if (ConnectionManager.isNetworkAvailable(activity)) loadItems(true) else {
            refreshLayout?.isRefreshing = false
            adapter.showOffline()
        }
    }

    /** Loads the newest page; noCache skips the stored copy. */
    fun loadItems(noCache: Boolean) {
        val helper = archiveHelper ?: return
        setLoading(true)
        addSubscription(helper.loadArchive(requireContext(), null, null, noCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onItemsLoaded(it) }, { onLoadFailed(it) }))
    }

    /** Shows what the helper holds now; a container with more items keeps paging on. */
    fun onItemsLoaded(container: ArchiveContainer?) {
        setLoading(false)
        refreshLayout?.isRefreshing = false
        loadMoreHelper?.let {
            it.loadRequested = false
            it.enabled = container?.hasMore == true
        }
        adapter.setItems(archiveHelper?.archiveItems.orEmpty())
    }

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

    /** An outbox item or a trashed one is deleted for good, after asking; others go to the trash. */
    fun onMenuAction(action: ArchiveItemMenuAction, item: ArchiveItem) {
        when (action) {
            ArchiveItemMenuAction.DELETE -> if (archiveType == ArchiveType.OUTBOX || archiveType == ArchiveType.TRASH) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.common_delete)
                    .setPositiveButton(R.string.common_delete, DialogActionListener(3, this, item))
                    .setNegativeButton(R.string.common_cancel, null)
                    .show()
            } else {
                deleteItem(item, false, CallHistoryEvent.DeleteType.TRASH)
            }
            ArchiveItemMenuAction.REPLY -> ArchiveHelper.prepareReply(item)
            else -> showItem(item)
        }
    }

    fun deleteItem(item: ArchiveItem, isOutbox: Boolean, type: CallHistoryEvent.DeleteType) {
        val helper = archiveHelper ?: return
        setLoading(true)
        addSubscription(helper.delete(item, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ remoteId ->
                setLoading(false)
                if (isOutbox) helper.archiveItems.removeAll { it.remoteId == remoteId }
                adapter.setItems(helper.archiveItems)
            }, { onLoadFailed(it) }))
    }

    /** The rows: the item's contact (or number) and date; with no connection one offline row. */
    class ItemsAdapter(private val fragment: ArchiveInnerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<ArchiveItem>()
        private var offline = false

        fun setItems(newItems: List<ArchiveItem>) {
            items.clear()
            items.addAll(newItems)
            offline = false
            notifyDataSetChanged()
        }

        fun getItem(position: Int): ArchiveItem = items[position]

        fun showOffline() {
            offline = items.isEmpty()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (offline) 1 else items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            if (offline) {
                text.setText(R.string.common_noInternetConnection)
                text.setOnClickListener(null)
                return
            }
            val item = items[position]
            text.text = listOfNotNull(item.contactName ?: item.from ?: item.to, item.stringDate).joinToString("\n")
            text.setOnClickListener { ArchiveInnerCallback(fragment, 7).showItemMenu(holder.bindingAdapterPosition) }
            text.setOnLongClickListener {
                ArchiveInnerCallback(fragment, 8).showItemMenu(holder.bindingAdapterPosition)
                true
            }
        }
    }
}
