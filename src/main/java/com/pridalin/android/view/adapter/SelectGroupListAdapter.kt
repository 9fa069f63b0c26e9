package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.view.activity.SelectGroupActivity
import com.pridalin.android.view.widget.SmoothCheckBox

import plus.fax.android.R

import unnamed.MultiActionFunction2
import unnamed.MultiPurposeCallback

/**
 * The contact groups, one row each with a check box; a group is checked while its name is in the
 * screen's selectedGroups, and the boxes add and remove it there.
 */
class SelectGroupListAdapter(val context: Context, val groups: List<ContactItem>) :
    RecyclerView.Adapter<SelectGroupListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.text_group_name)
        val checkBox: SmoothCheckBox = view.findViewById(R.id.check_box_group)
    }

    private val selectedGroups: List<String> get() = (context as SelectGroupActivity).selectedGroups

    /** A tap on a row flips its check box (whose listener records the change). */
    fun onItemClicked(position: Int): Any {
        val group = groups[position]
        checkedChange(group).onCheckedChanged(group.name !in selectedGroups)
        notifyItemChanged(position)
        return Unit
    }

    private fun checkedChange(group: ContactItem) = MultiPurposeCallback(0, this, group)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_select_group, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        holder.nameText.text = group.name
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = group.name in selectedGroups
        holder.checkBox.setOnCheckedChangeListener(checkedChange(group))
        holder.itemView.setOnClickListener { MultiActionFunction2(this, 7).invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = groups.size
}
