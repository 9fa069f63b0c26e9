/*
 * Shows the account's numbers in a list so the user can pick the default caller ID, then sends
 * that choice to the server. onCreate refreshes the numbers from the network; whether the refresh
 * succeeds or fails, the list is built from what NumberSettingProvider holds afterwards. A tap on
 * a number builds a SET_DEFAULT_NUMBER corporate user event and sends it through AccountManager.
 * The screen closes once the update emits a value.
 */
package com.pridalin.android.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.rest.model.entity.CorporateUserEvent
import com.pridalin.android.view.adapter.NumberArrayAdapter
import com.pridalin.android.view.util.UIUtils

import de.keyboardsurfer.android.widget.crouton.Style

import kotlinx.android.synthetic.main.activity_select_default_caller_id.*

import plus.fax.android.R

import rx.Observer

class SelectDefaultCallerID : BaseActivity() {
    private lateinit var numberProvider: NumberSettingProvider
    private lateinit var accountManager: AccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackButtonEnabled(true)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setActionBarTitle(getString(R.string.select_default_caller_id))
        setContentView(R.layout.activity_select_default_caller_id)
        numberProvider = NumberSettingProvider.getInstance(this)
        accountManager = AccountManager.getInstance(this)
        loadNumbers()
    }

    /**
     * When checkConnection() returns true the fetch is skipped and the list is never filled.
     */
    private fun loadNumbers() {
        if (checkConnection()) return
        showLoadingProgress(true)
        addRxSubscription(numberProvider.fetchNumbers()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<com.pridalin.android.model.entity.number.Number>> {
                    // The emitted list is ignored; setupNumberList reads the numbers again from
                    // the provider.
                    override fun onNext(numbers: List<com.pridalin.android.model.entity.number.Number>) {
                        setupNumberList()
                        showLoadingProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        // The list is still built from the provider's current data so the screen
                        // is not left blank, and the error is shown as a crouton.
                        setupNumberList()
                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT)
                    }

                    override fun onCompleted() {

                    }
                }))
    }

    private fun setupNumberList() {
        // The two flags passed here decide which numbers the provider returns; the adapter's true
        // flag goes with them.
        val numbers = numberProvider.getNumbers(false, true)
        val adapter = NumberArrayAdapter(this,
                numbers, true)
                .apply {
                    setNumberClickListener(object : NumberArrayAdapter.NumberClickListener {
                        override fun onNumberClick(item: com.pridalin.android.model.entity.number.Number) {
                            CorporateUserEvent()
                                    .apply {
                                        number = item.number
                                        op = CorporateUserEvent.CorporateUserEventOperation.SET_DEFAULT_NUMBER.value
                                    }
                                    .let { sendCorporateUserEvent(it) }
                        }
                    })
                }
        // A null list leaves topSpace visible; only a non-null empty list hides it.
        if (numbers != null && numbers.isEmpty()) {
            topSpace.visibility = View.GONE
        }
        val listView = callerIdListView
        listView.adapter = adapter
        // When the adapter has no rows, the list view shows noNumberView instead.
        listView.emptyView = noNumberView
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_plan_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item opens the help URL from resources, and the click still goes on to the base
        // class.
        if (item.itemId == R.id.action_info)
            UIUtils.openUri(this, Uri.parse(getString(R.string.default_caller_id_url)))
        return super.onOptionsItemSelected(item)

    }

    private fun sendCorporateUserEvent(corporateUserEvent: CorporateUserEvent) {
        showLoadingProgress(true)
        addRxSubscription(accountManager.updateCorporateUser(corporateUserEvent)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(object : Observer<Any> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        // A failed update hides the loading indicator and shows an error message.
                        // Only onNext finishes the screen.
                        e.printStackTrace()
                        showLoadingProgress(false)
                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT)
                    }

                    // Any emitted value counts as success; the screen closes without setting a
                    // result.
                    override fun onNext(o: Any) {
                        finish()
                    }
                })
        )
    }
}
