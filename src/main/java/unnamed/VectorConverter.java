package unnamed;


import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.NetworkErrorCallback;
import com.pridalin.android.view.viewmodel.AddressResult;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.GetPaymentMethodsQuery;
import plus.fax.android.type.PaymentMethodType;

import timber.log.Timber;

/**
 * The value picks one conversion. Codes 11 to 28 map between animation vectors and value types,
 * and codes 0 to 10 run callbacks or side effects. Any other code reads a field of a
 * WindowInsetsHolder.
 */
public final class VectorConverter implements Function1 {
   public final int value;

   public VectorConverter(int value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      switch (this.value) {
         case 12:
            int intValue = (Integer)argument;
            result = new AnimationVector1D((float)intValue);
            break;
         case 11:
            Float floatValue = (Float)argument;
            result = new AnimationVector1D(floatValue);
            break;
         case 10:
            // The stack trace is printed, the throwable is not rethrown, and Unit is returned.
            Throwable throwable = (Throwable)argument;
            result = Unit.INSTANCE;
            throwable.printStackTrace();
            break;
         // Code 8, and any code without a case of its own (the Compose converters and other
         // library codes, whose members are internal to their libraries, have none here).
         default:
         case 8:
            result = Unit.INSTANCE;
            break;
         case 7:
            // Codes 3, 4 and 7 log the same billing message, while 6 and 8 return Unit and do
            // nothing else.
            Timber.e("Error when setting billing info: " + ((NetworkErrorCallback)argument).errors);
            result = Unit.INSTANCE;
            break;
         case 6:
            result = Unit.INSTANCE;
            break;
         case 5:
            GetPaymentMethodsQuery.Method method = (GetPaymentMethodsQuery.Method)argument;
            boolean matches = false;
            // The result is true only while Play Billing is switched off and the method type is
            // GOOGLE_PLAY. In every other case it is false.
            if (ApplicationClass.playBillingUnavailable.get() && method.getMethodType() == PaymentMethodType.GOOGLE_PLAY) {
               matches = true;
            }

            result = matches;
            break;
         case 4:
            Timber.e("Error when setting billing info: " + ((NetworkErrorCallback)argument).errors);
            result = Unit.INSTANCE;
            break;
         case 3:
            Timber.e("Error when setting billing info: " + ((NetworkErrorCallback)argument).errors);
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}
