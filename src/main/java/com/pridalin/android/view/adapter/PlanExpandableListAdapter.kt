/*
 * Shows each key of data as a group header and that key's plans as its children, using the
 * platform's simple list layouts. Groups follow the map's insertion order, because titles lists
 * the keys in that order and a group position indexes into it. clear and setData swap the whole
 * map and redraw, so positions always refer to the current map.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.pridalin.android.view.entity.AvailablePlanItem

/** The plans the user can change to, grouped under their plan type's title. */
class PlanExpandableListAdapter(
    val context: Context,
    private var data: LinkedHashMap<String, List<AvailablePlanItem>>,
) : BaseExpandableListAdapter() {

    /**
     * Rebuilt from the keys on every read, so it never lags behind a replaced map; each group
     * lookup costs a copy of all keys.
     */
    private val titles: List<String> get() = data.keys.toList()

    fun clear() {
        data = LinkedHashMap()
        notifyDataSetChanged()
    }

    fun setData(plans: LinkedHashMap<String, List<AvailablePlanItem>>) {
        data = plans
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = data.size

    override fun getChildrenCount(groupPosition: Int): Int = getGroup(groupPosition).size

    /**
     * The !! cannot fail for a valid position, since the title was taken from data's own keys; a
     * position past the end throws inside titles.
     */
    override fun getGroup(groupPosition: Int): List<AvailablePlanItem> = data[titles[groupPosition]]!!

    override fun getChild(groupPosition: Int, childPosition: Int): AvailablePlanItem = getGroup(groupPosition)[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups, which is allowed only because hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        text(convertView, parent, android.R.layout.simple_expandable_list_item_1, titles[groupPosition])

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
        text(convertView, parent, android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition).let { it.description ?: it.planID })

    private fun text(convertView: View?, parent: ViewGroup, layout: Int, value: String?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        // Both platform layouts used here hold their text in android.R.id.text1.
        view.findViewById<TextView>(android.R.id.text1).text = value
        return view
    }
}
