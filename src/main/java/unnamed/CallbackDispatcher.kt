/*
 * Routes callbacks from several listener interfaces (RxJava actions, Play Services success
 * listeners, toolbar menu clicks, number-list clicks, drawable loads) to a single target object.
 * The constructor's kind picks, in call and toObservable, which type target is cast to. onSuccess,
 * onMenuItemClick, the drawable accept and onNumberClick ignore kind and each cast target to one
 * fixed type. A target of the wrong type for the method or kind used fails with ClassCastException
 * at that cast.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.controller.MediaManager
import com.pridalin.android.controller.SendFaxManager
import com.pridalin.android.rest.model.entity.CorporateUserEvent
import com.pridalin.android.view.activity.SelectDefaultCallerIDActivity
import com.pridalin.android.view.activity.CorporateUserInfoObserver
import com.pridalin.android.view.activity.SelectLanguageActivity
import com.pridalin.android.view.adapter.NumberArrayAdapter
import com.pridalin.android.view.entity.FileAttachment
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment
import com.pridalin.android.view.fragment.UpgradeAddPayPalFragment
import com.pridalin.android.view.util.UIUtils
import android.graphics.drawable.Drawable
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java8.util.function.Consumer
import org.apache.commons.io.function.IOConsumer
import plus.fax.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.internal.util.ScalarSynchronousObservable
import rx.schedulers.Schedulers
import com.pridalin.android.model.entity.number.Number

/**
 * kind is read only by call, toObservable and accept(o). For example, kind 13 with a
 * RedeemCodeBottomSheetFragment target makes call record an error, while the other callback
 * methods act the same for every kind.
 */
public class CallbackDispatcher(val target: Any, val kind: Int) : Action1<Any?>, IOConsumer<Any?>, NumberArrayAdapter.NumberClickListener, Toolbar.OnMenuItemClickListener, OnSuccessListener<Any?>, Consumer<Any?>, UIUtils.DrawableConsumer {
    /**
     * Kinds 5 and 6 return whatever Observable the ProfileFragmentLambda gives for o. Every other
     * kind treats target as a SendFaxManager and o as a FileAttachment, and the result emits what
     * is to be sent for that attachment.
     */
    public fun toObservable(o: Any?): Observable<*> {
        when (kind) {
            5, 6 -> return (target as ProfileFragmentLambda).invoke(o) as Observable<*>
            else -> {
                val target = target as SendFaxManager
                o as FileAttachment
                val context = target.context
                val observable: Observable<*>
                // An attachment with a cdrId is fetched as a fax-page PDF. The download runs and
                // is observed on the io scheduler, and MultiPurposeCallback(6, target, o) maps
                // each downloaded item to the next Observable.
                if (o.cdrId != null) {
                    val mediaManager = MediaManager.getInstance(context)
                    val cdrId = o.cdrId
                    val downloadItem = MediaManager.createDownloadItem(cdrId, "pdf", MediaManager.PdfFileType.faxPage, null, true, false)
                    val instance = MediaManager.getInstance(context)
                    val observable2 = instance.download(downloadItem).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(MultiPurposeCallback(6, target, o))
                    observable = observable2
                } else {
                    // With no cdrId there is nothing to download, so the attachment itself is
                    // emitted once and the stream completes.
                    val observable3 = ScalarSynchronousObservable.create(o)
                    observable = observable3
                }
                return observable
            }
        }
    }

