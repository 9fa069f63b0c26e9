package unnamed

import com.pridalin.android.view.activity.BaseActivity
import rx.functions.Action1
import timber.log.Timber

/** Error end of a request started with progress shown: hides it, logs and shows the general error. */
class ActivityErrorAction(val activity: BaseActivity) : Action1<Throwable> {
    override fun call(error: Throwable) {
        Timber.e(error)
        activity.showLoadingProgress(false)
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(error))
    }
}
