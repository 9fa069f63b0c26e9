/*
 * Binds each ContactItem in items to a row_contact_suggestion row with its name and phone. The
 * row's tap goes to a ClickDispatcher given this adapter and the row's contact, and the adapter
 * carries listener, whose fragment is the SendFaxFragment.
 */
package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.view.fragment.SendFaxFragment

import plus.fax.android.R

import unnamed.ClickDispatcher

/** The contacts matching what is typed as a recipient (name and number); a tap picks one. */
class ContactSuggestionsAdapter(
    val items: List<ContactItem>,
    @JvmField val listener: Listener,
) : RecyclerView.Adapter<ContactSuggestionsAdapter.ViewHolder>() {

    /** The send screen that takes the picked contact. */
    interface Listener {
        val fragment: SendFaxFragment
    }

    /**
     * Looks up both text views once per holder, so binding again only sets their text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.text_contact_name)
        val phoneText: TextView = view.findViewById(R.id.text_contact_phone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_contact_suggestion, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = items[position]
        holder.nameText.text = contact.name
        holder.phoneText.text = contact.phone
        // A new dispatcher is made on each bind, so a recycled row's tap carries the contact it
        // now shows, not an earlier one.
        holder.itemView.setOnClickListener(ClickDispatcher(8, this, contact))
    }

    override fun getItemCount(): Int = items.size
}
