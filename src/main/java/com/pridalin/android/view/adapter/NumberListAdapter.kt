package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.view.activity.NumbersActivity

import plus.fax.android.R

import unnamed.SwitchAction

/** The account's numbers on the numbers screen; a tap opens the number's options there. */
class NumberListAdapter(val numbers: List<Number>, @JvmField val listener: Listener?) :
    RecyclerView.Adapter<NumberListAdapter.ViewHolder>() {

    /** The screen the list sits in, and whether it is picking numbers rather than opening them. */
    interface Listener {
        val activity: NumbersActivity
        val isSelectionMode: Boolean
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberText: TextView = view.findViewById(R.id.text_number)
        val friendlyNameText: TextView = view.findViewById(R.id.text_friendly_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_number, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val number = numbers[position]
        holder.numberText.text = number.number
        holder.friendlyNameText.text = number.friendlyName
        val open = SwitchAction(position, 2, this)
        holder.itemView.setOnClickListener { open.invoke() }
    }

    override fun getItemCount(): Int = numbers.size
}
