/*
 * Applies a stored boolean to a stored target when run, with the kind choosing the action: run a
 * function, emit on a text-input flow, request focus, pass it to a window insets controller, or
 * report and navigate. Kinds 0 to 2 do nothing when the flag is false; kind 3 and the default
 * branch always act and pass the flag on.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.focus.FocusRequester;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.m5.navigation.IntercomRouterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class ConditionalAction implements Function0 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public ConditionalAction(boolean flag, Object target, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
   }

   /**
    * Sets the same fields as the other constructor with the first two parameters swapped; either
    * yields identical state.
    */
   public ConditionalAction(Object target, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean flag = this.flag;
      Object target = this.target;
      switch(kind) {
      case 0: {
         Function0 function0 = (Function0)target;
         // static field read only triggers class initialization
         ContextMenuColors colors = ContextMenuUiKt.a;
         if (flag) {
            function0.invoke();
         }
         return unit;
      }
      case 1: {
         LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter)target;
         if (flag) {
            // The adapter must be the Android implementation or this cast throws; a null flow from
            // j is skipped, otherwise Unit is emitted once.
            MutableSharedFlow flow = ((AndroidLegacyPlatformTextInputServiceAdapter)adapter).j();
            if (flow != null) {
               ((SharedFlowImpl)flow).a(unit);
            }
         }
         return unit;
      }
      case 2: {
         FocusRequester requester = (FocusRequester)target;
         if (flag) {
            // The static FocusRequester.b value is unused; only the call on the target requester
            // acts.
            FocusRequester defaultRequester = FocusRequester.b;
            requester.a();
         }
         return unit;
      }
      case 3: {
         Window window = (Window)target;
         View decorView = window.getDecorView();
         new WindowInsetsControllerCompat(decorView, window).f(flag);
         return unit;
      }
      default: {
         NavHostController controller = (NavHostController)target;
         // The event is reported with the fixed string "messages" before navigating, so it is
         // recorded even if the navigation call throws.
         Injector.a().g().viewedNewConversation("messages");
         IntercomRouterKt.e(controller, flag, NavOptionsBuilderKt.a(new DispatchFunction1(10)), null, 4);
         return unit;
      }
      }
   }
}
