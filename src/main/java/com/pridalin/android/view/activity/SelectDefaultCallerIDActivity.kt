/*
 * Activity that lists the user's numbers so one can be picked as the default caller ID. In
 * onCreate it fetches numbers on an IO thread, and on both success and failure it fills the list
 * through populateNumberList from what the provider returns. Tapping a number sends a
 * SET_DEFAULT_NUMBER corporate user event through AccountManager. CorporateUserInfoObserver saves
 * the number and closes the activity once that call completes. All subscriptions go through
 * addRxSubscription.
 */
package com.pridalin.android.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.view.adapter.NumberArrayAdapter
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.util.UIUtils
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SelectDefaultCallerIDActivity : BaseActivity() {

    /**
     * Internal rather than private so CorporateUserInfoObserver can set defaultCallerId on it; it
     * is assigned in onCreate before any list callback can use it.
     */
    internal lateinit var mNumberProvider: NumberSettingProvider

    internal lateinit var accountManager: AccountManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)

        enableEdgeToEdge()
        setContentView(R.layout.activity_select_default_caller_id)
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        setupToolbar()

        mNumberProvider = NumberSettingProvider.getInstance(this)
        accountManager = AccountManager.getInstance(this)

        // A true result here ends onCreate before the loading indicator appears and before the
        // fetch starts.
        if (checkConnection()) return

        showLoadingProgress(true)

        addRxSubscription(mNumberProvider.fetchNumbers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<Number>> {
                    override fun onCompleted() {

                    }

                    // The list is still filled from the provider, then the error message is shown.
                    override fun onError(e: Throwable) {
                        populateNumberList()
                        showAlohiSnackbar(getGeneralErrorMessage(e))
                    }

                    // The emitted list is ignored; populateNumberList reads the numbers back from
                    // the provider.
                    override fun onNext(numbers: List<Number>) {
                        populateNumberList()
                        showLoadingProgress(false)
                    }

                })
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_plan_list, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            // The item still falls through to the superclass handler afterwards.
            UIUtils.openUri(this, Uri.parse(this.getString(R.string.default_caller_id_url)))
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Builds a new adapter on each call, so a later call replaces the list's contents.
     */
    private fun populateNumberList() {
        val numbers = mNumberProvider.getNumbers(false, true)

        val adapter = NumberArrayAdapter(this, numbers, true)
        // Each tap builds its own event and observer. The activity closes only when the update
        // completes, so a failed update leaves the user on the list.
        adapter.numberSelectedListener = {
            val event = com.pridalin.android.rest.model.entity.CorporateUserEvent().apply { number = it.number; op = com.pridalin.android.rest.model.entity.CorporateUserEvent.CorporateUserEventOperation.SET_DEFAULT_NUMBER.value }; val observer = CorporateUserInfoObserver(this@SelectDefaultCallerIDActivity, event)
            addRxSubscription(accountManager.updateCorporateUser(event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer))
        }

        // The top spacer is hidden when there are no numbers to list
        if (numbers != null && numbers.isEmpty()) {
            // A null list skips this branch and keeps the spacer visible.
            findViewById<View>(R.id.topSpace).setVisibility(View.GONE)
        }

        val listView: ListView = findViewById<ListView>(R.id.callerIdListView)
        listView.setAdapter(adapter)
        // The ListView shows noNumberView instead whenever the adapter has no items.
        listView.setEmptyView(findViewById(R.id.noNumberView))
    }
}
