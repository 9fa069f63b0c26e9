/*
 * Acts as a no-argument Kotlin callback for the about screen, with the action chosen by an integer
 * code fixed at construction. Codes 0 to 3 each open a URL read from a string resource through
 * UIUtils.openUri. Code 4 toggles the details section. Any other code behaves like 0. Every call
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.view.activity.AboutActivity;
import com.pridalin.android.view.util.UIUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plus.fax.android.R;

public final class AboutActionHandler implements Function0 {
   public final int action;
   public final AboutActivity activity;

   public AboutActionHandler(AboutActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            UIUtils.openUri(this.activity, Uri.parse(this.activity.getString(R.string.system_status_url)));
            break;
         case 1:
            UIUtils.openUri(this.activity, Uri.parse(this.activity.getString(R.string.privacy_policy_url)));
            break;
         case 2:
            UIUtils.openUri(this.activity, Uri.parse(this.activity.getString(R.string.alohi_website_url)));
            break;
         case 3:
            UIUtils.openUri(this.activity, Uri.parse(this.activity.getString(R.string.term_of_service_url)));
            break;
         case 4:
            // The flag is flipped before updateDetails runs, so that method sees the new state; a
            // second click restores the previous one.
            this.activity.detailsExpanded = !this.activity.detailsExpanded;
            this.activity.updateDetails();
            break;
         default:
            UIUtils.openUri(this.activity, Uri.parse(this.activity.getString(R.string.system_status_url)));
      }

      return Unit.INSTANCE;
   }
}
