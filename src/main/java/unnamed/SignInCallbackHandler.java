/*
 * Receives a success flag and an error text for one of three account updates, picked by
 * callbackType: 0 for two-factor configuration, 1 for email, and any other value for password.
 * Each branch writes one error-level Timber line that names the update and shows both values, then
 * asks the activity to refresh. The callback returns null.
 */
package unnamed;

import com.pridalin.android.view.activity.SignInActivity;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class SignInCallbackHandler implements Function2 {
   public final int callbackType;
   public final SignInActivity activity;

   public SignInCallbackHandler(SignInActivity activity, int callbackType) {
      this.callbackType = callbackType;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object successObject, Object errorObject) {
      int callbackType = this.callbackType;
      SignInActivity activity = this.activity;
      // The casts expect a Boolean and a String. A null for either is appended as the text null,
      // and no space follows Success, giving for example Update email callback Successfalse error
      // null.
      Boolean success = (Boolean)successObject;
      String error = (String)errorObject;
      switch(callbackType) {
      case 0:
         StringBuilder twoFactorMessage = new StringBuilder("Update configure 2fa Success");
         twoFactorMessage.append(success);
         twoFactorMessage.append(" error ");
         twoFactorMessage.append(error);
         Timber.e(twoFactorMessage.toString());
         activity.refreshAfterUpdate();
         break;
      case 1:
         StringBuilder emailMessage = new StringBuilder("Update email callback Success");
         emailMessage.append(success);
         emailMessage.append(" error ");
         emailMessage.append(error);
         Timber.e(emailMessage.toString());
         activity.refreshAfterUpdate();
         break;
      default:
         StringBuilder passwordMessage = new StringBuilder("Update password callback Success");
         passwordMessage.append(success);
         passwordMessage.append(" error ");
         passwordMessage.append(error);
         Timber.e(passwordMessage.toString());
         activity.refreshAfterUpdate();
      }

      return null;
   }
}
