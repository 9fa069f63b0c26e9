/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer. Kind 0 calls BooleanAttributeCollectorKt.a, kind 1 calls RadioButtonKt.a, and kind 2
 * calls SearchBrowseCardKt.a. Each constructor fixes kind and fills three shared Object fields and
 * two booleans, whose meaning depends on kind. Each case passes its own fixed constant to
 * updateChangedFlags rather than the incoming flag value.
 */
package unnamed;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
   // Selects which composable is restarted by invoke
   public final int kind;
   /**
    * Holds the Modifier for kinds 0 and 1 and the HomeCards.HomeHelpCenterData for kind 2.
    */
   public final Object first;
   /**
    * Holds the AttributeData in kind 0, the click Function0 in kind 1 and the ArrayList in kind 2.
    */
   public final Object second;
   /**
    * flag1 and flag2 are passed positionally. In kind 1, flag1 is the first argument of
    * RadioButtonKt.a.
    */
   public final boolean flag1;
   public final boolean flag2;
   /**
    * Holds the Function1 in kind 0, the RadioButtonColors in kind 1 and the MetricTracker in kind
    * 2.
    */
   public final Object third;

   public ComposeLambdaAdapter(Modifier first, AttributeData second, boolean flag1, boolean flag2, Function1 third, int changed) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.third = third;
   }

   /**
    * Parameter order mirrors the RadioButtonKt.a call: flag1, onClick, modifier, flag2, colors.
    */
   public ComposeLambdaAdapter(boolean flag1, Function0 second, Modifier first, boolean flag2, RadioButtonColors third, int changed) {
      this.kind = 1;
      this.flag1 = flag1;
      this.second = second;
      this.first = first;
      this.flag2 = flag2;
      this.third = third;
   }

   /**
    * Kind 2 has no case label of its own and is handled by the default branch of invoke.
    */
   public ComposeLambdaAdapter(HomeCards.HomeHelpCenterData first, boolean flag1, ArrayList second, boolean flag2, MetricTracker third, int changed) {
      this.kind = 2;
      this.first = first;
      this.flag1 = flag1;
      this.second = second;
      this.flag2 = flag2;
      this.third = third;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
        case 0: {
            Modifier modifier = (Modifier) first;
            AttributeData data = (AttributeData) second;
            Function1 function = (Function1) third;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Passes the fixed updateChangedFlags(7) whatever the incoming flag value is.
            BooleanAttributeCollectorKt.a(modifier, data, this.flag1, this.flag2, function, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
            case 1: {
            Function0 onClick = (Function0) second;
            Modifier modifier = (Modifier) first;
            RadioButtonColors colors = (RadioButtonColors) third;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
             // Uses the fixed constant 49 as its flags.
             RadioButtonKt.a(flag1, onClick, modifier, flag2, colors, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
        default : {
            HomeCards.HomeHelpCenterData data = (HomeCards.HomeHelpCenterData) first;
            ArrayList list = (ArrayList) second;
            MetricTracker tracker = (MetricTracker) third;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Uses the fixed constant 1 as its flags.
            SearchBrowseCardKt.a(data, this.flag1, list, this.flag2, tracker, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
