package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.NetworkErrorCallback;
import com.pridalin.android.view.viewmodel.AddressResult;

import io.intercom.android.sdk.identity.UserIdentityStore$Companion$createSharedPrefsMigration$1;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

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
         // Codes below 0 or above 28 land here, so the argument must be a WindowInsetsHolder or
         // the cast throws.
         default:
            result = ((WindowInsetsHolder)argument).l;
            break;
         case 28:
            result = ((AnimationVector1D)argument).a;
            break;
         case 27:
            AnimationVector4D vector4D = (AnimationVector4D)argument;
            result = new Rect(vector4D.a, vector4D.b, vector4D.c, vector4D.d);
            break;
         case 26:
            Rect rect = (Rect)argument;
            result = new AnimationVector4D(rect.a, rect.b, rect.c, rect.d);
            break;
         case 25:
            AnimationVector2D sizeVector = (AnimationVector2D)argument;
            // Both sides are rounded and then clamped to at least 0. For example, a vector of
            // (-3.2, 12.6) gives width 0 and height 13.
            int width = Math.round(sizeVector.a);
            int height = 0;
            if (width < 0) {
               width = 0;
            }

            int roundedHeight = Math.round(sizeVector.b);
            if (roundedHeight >= 0) {
               height = roundedHeight;
            }

            // Packs width into the high 32 bits and height into the low 32. For example, width 2
            // and height 3 give 0x0000000200000003.
            result = new IntSize(height & 4294967295L | (long)width << 32);
            break;
         case 24:
            IntSize intSize = (IntSize)argument;
            // Each half is cast to int before float, so the sign of the low word comes back
            // intact.
            result = new AnimationVector2D((float)((int)(intSize.a >> 32)), (float)((int)(intSize.a & 4294967295L)));
            break;
         case 23:
            AnimationVector2D intOffsetVector = (AnimationVector2D)argument;
            // Offsets are not clamped. The low mask keeps a negative y from filling the high word
            // with ones, so y -1 occupies only the low 32 bits.
            result = new IntOffset(Math.round(intOffsetVector.b) & 4294967295L | (long)Math.round(intOffsetVector.a) << 32);
            break;
         case 22:
            IntOffset intOffset = (IntOffset)argument;
            result = new AnimationVector2D((float)((int)(intOffset.a >> 32)), (float)((int)(intOffset.a & 4294967295L)));
            break;
         case 21:
            AnimationVector2D offsetVector = (AnimationVector2D)argument;
            // Stores the raw float bits, with x in the high word and y in the low word. Code 20
            // reads them back with intBitsToFloat.
            result = new Offset((long)Float.floatToRawIntBits(offsetVector.a) << 32 | Float.floatToRawIntBits(offsetVector.b) & 4294967295L);
            break;
         case 20:
            Offset offset = (Offset)argument;
            result = new AnimationVector2D(Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L)));
            break;
         case 19:
            AnimationVector2D floatSizeVector = (AnimationVector2D)argument;
            result = new Size((long)Float.floatToRawIntBits(floatSizeVector.a) << 32 | Float.floatToRawIntBits(floatSizeVector.b) & 4294967295L);
            break;
         case 18:
            Size size = (Size)argument;
            result = new AnimationVector2D(Float.intBitsToFloat((int)(size.a >> 32)), Float.intBitsToFloat((int)(size.a & 4294967295L)));
            break;
         case 17:
            AnimationVector2D dpOffsetVector = (AnimationVector2D)argument;
            result = new DpOffset((long)Float.floatToRawIntBits(dpOffsetVector.a) << 32 | Float.floatToRawIntBits(dpOffsetVector.b) & 4294967295L);
            break;
         case 16:
            DpOffset dpOffset = (DpOffset)argument;
            result = new AnimationVector2D(DpOffset.a(dpOffset.a), DpOffset.b(dpOffset.a));
            break;
         case 15:
            AnimationVector1D dpVector = (AnimationVector1D)argument;
            result = new Dp(dpVector.a);
            break;
         case 14:
            Dp dp = (Dp)argument;
            result = new AnimationVector1D(dp.a);
            break;
         case 13:
            AnimationVector1D intVector = (AnimationVector1D)argument;
            // The cast truncates toward zero. For example, 2.9 becomes 2 and -2.9 becomes -2.
            result = (int)intVector.a;
            break;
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
         case 9:
            Context context = (Context)argument;
            result = CollectionsKt.F(new UserIdentityStore$Companion$createSharedPrefsMigration$1(context));
            break;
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
            // The result is true only while a logout is in progress and the method type is
            // GOOGLE_PLAY. In every other case it is false.
            if (ApplicationClass.logoutInProgress.get() && method.methodType == PaymentMethodType.GOOGLE_PLAY) {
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
         case 2:
            SeekableTransitionState state = (SeekableTransitionState)argument;
            // Reads f before the observed read so a change can be detected afterwards.
            long previousTime = state.f;
            SnapshotStateObserver observer = state.h;
            if (observer != null) {
               observer.e(state, TransitionKt.a, state.g);
            }

            long currentTime = state.f;
            // Nothing further happens unless f changed. If there is no animation state, a nonzero
            // time calls p() and a zero time does nothing.
            if (previousTime != currentTime) {
               SeekableTransitionState.SeekingAnimationState animationState = state.o;
               if (animationState != null) {
                  if (animationState.a > currentTime) {
                     state.l();
                  } else {
                     animationState.g = currentTime;
                     if (animationState.b == null) {
                        animationState.h = MathKt.c((1.0D - animationState.e.a(0L)) * (double)state.f);
                     }
                  }
               } else if (currentTime != 0L) {
                  state.p();
               }
            }

            result = Unit.INSTANCE;
            break;
         case 1:
            SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver)argument;
            result = Unit.INSTANCE;
            propertyReceiver.a(SemanticsProperties.e, result);
            break;
         case 0:
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)argument;
            result = Unit.INSTANCE;
            SemanticsPropertiesKt.o(receiver);
      }

      return result;
   }
}
