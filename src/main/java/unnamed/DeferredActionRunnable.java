/*
 * Wraps one deferred action and its integer argument in a Runnable, chosen by a kind code. Kind 0
 * hands the value to an IntConsumer, kind 2 reports a font retrieval failure with the value as the
 * reason, and kind 3 limits a ScrollView's height. Other kinds, including 1, do nothing.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import com.wdullaer.materialdatetimepicker.date.DayPickerView;

import java.util.function.IntConsumer;

public final class DeferredActionRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int value;

   /**
    * Arguments come in the order value, kind, target, which is not the field order. The target
    * must match the type its kind casts to, or run throws ClassCastException.
    */
   public DeferredActionRunnable(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((IntConsumer)this.target).accept(this.value);
            break;
         case 2:
            ((ResourcesCompat.FontCallback)this.target).onFontRetrievalFailed(this.value);
            break;
         case 3:
            ScrollView scrollView = (ScrollView)this.target;
            // The height is only ever reduced. For example, a height of 900 with value 600 becomes
            // 600, while a height of 400 stays as it is.
            if (scrollView.getHeight() > this.value) {
               ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
               layoutParams.height = this.value;
               scrollView.setLayoutParams(layoutParams);
            }
            break;
      }

   }
}
