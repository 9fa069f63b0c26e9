/*
 * Binds address verification records into rows that show the country name, creation date and
 * friendly name. A long press on a row opens a menu whose entries depend on the record's state.
 * Rejected records offer edit and rejection reason, and all other records offer details. Edit and
 * details both convert the record with UserVerificationManager.toAddressVerification, serialize it
 * with Gson and start UserVerificationActivity; they differ only in the "isEditAddress" flag.
 * Rejection reason shows an alert crouton on the host activity.
 */
package com.pridalin.android.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.entity.AddressType
import com.pridalin.android.model.entity.plan.AddressVerificationRejectionReasons
import com.pridalin.android.rest.model.entity.AddressVerificationResponse
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.UserVerificationActivity
import com.google.gson.Gson
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import de.keyboardsurfer.android.widget.crouton.Style
import kotlinx.android.synthetic.main.row_address.view.*
import plus.fax.android.R
import java.util.ArrayList

/**
 * The host has to be a BaseActivity because the menu calls makeCrouton on it.
 */
class AddressListAdapter(val mContext: BaseActivity, private val mAddressListItems: List<AddressVerificationResponse>) : UltimateViewAdapter<AddressListAdapter.ItemViewHolder>() {

    override fun getAdapterItemCount(): Int {
        return mAddressListItems.size
    }

	
	override fun onCreateViewHolder(parent: ViewGroup?): ItemViewHolder {
		val itemViewHolder = ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_address, parent, false))
		return itemViewHolder
	}

	

	
	override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

		val phoneNumberUtils = PhoneNumberUtils.getInstance(mContext)
		val addressVerification = mAddressListItems[position]
        // The record's country code is resolved to a country, and only its name is displayed.
        val country = PhoneNumberUtils.getCountry(addressVerification.country)
		holder.txt_country.text = country.name
        // The server timestamp must match "yyyy-MM-dd HH:mm:ss". It is re-rendered in the short
        // "MMM d, yyyy" form, which has month name, day and year and no time.
        val creationDate = DateUtils.parseDate(addressVerification.creation_date, "yyyy-MM-dd HH:mm:ss")
		holder.txt_date.text = DateUtils.formatDate(creationDate, "MMM d, yyyy")
        holder.txt_friendly_name.text = addressVerification.friendly_name
        // Returning true consumes the long press so no click fires after it.
        holder.rowContainer.setOnLongClickListener {
            val actions = ArrayList<String>()
            // user can edit only rejected addresses
            if (addressVerification.state == AddressType.REJECTED.value) {
                actions.add(0, mContext.getString(R.string.edit))
                actions.add(1, mContext.getString(R.string.rejection_reason))
            } else
                actions.add(0, mContext.getString(R.string.details))

            // Entries are matched by their displayed text, not by index, because the list changes
            // with the state. The edit, rejection reason and details strings must therefore stay
            // distinct. The lambda's position parameter shadows the row position.
            val builder = MaterialDialog.Builder(mContext).items(actions).itemsCallback { dialog, view, position, text ->
                if (text == mContext.getString(R.string.rejection_reason)) {
                    // The message starts as the reason constant's raw value. If a string resource
                    // with exactly that name exists, its localized text is used instead. For
                    // OTHER, the free-text state_description overrides both. A value with no
                    // matching resource is shown as the raw value.
                    val rejectionReasonConst = AddressVerificationRejectionReasons.parseValue(addressVerification.state_reason)
                    var message = rejectionReasonConst.value
                    val messageId = mContext.getResources().getIdentifier(rejectionReasonConst.value, "string", mContext.getPackageName())
                    if (messageId != 0)
                        message = mContext.getString(messageId)
                    if (rejectionReasonConst === AddressVerificationRejectionReasons.OTHER)
                        message = addressVerification.state_description
                    mContext.makeCrouton(message, Style.ALERT)
                } else if (text == mContext.getString(R.string.details)) {
                    // Details opens the same screen with isEditAddress false, so the record is
                    // shown rather than edited.
                    val editIntent = Intent(mContext, UserVerificationActivity::class.java)
                    val addressVerification1 = UserVerificationManager.getInstance(mContext).toAddressVerification(addressVerification)
                    editIntent.putExtra("extra_address_verification", Gson().toJson(addressVerification1))
                    editIntent.putExtra("removeFile", true)
                    editIntent.putExtra("isEditAddress", false)
                    mContext.startActivity(editIntent)
                } else if (text == mContext.getString(R.string.edit)) {
                    val editIntent = Intent(mContext, UserVerificationActivity::class.java)
                    val addressVerification1 = UserVerificationManager.getInstance(mContext).toAddressVerification(addressVerification)
                    editIntent.putExtra("extra_address_verification", Gson().toJson(addressVerification1))
                    editIntent.putExtra("isEditAddress", true)
                    editIntent.putExtra("removeFile", true)
                    // The screen is started without a result, so this adapter does not refresh the
                    // row when it returns.
                    mContext.startActivity(editIntent)
                }
            }
            builder.show()
            true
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
	 * Row views are looked up once per inflated row and reused on every rebind.
	 */
	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val rowContainer: RelativeLayout = itemView.rowContainer
		val txt_date: TextView = itemView.txt_date
		val txt_country: TextView = itemView.txt_country
		val txt_friendly_name: TextView = itemView.txt_friendly_name
	}

}
