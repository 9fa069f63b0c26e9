package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.view.viewmodel.ChooseCountryViewModel
import plus.fax.android.R

/**
 * The countries of the country picker, one row_country row each (calling code and name); a tap on
 * a row hands its country to onClick. query is the search the list was filtered by (null: none).
 */
class ChooseCountryAdapter(
    private val context: Context,
    private val countries: List<ChooseCountryViewModel.CountryWithShopItem>,
    private val query: String?,
    val onCountrySelected: (ChooseCountryViewModel.CountryWithShopItem) -> Unit
) : RecyclerView.Adapter<CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_country, parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = countries[position]
        holder.countryCodeText.text = item.country.code
        holder.countryNameText.text = item.country.name
        holder.premiumStarImage.visibility = View.GONE
        // Local numbers of the country ask for documents when the shop lists requirements.
        holder.idRequiredText.visibility = if (item.shopItem.local?.requirements != null) View.VISIBLE else View.GONE
        holder.containerRoot.setOnClickListener { onCountrySelected(item) }
    }

    override fun getItemCount(): Int = countries.size
}
