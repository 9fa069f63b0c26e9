/*
 * Handles a dialog click in one of two ways chosen by mode. Mode 0 reads the clicked index as a
 * pick from a list of action labels, and shows the address bundle's failure reason when the
 * rejection-reason label is picked. Any other mode dismisses the dialog and submits a payment with
 * the method id and CCV.
 */
package unnamed

import android.content.DialogInterface
import com.pridalin.android.model.entity.payment.PaymentMethod
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.view.activity.PaymentActivity
import com.pridalin.android.view.adapter.AddressBundleListAdapter
import plus.fax.android.R

/**
 * The meaning of context, payload and extra depends on mode, and each is cast on every click, so
 * values of the wrong type throw ClassCastException.
 */
class DialogClickListener3(val context: Any?, val mode: Int, val payload: Any?, val extra: Any?) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                val actions = context as ArrayList<String>
                val adapter = payload as AddressBundleListAdapter
                val bundle = extra as AddressBundle
                // i is the index of the clicked item, so actions must list the labels in the same
                // order the dialog shows them.
                val action = actions.get(i)
                val activity = adapter.activity
                // The match is against the localized string, so the label list must come from the
                // same resources.
                if (action == activity.getString(R.string.common_rejectionReason)) {
                    activity.showAlohiSnackbar(bundle.getFailureReason())
                }
                return
            }
            else -> {
                val activity = context as PaymentActivity
                val method = payload as PaymentMethod
                val ccv = extra as String
                // The dialog is dismissed before the payment is submitted.
                di.dismiss()
                activity.submitPayment(method.getId(), ccv)
                return
            }
        }
    }
}
