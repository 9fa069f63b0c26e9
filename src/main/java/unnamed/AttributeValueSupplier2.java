/*
 * Both variants read the String from data.a, replace null with the empty string, pass it to
 * SnapshotStateKt.g and return the result, so g never receives null.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

import kotlin.jvm.functions.Function0;

public final class AttributeValueSupplier2 implements Function0 {
   public final int variant;
   public final AttributeData data;

   public AttributeValueSupplier2(AttributeData data, int variant) {
      this.variant = variant;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      // In the default branch this value is returned when data.a holds null.
      String fallback = "";
      String current;
      switch (this.variant) {
         case 0:
            current = (String)this.data.a.getValue();
            String initial = current;
            if (current == null) {
               initial = "";
            }

            return SnapshotStateKt.g(initial);
         default:
            current = (String)this.data.a.getValue();
            if (current != null) {
               fallback = current;
            }

            return SnapshotStateKt.g(fallback);
      }
   }
}
