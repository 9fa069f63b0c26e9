/*
 * Each row is the platform's one-line text item. A tap goes to ClickDispatcher with kind 1, this
 * adapter and the bound address.
 */
package com.pridalin.android.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.rest.model.entity.adressVerification.v2.Address

import unnamed.ClickDispatcher

/** The user's verified addresses to choose from (city, country); a tap returns the address. */
class AddressesBundleAdapter(@JvmField val activity: Activity, val addresses: List<Address>) :
    RecyclerView.Adapter<AddressesBundleAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = addresses[position]
        /**
         * Nulls are skipped: "Berlin" and "DE" read "Berlin, DE", a missing city leaves "DE".
         */
        holder.text.text = listOfNotNull(address.city, address.iso_country).joinToString(", ")
        /**
         * Set on each bind so a recycled row carries the address now at its position.
         */
        holder.text.setOnClickListener(ClickDispatcher(1, this, address))
    }

    override fun getItemCount(): Int = addresses.size
}
