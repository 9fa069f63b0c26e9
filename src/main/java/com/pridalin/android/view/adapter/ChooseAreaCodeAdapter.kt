package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.R

import unnamed.ClickDispatcher

/** The area codes of a country, one row each (name and prefix); [query] is the search used. */
class ChooseAreaCodeAdapter(
    val items: List<GetAreaCodeItemsQuery.Area>,
    val query: String?,
    @JvmField val onAreaSelected: (GetAreaCodeItemsQuery.Area) -> Unit,
) : RecyclerView.Adapter<AreaCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaCodeViewHolder =
        AreaCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_area_code, parent, false))

    override fun onBindViewHolder(holder: AreaCodeViewHolder, position: Int) {
        val area = items[position]
        holder.areaNameText.text = area.name
        holder.areaPrefixText.text = area.prefix
        holder.containerRoot.setOnClickListener(ClickDispatcher(5, this, area))
    }

    override fun getItemCount(): Int = items.size
}
