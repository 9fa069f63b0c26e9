/*
 * Forwards a view click to one of two handlers on the bottom-sheet fragment given at construction,
 * chosen by the stored kind.
 */
package unnamed;

import android.view.View;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;

/**
 * Kind 0 is the sheet's back button, any other value its close button.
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
      // Negative kinds also take the close path, since only exactly 0 reaches the back handler.
      switch (this.kind) {
         case 0:
            this.fragment.onBackButtonClicked();
            break;
         default:
            this.fragment.onCloseButtonClicked();
      }
   }
}
