package unnamed

import android.content.DialogInterface

import com.pridalin.android.model.entity.plan.Plan

import rx.functions.Action1

/**
 * Merged lambdas that hold no state; kind names the call site: 2 is the OK button of Dropbox's
 * security alert (closes the dialog), 4 takes the plan cancelled before an account deletion
 * (nothing more to do).
 */
class StatelessCallback(val kind: Int) : DialogInterface.OnClickListener, Action1<Plan> {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun call(plan: Plan?) {
    }
}
