package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.model.entity.payment.PaymentMethod

import plus.fax.android.R

import unnamed.CardClickListener
import unnamed.ClickDispatcher2

/**
 * The saved cards, one row each (brand and last digits). Tapping a row selects it; its arrow
 * opens the card.
 */
class CardListAdapter(
    @JvmField val items: MutableList<PaymentMethod>,
) : RecyclerView.Adapter<CardViewHolder>() {

    fun interface OnCardClickListener {
        fun onCardClicked(paymentMethod: PaymentMethod, position: Int)
    }

    fun interface OnCardSelectedListener {
        fun onCardSelected(position: Int)
    }

    @JvmField var cardClickListener: OnCardClickListener? = null
    @JvmField var cardSelectedListener: OnCardSelectedListener? = null

    /** The row picked to pay with; INIT_TRIGGER until one is. */
    @JvmField var selectedPosition = INIT_TRIGGER

    /** The method as its row shows it: brand (or type) and last digits, or the PayPal account. */
    fun describe(method: PaymentMethod): String =
        listOfNotNull(method.brand ?: method.type, method.last4?.let { "•••• $it" } ?: method.email).joinToString(" ")

    /** The card at position, or null outside the list. */
    fun getItem(position: Int): PaymentMethod? = items.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_payment_method_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val method = items[position]
        holder.infoText.text = describe(method)
        holder.containerRoot.isSelected = position == selectedPosition
        holder.containerRoot.tag = position
        holder.containerRoot.setOnClickListener(ClickDispatcher2(position, 0, this))
        holder.angleImage.setOnClickListener(CardClickListener(this, method, position))
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** No row selected. */
        const val INIT_TRIGGER = -1
    }
}