    /**
     * Dispatches an RxJava action by kind. Kinds not listed, including 5 and 6, fall to the else
     * branch and need a SubscriptionPaymentIntentBuilder target.
     */
    public override fun call(o: Any?) {
        when (kind) {
            0 -> {
                val target = target as FriendlyNameResultHandler
                target.invoke(o)
            }
            1, 3 -> {
                val target = target as PlanDetailCallback
                target.invoke(o)
            }
            2 -> {
                val target = target as Function1<Any?, *>
                target.invoke(o)
            }
            7 -> {
                (target as ProfileFragmentLambda).invoke(o)
            }
            12 -> {
                (target as MultiActionFunction2).invoke(o)
            }
            13 -> {
                val target = target as RedeemCodeBottomSheetFragment
                // The cast fails unless o is a Throwable. The error picks the failure's message.
                o as Throwable
                // The error is stored before onRedeemResult(false) runs, so it is already set on
                // the fragment during that call.
                target.redeemError = o
                target.onRedeemResult(false)
            }
            19 -> {
                (target as PlanUpdateHandler).invoke(o)
            }
            // All five kinds share one handler, and which of them was used is not passed on.
            21, 22, 23, 24, 25 -> {
                (target as SendFaxResultHandler).invoke(o)
            }
            else -> {
                (target as SubscriptionPaymentIntentBuilder).invoke(o)
            }
        }
    }

    /**
     * Success values from a Play Services Task always go to a SendFaxResultHandler, whatever kind
     * is.
     */
    public override fun onSuccess(o: Any?) {
        (target as SendFaxResultHandler).invoke(o)
    }

    /**
     * Handles only the done action. It returns true when a language is selected. With another
     * item, no adapter or no selection, it returns false, so the click is not consumed.
     */
    public override fun onMenuItemClick(item: MenuItem): Boolean {
        val target = target as SelectLanguageActivity
        if (item.getItemId() == R.id.action_done) {
            val adapter = target.languageAdapter
            val integer = adapter?.selectedPosition
            if (integer != null) {
                // Example: current position 2 and selection 2 just closes the screen. Selection 3
                // shows a dialog that back or an outside tap cannot cancel, and its
                // LanguageSelectListener gets the current language code and 3.
                if (target.currentLanguagePosition != integer) {
                    val currentLanguage = LocaleController.getCurrentLanguageCode()
                    MaterialAlertDialogBuilder(target).setMessage(R.string.language_restartRequired).setPositiveButton(R.string.common_ok, LanguageSelectListener(target, currentLanguage, integer)).setCancelable(false).show()
                } else {
                    target.finish()
                }
                return true
            }
        }
        return false
    }

    /**
     * Whatever kind is, o is handed to target as a Function1.
     */
    public override fun accept(o: Any?) {
        when (kind) {
            // Kinds 9 to 11 (commons-io proxies' protected handleIOException) were removed.
            else -> {
                (target as Function1<Any?, *>).invoke(o)
            }
        }
    }

    // kind 5: the country flag that UpgradeAddPayPalFragment.onCountrySelected loads goes before
    // the country's name.
    public override fun accept(drawable: Drawable?) {
        val target = target as UpgradeAddPayPalFragment
        target.binding.autoCompleteCountries.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Asks the server to make the clicked number the default. The event carries the number and the
     * SET_DEFAULT_NUMBER operation value.
     */
    public override fun onNumberClick(number: Number) {
        val target = target as SelectDefaultCallerIDActivity
        val corporateUserEvent = CorporateUserEvent()
        corporateUserEvent.number = number.number
        val corporateUserEventOperation = CorporateUserEvent.CorporateUserEventOperation.SET_DEFAULT_NUMBER
        corporateUserEvent.op = corporateUserEventOperation.getValue()
        // The progress indicator is shown before the request starts.
        target.showLoadingProgress(true)
        val accountManager = target.accountManager
        val instance = accountManager
        // The request is subscribed on the io scheduler, and CorporateUserInfoObserver receives
        // results on the main thread. Errors first pass through MultiTypeDispatcher(4) via
        // doOnError and then still reach the observer.
        val observable = instance.updateCorporateUser(corporateUserEvent).doOnError(MultiTypeDispatcher(4)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CorporateUserInfoObserver(target, corporateUserEvent))
        // The Subscription is handed to the activity, which keeps it, not this dispatcher.
        target.addRxSubscription(observable)
    }
}
