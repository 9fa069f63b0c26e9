/*
 * Each row is the platform's one-line text item showing country and number type. The row's click
 * is set on every bind, but only a bundle whose status equals REJECTED's value opens a dialog.
 * That dialog has a single rejection-reason item, handled by DialogClickListener3 with the action
 * list, index 0, this adapter and the bundle.
 */
package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.entity.AddressBundleType
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.view.activity.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import plus.fax.android.R

import unnamed.DialogClickListener3

/**
 * The address bundles of one status tab (country and number type). A tap on a rejected bundle
 * offers its rejection reason.
 */
class AddressBundleListAdapter(@JvmField val activity: BaseActivity, val bundles: List<AddressBundle>) :
    RecyclerView.Adapter<AddressBundleListAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * simple_list_item_1's root is a TextView, which the cast and ViewHolder rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bundle = bundles[position]
        /**
         * Null parts are dropped: "DE" with no number type shows just "DE"; both null leave the
         * row empty.
         */
        holder.text.text = listOfNotNull(bundle.isoCountry, bundle.numberType).joinToString(" · ")
        holder.text.setOnClickListener {
            // For any other status the tap does nothing.
            if (bundle.status == AddressBundleType.REJECTED.value) {
                val actions = arrayListOf(activity.getString(R.string.common_rejectionReason))
                MaterialAlertDialogBuilder(activity)
                    .setItems(actions.toTypedArray<CharSequence>(), DialogClickListener3(actions, 0, this, bundle))
                    .show()
            }
        }
    }

    override fun getItemCount(): Int = bundles.size
}
