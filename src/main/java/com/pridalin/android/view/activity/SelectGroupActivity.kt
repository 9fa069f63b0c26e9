package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.view.adapter.SelectGroupListAdapter

import java.lang.reflect.Type

import plus.fax.android.R

import unnamed.GroupSelectClickListener

/**
 * Picks the contact groups a contact belongs to: the own groups (the shared ones with the extra
 * "shared"), those named in the extra "groupList" (Gson JSON of names) checked. Done hands the
 * checked names back under "groupList" (GroupSelectClickListener 0); cancel closes the screen.
 */
class SelectGroupActivity : BaseActivity() {

    /** The names of the groups checked in the list; the rows' check boxes add and remove them. */
    @JvmField
    val selectedGroups = ArrayList<String>()

    /** The type of selectedGroups for Gson. */
    @JvmField
    val groupListType: Type = object : TypeToken<ArrayList<String>>() {}.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_group)
        setupToolbar()
        title = getString(R.string.common_groups)

        intent.getStringExtra("groupList")?.let { json ->
            Gson().fromJson<ArrayList<String>>(json, groupListType)?.let { selectedGroups.addAll(it) }
        }
        val provider = UserContactProvider.getInstance(this)
        @Suppress("UNCHECKED_CAST")
        val groups = (if (intent.getBooleanExtra("shared", false)) provider.getSharedGroupItems() else provider.getFaxGroupItems()) as ArrayList<ContactItem>

        val list = findViewById<RecyclerView>(R.id.recycler_groups)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = SelectGroupListAdapter(this, groups)

        findViewById<android.view.View>(R.id.button_groups_done).setOnClickListener(GroupSelectClickListener(this, 0))
        findViewById<android.view.View>(R.id.button_groups_cancel).setOnClickListener(GroupSelectClickListener(this, 1))
    }
}
