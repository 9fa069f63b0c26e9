/*
 * Shows the user's address verifications in a three-tab pager and offers adding another address.
 * onCreate binds three fixed tab views, then loadAddresses fetches the list on an IO thread while
 * a progress overlay covers the screen. On the main thread, showAddresses builds the pager adapter
 * and links tabs to pages in both directions. Adding an address starts UserVerificationActivity
 * for a result, and a successful result closes this list.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.view.adapter.AddressPagerAdapter

import de.keyboardsurfer.android.widget.crouton.Style

import kotlinx.android.synthetic.main.activity_addresses.*

import plus.fax.android.R

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressListActivity : BaseActivity() {

    /**
     * Appended to on every successful load and never cleared.
     */
    private val addresses = ArrayList<AddressVerificationResponse>()

    private lateinit var mAddressPagerAdapter: AddressPagerAdapter
    /**
     * Array position equals pager page index, so the order tab01, tab02, tab03 matters.
     */
    private lateinit var mTabs: Array<View>

    companion object {
        // Request code matched in onActivityResult to recognise the add-address flow.
        const val REQUEST_ADD_ADDRESS = 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(BaseActivity.ActivityAnimation.SLIDE_RIGHT_IN)
        setHomeAsUpEnabled(true)
        setScreenName(this, getString(R.string.google_analytics_screen_name_address_verification_from_address_list))
        setContentView(R.layout.activity_addresses)

        mTabs = arrayOf<View>(tab01, tab02, tab03)

        loadAddresses()

    }

    private fun showProgress(show: Boolean) {
        if (show) {
            progressLayout.visibility = View.VISIBLE
        } else {
            progressLayout.visibility = View.GONE
        }
    }

    private fun loadAddresses() {

        progressText.text = getString(R.string.Please_wait)
        showProgress(true)
        // Network work runs on the IO scheduler and callbacks run on the main thread, since they
        // touch views. The subscription is registered through addRxSubscription.
        addRxSubscription(UserVerificationManager.getInstance(this).getAddressVerifications(null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<List<AddressVerificationResponse>> {
                    override fun onError(e: Throwable) {
                        showProgress(false)
                        e.printStackTrace()
                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT)
                    }

                    override fun onNext(items: List<AddressVerificationResponse>) {
                        // The list is shown before the overlay is hidden.
                        showAddresses(items)
                        showProgress(false)
                    }

                    override fun onCompleted() {

                    }
                }))
    }

    fun showAddresses(items: List<AddressVerificationResponse>) {

        addresses.addAll(items)

        mAddressPagerAdapter = AddressPagerAdapter(this, supportFragmentManager, addresses)
        viewPager.adapter = mAddressPagerAdapter

        viewPager.setSwipeable(false)

        // Keeps up to three pages on each side alive, so no page is rebuilt when switching tabs.
        viewPager.offscreenPageLimit = 3

        for (t in mTabs) {
            val tabTitle = t.findViewById<TextView>(R.id.tab_title)
            // Titles come from the adapter by tab position.
            tabTitle.text = mAddressPagerAdapter.getPageTitle(mTabs.indexOf(t))

        }

        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Marks the chosen tab and clears the other two by wrapping around. For example,
                // position 2 with count 3 deselects tabs 0 and 1.
                mTabs[position].isSelected = true
                mTabs[(position + 1) % mAddressPagerAdapter.count].isSelected = false
                mTabs[(position + 2) % mAddressPagerAdapter.count].isSelected = false
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        viewPager.addOnPageChangeListener(pageChangeListener)
        // The listener does not fire for the initial page, so tab 0 is selected by hand.
        mTabs[0].isSelected = true
        viewPager.currentItem = 0
        tab01.setOnClickListener { viewPager.currentItem = 0 }
        tab02.setOnClickListener { viewPager.currentItem = 1 }
        tab03.setOnClickListener { viewPager.currentItem = 2 }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_item, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.action_add) {
            val intent = Intent(this, UserVerificationActivity::class.java)
            // The extra tells the verification screen to run in add-address mode.
            intent.putExtra("isAddAddress", true)
            startActivityForResult(intent, REQUEST_ADD_ADDRESS)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful add closes this screen; a cancel leaves the list as it was.
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == Activity.RESULT_OK) finish()
    }
}
