/*
 * items mixes header and fax rows. getItemViewType asks ArchiveHistoryMapper (kind 1) about the
 * position and returns 0 or 1, but both types inflate the same layout. onBindViewHolder decides by
 * the row's class instead. Changes to items or highlightedText appear only after the adapter is
 * notified.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.view.entity.ArchiveItem
import com.pridalin.android.view.widget.SectionHeader

import plus.fax.android.R

import unnamed.ArchiveHistoryMapper

/**
 * The fax history with a contact: section headers and faxes, each fax with its number and date.
 * Faxes whose number contains [highlightedText] are marked.
 */
class ArchiveHistoryAdapter(@JvmField val context: Context) : RecyclerView.Adapter<ArchiveHistoryAdapter.ViewHolder>() {

    /** SectionHeader and ArchiveItem rows. */
    @JvmField val items: ArrayList<Any> = ArrayList()

    /**
     * Null or empty turns marking off; the match is a case-sensitive substring of the fax's from.
     */
    @JvmField var highlightedText: String? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.text_history_title)
        val dateText: TextView = view.findViewById(R.id.text_history_date)
    }

    override fun getItemViewType(position: Int): Int =
        if (ArchiveHistoryMapper(this, 1).invoke(position) == true) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_archive_history, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = items[position]
        if (row is ArchiveItem) {
            holder.titleText.text = row.from
            // ArchiveHistoryMapper kind 0 formats the fax's date text.
            holder.dateText.text = ArchiveHistoryMapper(this, 0).invoke(row) as String
            // Restored because a recycled holder may have been a header with the date hidden.
            holder.dateText.visibility = View.VISIBLE
            val highlight = highlightedText
            // Example: highlight "555" with from "+1 555 0100" activates the row; a null from
            // never does.
            holder.itemView.isActivated = !highlight.isNullOrEmpty() && row.from?.contains(highlight) == true
        } else {
            // Every row that is not an ArchiveItem is cast to SectionHeader, so items may hold
            // only these two kinds.
            holder.titleText.text = (row as SectionHeader).title
            holder.dateText.visibility = View.GONE
            // Cleared so a holder recycled from a marked fax row does not stay activated.
            holder.itemView.isActivated = false
        }
    }

    override fun getItemCount(): Int = items.size
}
