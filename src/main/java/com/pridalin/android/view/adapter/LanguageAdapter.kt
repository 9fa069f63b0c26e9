/*
 * Binds each language name to a single-choice CheckedTextView row and checks the row whose
 * position equals selectedPosition at bind time. Each row's tap invokes a SwitchAction built with
 * that row's position and this adapter.
 */
package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import unnamed.SwitchAction

/** The app's languages by name; the row of [selectedPosition] is checked, a tap moves it. */
class LanguageAdapter(val languages: List<String>, @JvmField var selectedPosition: Int) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    /**
     * The platform's simple_list_item_single_choice layout has a CheckedTextView as its root,
     * which this cast relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = languages[position]
        holder.text.isChecked = position == selectedPosition
        val select = SwitchAction(position, 1, this)
        holder.text.setOnClickListener { select.invoke() }
    }

    override fun getItemCount(): Int = languages.size
}
