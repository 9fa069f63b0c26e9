package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridalin.android.model.entity.payment.PaymentMethod
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.controller.GraphQLPaymentBridge
import com.pridalin.android.view.adapter.CardListAdapter
import plus.fax.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import unnamed.ErrorDialogAction

/**
 * The saved payment methods (cards, PayPal) of the payment screens, one row each, with the
 * default source selected. The host loads the list and hands it in with setPaymentMethods.
 */
class CardListFragment : BaseFragment() {

    @JvmField
    val adapter = CardListAdapter(ArrayList())

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CardListFragment.adapter
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        recyclerView = list
        progressBar = progress
        return FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
    }

    override fun onDestroyView() {
        recyclerView = null
        progressBar = null
        super.onDestroyView()
    }

    /** Replaces the shown methods; the list shows only when there is at least one. */
    fun setPaymentMethods(methods: List<PaymentMethod>?) {
        adapter.items.clear()
        methods?.let { adapter.items.addAll(it) }
        adapter.notifyDataSetChanged()
        updateView(false)
    }

    /** Selects the method whose id is the account's default source; none when it is not listed. */
    fun setDefaultSource(sourceId: String?) {
        adapter.selectedPosition = adapter.items.indexOfFirst { it.id != null && it.id == sourceId }
            .takeIf { it >= 0 } ?: CardListAdapter.INIT_TRIGGER
        adapter.notifyDataSetChanged()
    }

    /** Shows the progress while loading, else the list when it holds items. */
    fun updateView(loading: Boolean) {
        showProgress(loading)
        recyclerView?.visibility = if (!loading && adapter.items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun showProgress(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMessage(message: String?) {
        showError(message)
    }

    /** Makes the method the account's default one; onDone runs once the shop holds it (errors: ErrorDialogAction 1). */
    fun setDefaultPaymentMethod(method: PaymentMethod, onDone: Runnable) {
        val id = method.id ?: return
        showProgress(true)
        addSubscription(
            GraphQLPaymentBridge.setDefaultPaymentMethod(requireContext(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgress(false)
                    onDone.run()
                }, ErrorDialogAction(this, 1) as Action1<Throwable>)
        )
    }

    /** Deletes the method from the account; onDone runs once the shop dropped it (errors: ErrorDialogAction 0). */
    fun deletePaymentMethod(method: PaymentMethod, onDone: Runnable) {
        val id = method.id ?: return
        showProgress(true)
        addSubscription(
            GraphQLPaymentBridge.deletePaymentMethod(requireContext(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgress(false)
                    onDone.run()
                }, ErrorDialogAction(this, 0) as Action1<Throwable>)
        )
    }

    /** The method's options: delete it (after a confirmation). */
    fun showOptions(method: PaymentMethod, onDone: Runnable) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(adapter.describe(method))
            .setItems(arrayOf(getString(R.string.payments_deletePaymentMethod))) { _, _ -> deletePaymentMethod(method, onDone) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }
}
