/*
 * Forwards each click, with the clicked view, to SelectNumberTypeActivity.onTabsClicked. The mode
 * 0 branch and every other mode make the same call, so mode never changes the outcome.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.SelectNumberTypeActivity;

public final class TabsClickListener implements View.OnClickListener {
   public final int mode;
   public final SelectNumberTypeActivity activity;

   public TabsClickListener(SelectNumberTypeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      SelectNumberTypeActivity activity = this.activity;
      switch(mode) {
      case 0:
         activity.onTabsClicked(view);
         break;
      default:
         activity.onTabsClicked(view);
      }

   }
}
