/*
 * Semantics block for a time picker: applied to a SemanticsPropertyReceiver, it passes a w built
 * from the captured scope, state, angle, afternoon flag and the two mutable states to
 * SemanticsPropertiesKt.c, then passes the current enabled value to SemanticsPropertiesKt.j.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TimePickerSemanticsLambda implements Function1 {
   public final AnalogTimePickerState state;
   public final float dialAngle;
   public final boolean isAfternoon;
   public final CoroutineScope scope;
   public final MutableState selectedValue;
   /**
    * Read on each invoke, so the semantics carry the enabled value current at that moment; the
    * value must be a Boolean or the cast fails.
    */
   public final State enabledState$delegate;
   public final MutableState pickerValue;

   public TimePickerSemanticsLambda(CoroutineScope scope, AnalogTimePickerState state, float dialAngle, boolean isAfternoon, MutableState selectedValue, MutableState pickerValue, State enabledState$delegate) {
      this.scope = scope;
      this.state = state;
      this.dialAngle = dialAngle;
      this.isAfternoon = isAfternoon;
      this.selectedValue = selectedValue;
      this.pickerValue = pickerValue;
      this.enabledState$delegate = enabledState$delegate;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)receiver;
      float ignored = TimePickerKt.a;
      // A new w is created on each invoke from the values held here; enabledState$delegate is not
      // passed to it.
      SemanticsPropertiesKt.c($this$semantics, new androidx.compose.material3.w(this.scope, this.state, this.dialAngle, this.isAfternoon, this.selectedValue, this.pickerValue));
      SemanticsPropertiesKt.j($this$semantics, (Boolean)this.enabledState$delegate.getValue());
      return Unit.INSTANCE;
   }
}
