package com.pridalin.android.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.view.viewmodel.ChooseCountryViewModel

import plus.fax.android.R

import unnamed.ClickDispatcher

/**
 * The countries fax numbers can be bought in, one row each (name, calling code, a star when a
 * plan is required, a note when an ID is). [query] is the search the list was filtered by.
 */
class ChooseCountryAdapter(
    val activity: Activity,
    val items: List<ChooseCountryViewModel.CountryWithShopItem>,
    val query: String?,
    @JvmField val onCountrySelected: (ChooseCountryViewModel.CountryWithShopItem) -> Unit,
) : RecyclerView.Adapter<CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_country, parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = items[position]
        val requirements = item.shopItem.local?.requirements
        holder.countryNameText.text = item.country.name
        holder.countryCodeText.text = item.country.code
        holder.premiumStarImage.visibility = if (requirements?.minimumPlanTypeRequirement != null) View.VISIBLE else View.GONE
        holder.idRequiredText.visibility = if (requirements?.regulatoryRequirement != null) View.VISIBLE else View.GONE
        holder.containerRoot.setOnClickListener(ClickDispatcher(6, this, item))
    }

    override fun getItemCount(): Int = items.size
}
