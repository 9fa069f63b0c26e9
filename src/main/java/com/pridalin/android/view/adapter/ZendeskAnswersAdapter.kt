package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.zendesk.HelpCenterResult
import com.pridalin.android.model.zendesk.ZendeskResponse

import plus.fax.android.R

import unnamed.ClickDispatcher

/**
 * The Help Center articles of a search, one row each with the title and the link. Tapping a row
 * hands its article to [onResultSelected] (through ClickDispatcher's last branch).
 */
class ZendeskAnswersAdapter(
    response: ZendeskResponse,
    val onResultSelected: (HelpCenterResult) -> Any?,
) : RecyclerView.Adapter<ZendeskViewHolder>() {

    private val results: List<HelpCenterResult> = response.results ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZendeskViewHolder =
        ZendeskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_zendesk_article, parent, false))

    override fun onBindViewHolder(holder: ZendeskViewHolder, position: Int) {
        val result = results[position]
        holder.titleText.text = result.title
        holder.descriptionText.text = result.htmlURL
        holder.containerRoot.setOnClickListener(ClickDispatcher(22, this, result))
    }

    override fun getItemCount(): Int = results.size
}
