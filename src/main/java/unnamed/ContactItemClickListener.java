/*
 * Forwards a click to the view holder's clickTarget through callOnClick, so the target's own click
 * listener runs as if it had been clicked.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.adapter.BaseContactsListAdapter;

public final class ContactItemClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseContactsListAdapter.ContactItemViewHolder holder;

   public ContactItemClickListener(BaseContactsListAdapter.ContactItemViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Both branches make the same call, so every kind value behaves identically.
      switch (this.kind) {
         case 0:
            this.holder.clickTarget.callOnClick();
            break;
         default:
            this.holder.clickTarget.callOnClick();
      }
   }
}
