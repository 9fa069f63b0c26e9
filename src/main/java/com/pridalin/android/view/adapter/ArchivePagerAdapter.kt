package com.pridalin.android.view.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.view.fragment.ArchiveFragment
import com.pridalin.android.view.fragment.ArchiveInnerFragment

import plus.fax.android.R

/**
 * The archive's pages: inbox, sent and outbox, then spam and trash when the account has any.
 * Each page gets its type's value under "archive_type".
 */
class ArchivePagerAdapter(
    @JvmField val fragment: ArchiveFragment,
    @JvmField var hasSpam: Boolean,
    @JvmField var hasTrash: Boolean,
) : FragmentStateAdapter(fragment) {

    @JvmField var tabs: List<ArchiveType> = buildTabs()

    /** The tab titles, in page order. */
    val titles: Array<String>
        get() = tabs.map { fragment.getString(titleOf(it)) }.toTypedArray()

    fun buildTabs(): List<ArchiveType> = buildList {
        add(ArchiveType.INBOX)
        add(ArchiveType.SENT)
        add(ArchiveType.OUTBOX)
        if (hasSpam) add(ArchiveType.SPAM)
        if (hasTrash) add(ArchiveType.TRASH)
    }

    private fun titleOf(type: ArchiveType): Int = when (type) {
        ArchiveType.SENT -> R.string.common_sent
        ArchiveType.OUTBOX -> R.string.common_outbox
        ArchiveType.SPAM -> R.string.common_spam
        ArchiveType.TRASH -> R.string.common_trash
        else -> R.string.common_inbox
    }

    override fun getItemCount(): Int = tabs.size

    // Pages are keyed by type, so a page keeps its fragment when spam or trash come and go.
    override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = ArchiveInnerFragment().apply {
        arguments = Bundle().apply { putString("archive_type", tabs[position].value) }
    }
}
