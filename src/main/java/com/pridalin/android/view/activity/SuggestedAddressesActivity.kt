/*
 * Shows the suggested addresses carried as a RequirementCheck JSON string in the launching intent,
 * and hands one address back to the caller as this activity's result. Rows are bound by
 * SuggestedAddressListAdapter, which sets the result and finishes this activity itself when a row
 * is tapped. The add-new container instead opens UserVerificationActivity for a result. When that
 * comes back OK with a non-empty address, the JSON is passed on under the same
 * "extra_address_verification" key, so the caller reads both paths the same way.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.rest.model.entity.RequirementCheck
import com.pridalin.android.view.adapter.SuggestedAddressListAdapter
import com.google.gson.Gson
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_suggested_adresses.*
import plus.fax.android.R

class SuggestedAddressesActivity : BaseActivity() {

    /**
     * Request code 5 is the value onActivityResult checks. "isAddAddress" starts
     * UserVerificationActivity in add mode.
     */
    private fun openUserVerification(){
        val intent = Intent(this, UserVerificationActivity::class.java)
        intent.putExtra("isAddAddress", true)
        startActivityForResult(intent, 5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(BaseActivity.ActivityAnimation.SLIDE_RIGHT_IN)
        setBackButtonEnabled(true)
        setContentView(R.layout.activity_suggested_adresses)
        // Without this extra, showSuggestedAddresses is never called, so neither the list nor the
        // add-new click handler is set up.
        val suggestedAddresses = intent.getStringExtra(SUGGESTED_ADDRESSES)
        if (suggestedAddresses != null) {
            val requirementCheck = Gson().fromJson<RequirementCheck>(suggestedAddresses, RequirementCheck::class.java)
            showSuggestedAddresses(requirementCheck.suggestedAddresses)
        }
    }



    /**
     * Binds the add-new handler and the recycler together. Each call adds one more divider
     * decoration to the same RecyclerView.
     */
    fun showSuggestedAddresses(items: List<AddressVerificationResponse>) {
        addNewAddressContainer.setOnClickListener { openUserVerification() }
        val addressListAdapter = SuggestedAddressListAdapter(this, items)
        suggestedAddressRecycleView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).build())
        suggestedAddressRecycleView.layoutManager = LinearLayoutManager(this)
        suggestedAddressRecycleView.adapter = addressListAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing or empty address JSON leaves this activity open, so the user can still pick a
        // suggestion.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            val addressVerificationJson = data.getStringExtra("extra_address_verification")
            if (addressVerificationJson != null && "" != addressVerificationJson) {
                val resultIntent = Intent()
                resultIntent.putExtra("extra_address_verification", addressVerificationJson)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the RequirementCheck JSON.
         */
        const val SUGGESTED_ADDRESSES = "suggestedAddresses"
    }
}
