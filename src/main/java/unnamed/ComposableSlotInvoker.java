/*
 * Packs up to four captured values and an integer kind into one Compose content lambda, so a
 * single class serves as the body of several composables. invoke casts the four slots to the types
 * its kind expects. Kind 0 builds a layout node inline; every other kind forwards the slots, the
 * composer and a changed mask to one static composable. The slot a value lands in depends on the
 * constructor used, so kind and slot layout must agree or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MediaItemsKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.GroupedFilesKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.IntercomPostActivityKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotInvoker implements Function2 {
   /**
    * Selects the branch in invoke; values outside 0 to 9 fall to the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The caller supplies the kind and must place each argument in the slot its branch reads; the
    * flags argument is accepted but not stored.
    */
   public ComposableSlotInvoker(Object first, Object second, Object third, Object fourth, int flags, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 3 and stores the list in second, the shape in third and the modifier in first;
    * flags is ignored.
    */
   public ComposableSlotInvoker(List groupedFiles, RoundedCornerShape cornerShape, Modifier modifier, Function2 function2, int flags) {
      super();
      this.kind = 3;
      this.second = groupedFiles;
      this.third = cornerShape;
      this.first = modifier;
      this.fourth = function2;
   }

   /**
    * Fixes kind 7 and stores the item content in second and the modifier in first, the order the
    * LazyLayoutKt.a call reads back; flags is ignored.
    */
   public ComposableSlotInvoker(Function0 itemContent, Modifier modifier, LazyLayoutPrefetchState prefetchState, LazyLayoutMeasurePolicy measurePolicy, int flags) {
      super();
      this.kind = 7;
      this.second = itemContent;
      this.first = modifier;
      this.third = prefetchState;
      this.fourth = measurePolicy;
   }

   /**
    * Fixes kind 0, the only branch that builds its layout inline.
    */
   public ComposableSlotInvoker(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider) {
      super();
      this.kind = 0;
      this.first = modifier;
      this.second = mutableState;
      this.third = composableLambdaImpl;
      this.fourth = basicTextContextMenuProvider;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int i = this.kind;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;

      switch(i) {
         case 0:
            Modifier modifier = (Modifier)first;
            MutableState mutableState = (MutableState)second;
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)third;
            BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider)fourth;
            int changed = (Integer)changedArg;
            // Only when the low two bits equal binary 10 is this false: changed 2 gives false,
            // while 0, 1 or 3 give true; when S rejects the pair, the branch calls V and emits
            // nothing.
            boolean shouldRun = (changed & 3) != 2;
            GapComposer composer = (GapComposer)(Composer)composerArg;
            if (composer.S(changed & 1, shouldRun)) {
               // remembered callbacks are created once and reused on recomposition
               Object onPositioned = composer.P();
               Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
               // Only a read identical to the Empty sentinel triggers building and storing a new
               // callback; any other value is used as is, so this read and the later stateCallback
               // read must keep their order.
               if (onPositioned == empty) {
                  onPositioned = new StateUpdateLambda(mutableState, 2);
                  composer.m0(onPositioned);
               }

               // The position callback is appended to the caller's modifier chain, and that
               // combined chain is what ComposedModifierKt.c resolves below.
               Modifier m = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1)onPositioned);
               MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, true);
               // Long.hashCode folds the composer's long T value to an int by XOR of its high and
               // low 32 bits.
               int hashCode = Long.hashCode(composer.T);
               PersistentCompositionLocalMap persistentCompositionLocalMap = composer.m();
               Modifier modifier1 = ComposedModifierKt.c(composer, m);
               ComposeUiNode.l.getClass();
               Function0 function0 = ComposeUiNode.Companion.b;
               composer.f0();
               if (composer.S) {
                  composer.l(function0);
               } else {
                  composer.p0();
               }

               // Each Updater call pairs one value with a ComposeUiNode companion setter; they run
               // after the branch above and before the content lambda is invoked with changed 0.
               Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
               Updater.c(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
               Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
               Updater.b(composer, ComposeUiNode.Companion.h);
               Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
               composableLambdaImpl.invoke(composer, Integer.valueOf(0));
               // Read right after the content so its position stays fixed across passes; it wraps
               // the same mutableState as the position callback.
               Object stateCallback = composer.P();
               if (stateCallback == empty) {
                  stateCallback = new StateLambda(mutableState, 1);
                  composer.m0(stateCallback);
               }

               // The context-menu provider is composed after the content, with this callback and a
               // changed mask of 6.
               basicTextContextMenuProvider.b((Function0)stateCallback, composer, 6);
               composer.q(true);
            } else {
               composer.V();
            }

            return unit;
         case 1:
            // Kinds 1 to 9 and the default pass updateChangedFlags(1) as the changed mask; only
            // kind 6 passes 7.
            FooterNoticeKt.a((Modifier)first, (String)second, (String)third, (List)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 2:
            FooterNoticeKt.b((Modifier)first, (String)second, (List)third, (Function0)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 3:
            // Passing second, third, first, fourth restores the argument order the kind 3
            // constructor received.
            GroupedFilesKt.a((List)second, (RoundedCornerShape)third, (Modifier)first, (Function2)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 4:
            HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel)first, (String)second, (Function1)third, (Function1)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 5:
            HelpCenterCollectionsScreenKt.HelpCenterCollectionsScreen((HelpCenterViewModel)first, (List)second, (Function1)third, (Function1)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 6:
            IntercomPostActivityKt.b((Avatar)first, (String)second, (String)third, (Function0)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         case 7:
            LazyLayoutKt.a((Function0)second, (Modifier)first, (LazyLayoutPrefetchState)third, (LazyLayoutMeasurePolicy)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 8:
            MediaItemsKt.c((MediaUploadItem)first, (Function0)second, (Function1)third, (Function1)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         case 9:
            MergedConversationRowKt.a((Modifier)first, (String)second, (String)third, (Function1)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         default:
            // Reached by kind 10 and any unknown kind; second must be an ArrayList, not just any
            // List, or the cast fails.
            NewConversationCardKt.b((HomeCards.HomeNewConversationData)first, (ArrayList)second, (AvatarWrapper)third, (Function0)fourth, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
      }
   }
}
