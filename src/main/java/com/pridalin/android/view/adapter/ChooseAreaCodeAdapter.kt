package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.R

/**
 * The area codes of the area code picker, one row_area_code row each (name and prefix); a tap on a
 * row hands its area to onClick. query is the search the list was filtered by (null: none).
 */
class ChooseAreaCodeAdapter(
    private val areaCodes: List<GetAreaCodeItemsQuery.Area>,
    private val query: String?,
    val onAreaSelected: (GetAreaCodeItemsQuery.Area) -> Unit
) : RecyclerView.Adapter<AreaCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaCodeViewHolder =
        AreaCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_area_code, parent, false))

    override fun onBindViewHolder(holder: AreaCodeViewHolder, position: Int) {
        val area = areaCodes[position]
        holder.areaNameText.text = area.name
        holder.areaPrefixText.text = area.prefix
        holder.containerRoot.setOnClickListener { onAreaSelected(area) }
    }

    override fun getItemCount(): Int = areaCodes.size
}
