/*
 * Handles clicks by a mode code. Mode 1 posts a new ShowSendFaxTabEvent on the default EventBus,
 * and mode 0, mode 2 and any other mode do nothing.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.model.entity.event.ShowSendFaxTabEvent;
import com.pridalin.android.view.activity.YourAddressActivity;

import org.greenrobot.eventbus.EventBus;

public final class YourAddressClickListener implements View.OnClickListener {
   public final int mode;

   public YourAddressClickListener(int mode) {
      this.mode = mode;
   }

   /**
    * This constructor fixes mode at 2, which onClick sends to its default branch.
    */
   public YourAddressClickListener(YourAddressActivity activity) {
      this.mode = 2;
   }

   private void handleNoOpClick(View view) {
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         break;
      case 1:
         EventBus.getDefault().post(new ShowSendFaxTabEvent());
         break;
      default:
         break;
      }

   }
}
