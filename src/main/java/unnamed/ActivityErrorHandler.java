/*
 * Handles an Rx error in a blacklist undo flow by logging it at debug level and showing the
 * activity's general error text for that throwable in a snackbar.
 */
package unnamed;

import com.pridalin.android.view.activity.BaseActivity;

import rx.functions.Action1;

import timber.log.Timber;

public final class ActivityErrorHandler implements Action1<Throwable> {
   public final int kind;
   public final BaseActivity activity;

   public ActivityErrorHandler(BaseActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void call(Throwable p0) {
      Throwable error = p0;
      // Kind 0 logs a fetch failure and any other value logs an undo failure; both branches show
      // the same snackbar.
      switch (this.kind) {
         case 0:
            Timber.d(error, "Error while fetching blacklist for undo");
            this.activity.showAlohiSnackbar(this.activity.getGeneralErrorMessage(error));
            break;
         default:
            Timber.d(error, "Error while undoing blacklist creation");
            this.activity.showAlohiSnackbar(this.activity.getGeneralErrorMessage(error));
      }
   }
}
