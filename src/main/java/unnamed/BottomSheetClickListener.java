package unnamed;

import android.view.View;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;

/**
 * Kind 0 triggers the primary action. Any other value triggers the secondary action.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
   public final int kind;
   public final AlohiBottomSheetDialogFragment fragment;

   public BottomSheetClickListener(AlohiBottomSheetDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.fragment.onPrimaryActionClick();
            break;
         default:
            this.fragment.onSecondaryActionClick();
      }
   }
}
