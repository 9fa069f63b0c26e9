package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.view.adapter.LanguageAdapter
import com.pridalin.android.view.entity.SupportedLanguage
import java.util.Locale

import plus.fax.android.R
import unnamed.CallbackDispatcher

/**
 * Picks the app's language; a change restarts the app.
 */
class SelectLanguageActivity : BaseActivity() {

    /** The language list; its selectedPosition is the row the user picked. */
    var languageAdapter: LanguageAdapter? = null

    /** Position in SupportedLanguage.entries of the language in use when the screen opened. */
    var currentLanguagePosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        setupToolbar()
        currentLanguagePosition = SupportedLanguage.entries.indexOf(SupportedLanguage.fromString(LocaleController.getCurrentLanguage()))
        val names = SupportedLanguage.entries.map { Locale.forLanguageTag(it.code + "-" + it.region).let { locale -> locale.getDisplayName(locale) } }
        languageAdapter = LanguageAdapter(names, currentLanguagePosition)
        val list = findViewById<RecyclerView>(R.id.recycler_languages)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = languageAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.action_done, Menu.NONE, R.string.common_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    // The done item asks to restart when the language changed (see CallbackDispatcher).
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        CallbackDispatcher(this, 0).onMenuItemClick(item) || super.onOptionsItemSelected(item)
}
