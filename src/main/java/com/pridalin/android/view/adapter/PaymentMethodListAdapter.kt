/*
 * Binds each GraphQL payment method to a card row. The label comes from whichever type-specific
 * fragment the method carries, and the selection mark follows selectedId. Rows read selectedId
 * only when they are bound, so after changing it the caller has to notify the adapter before the
 * mark moves.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.GetPaymentMethodsQuery
import plus.fax.android.R
import plus.fax.android.type.PaymentMethodType

import unnamed.ClickDispatcher

/**
 * The saved payment methods to pay with, one row each; the row of [selectedId] is marked. A tap
 * selects that method and calls [onMethodSelected].
 */
class PaymentMethodListAdapter(
    val context: Context,
    val items: List<GetPaymentMethodsQuery.Method>,
    @JvmField var selectedId: String? = null,
    @JvmField val onMethodSelected: (GetPaymentMethodsQuery.Method) -> Unit,
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_payment_method_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val method = items[position]
        // Stripe, Google Pay and Apple Pay each keep last4 in their own fragment; the first
        // non-null one in that order is used.
        val last4 = method.onPaymentMethodStripe?.last4
            ?: method.onPaymentMethodGooglePay?.last4
            ?: method.onPaymentMethodApplePay?.last4
        // Label order: the PayPal email, then the masked digits (last4 "4242" gives "•••• 4242"),
        // then the Google Play string, else the enum constant's name.
        holder.infoText.text = method.onPaymentMethodPaypal?.email
            ?: if (last4 != null) "•••• $last4"
            else if (method.methodType == PaymentMethodType.GOOGLE_PLAY) context.getString(R.string.payments_googlePlay)
            else method.methodType.name
        // INVISIBLE rather than GONE keeps every row the same width whether it is marked or not.
        holder.angleImage.visibility = if (method.id == selectedId) View.VISIBLE else View.INVISIBLE
        holder.containerRoot.isSelected = method.id == selectedId
        // Each bind makes a new listener carrying this row's method, replacing whatever a recycled
        // row held.
        holder.containerRoot.setOnClickListener(ClickDispatcher(15, this, method))
    }

    override fun getItemCount(): Int = items.size
}
