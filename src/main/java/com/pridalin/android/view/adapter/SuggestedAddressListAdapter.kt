/*
 * Shows suggested addresses as rows with a friendly name, a country flag and a "state / city"
 * line. Picking a row ends the hosting activity with that address as its result. Each record is
 * converted with UserVerificationManager.toAddressVerification before it is bound. That converted
 * object is what gets serialized to JSON under "extra_address_verification", the key
 * SuggestedAddressesActivity also uses. The host's result must be meant for its caller, because
 * the click handler calls setResult and finish on it directly.
 */
package com.pridalin.android.view.adapter

import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.util.UIUtils
import com.google.gson.Gson
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import com.pkmmte.view.CircularImageView
import kotlinx.android.synthetic.main.row_suggested_address.view.*
import plus.fax.android.R

class SuggestedAddressListAdapter(val mContext: BaseActivity, private val mAddressListItems: List<AddressVerificationResponse>) : UltimateViewAdapter<SuggestedAddressListAdapter.ItemViewHolder>() {

    override fun getAdapterItemCount(): Int {
        return mAddressListItems.size
    }

	
	override fun onCreateViewHolder(parent: ViewGroup?): ItemViewHolder {
		val itemViewHolder = ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_suggested_address, parent, false))
		return itemViewHolder
	}

	

	
	override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

		val phoneNumberUtils = PhoneNumberUtils.getInstance(mContext)
        // The conversion runs on every bind, and the result feeds both the display and the
        // returned JSON.
        val addressVerification = UserVerificationManager.getInstance(mContext).toAddressVerification(mAddressListItems[position])
		val country = PhoneNumberUtils.getCountry(addressVerification.country)

        holder.friendlyNameTextView.text = addressVerification.friendlyName
        // When the country is not found, the flag image is cleared.
        if (country != null) {
            // The flag drawable is looked up by the country's two-letter ISO code.
            val flag = UIUtils.getCountryFlagDrawable(mContext, country.iso2Name)
            holder.countryImage.setImageDrawable(flag)
        } else {
            holder.countryImage.setImageDrawable(null)
        }
		// For example, state "CA" and city "Austin" display as "CA / Austin".
		holder.addressTextView.text = addressVerification.address.state + " / " + addressVerification.address.city
        // The listener is set again on every bind, so a recycled holder always returns the record
        // bound to it last.
        holder.rowContainer.setOnClickListener {
			val intent = Intent()
			intent.putExtra("extra_address_verification", Gson().toJson(addressVerification))
			mContext.setResult(Activity.RESULT_OK, intent)
			// finish comes right after setResult, so the caller gets this address in
			// onActivityResult.
			mContext.finish()
		}
	}

    override fun getViewHolder(view: View?): ItemViewHolder {
        TODO("not implemented")
    }

    override fun generateHeaderId(position: Int): Long {
        TODO("not implemented")
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        TODO("not implemented")
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

	/**
	 * Maps the row_suggested_address view ids to shorter field names.
	 */
	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val rowContainer: RelativeLayout = itemView.addressRowContainer
		val friendlyNameTextView: TextView = itemView.countryFriendlyNameTextView
		val addressTextView: TextView = itemView.addressDescriptionTextView
		val countryImage: CircularImageView = itemView.countryImage
	}

}
