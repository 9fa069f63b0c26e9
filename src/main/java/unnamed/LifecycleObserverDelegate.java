/*
 * Adapts one Lifecycle observer to five targets chosen by kind: a callback, a navigation
 * controller, a media player, a saved-state registry or a compose view. The target is stored as
 * Object and cast on each event, so a kind paired with the wrong target type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverDelegate implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public LifecycleObserverDelegate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // Kind 0 passes every event unchanged to the stored Function1.
      switch (this.kind) {
         case 0:
            ((Function1)this.target).invoke(event);
            break;
         case 1:
            NavControllerImpl this$0 = (NavControllerImpl)this.target;
            // The controller stores event.a(); only when its c field is set does each back stack
            // entry receive the same value in two places before c() is called on it.
            this$0.q = event.a();
            if (this$0.c != null) {
               for (NavBackStackEntry entry : (ArrayList<NavBackStackEntry>)CollectionsKt.h0(this$0.f)) {
                  NavBackStackEntryImpl entryImpl = entry.i;
                  entryImpl.a.d = event.a();
                  entryImpl.d = event.a();
                  entryImpl.c();
               }
            }
            break;
         case 2:
            ExoPlayer player = (ExoPlayer)this.target;
            // Only ON_PAUSE calls i(false) on the player; other events are ignored.
            switch (event) {
               case ON_PAUSE:
                  ((BasePlayer)player).i(false);
                  break;
               default:
                  break;
            }
            break;
         case 3:
            SavedStateRegistryImpl this_$iv = (SavedStateRegistryImpl)this.target;
            // The h flag turns true on ON_START and false on ON_STOP; other events leave it
            // unchanged.
            if (event == Lifecycle.Event.ON_START) {
               this_$iv.h = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
               this_$iv.h = false;
            }
            break;
         default:
            // Kinds above 3, and negative kinds, act only on ON_DESTROY.
            if (event == Lifecycle.Event.ON_DESTROY) {
               ((AbstractComposeView)this.target).e();
            }
      }
   }
}
