package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.widget.SearchView

import com.pridalin.android.model.entity.TimeZone
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.view.adapter.TimeZoneListAdapter

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.ViewClickHandler

/**
 * Picks the time zone for scheduled faxes: the back end's time zones (GET /timezones), sorted by
 * their offset; a tap returns the zone's id under "TIMEZONE" (FaxSettingsActivity, request 1).
 */
class TimeZoneListActivity : BaseActivity() {

    /** The search field above the list; its toggle button expands or collapses it. */
    lateinit var searchView: SearchView

    @JvmField
    val timeZoneAdapter = TimeZoneListAdapter(this)

    /** Every zone loaded; the search narrows the list to those whose name holds the query. */
    @JvmField
    val allZones = ArrayList<TimeZone>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_list)
        setupToolbar()
        searchView = findViewById(R.id.search_view)
        findViewById<android.view.View>(R.id.button_search).setOnClickListener(ViewClickHandler(this, 10))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.orEmpty().trim()
                timeZoneAdapter.items.clear()
                timeZoneAdapter.items.addAll(allZones.filter { it.name.contains(query, ignoreCase = true) })
                timeZoneAdapter.notifyDataSetChanged()
                return true
            }
        })

        val listView = findViewById<ListView>(R.id.list_time_zones)
        listView.adapter = timeZoneAdapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val zone = timeZoneAdapter.items[position] as TimeZone
            setResult(Activity.RESULT_OK, Intent().putExtra("TIMEZONE", zone.name))
            finish()
        }

        showLoadingProgress(true)
        addRxSubscription(
            RestClient.getInstance(this).createService(AccountService::class.java).getTimezones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(`TimeZoneListActivity$1`(this))
        )
    }
}
