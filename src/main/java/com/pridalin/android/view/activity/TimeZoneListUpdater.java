/*
 * Replaces the contents of the time zone adapter's item list with the given zones, sorts it with
 * NumberComparator(22), then notifies the adapter. The list is changed in place, so the adapter
 * keeps the same reference. Because notifyDataSetChanged comes after the sort, the view redraws in
 * sorted order. Since it touches the adapter, it must run on the main thread.
 */
package com.pridalin.android.view.activity;

import com.pridalin.android.view.adapter.TimeZoneListAdapter;

import java.util.Collections;
import java.util.List;

import unnamed.NumberComparator;

// Runnable to update Timezone list UI and sort
public final class TimeZoneListUpdater implements Runnable {

   public final TimeZoneListActivity$1 owner;
   public final List zones;

   public TimeZoneListUpdater(TimeZoneListActivity$1 owner, List zones) {
      this.owner = owner;
      this.zones = zones;
   }

   @Override
   public final void run() {
      TimeZoneListActivity activity = this.owner.activity;
      TimeZoneListAdapter adapter = activity.timeZoneAdapter;
      List internalList = adapter.items;

      // Clearing before addAll stops entries from the previous list from staying behind.
      internalList.clear();
      internalList.addAll(zones);

      Collections.sort(adapter.items, new NumberComparator(22));

      activity.timeZoneAdapter.notifyDataSetChanged();
   }
}
