/*
 * Turns the back end's region-to-ids map into the activity's full zone list. onNext walks every id
 * of every region, computes its UTC offset for one shared instant and builds a TimeZone with
 * whole-hour offset and a "UTC±hh:mm" label, then replaces allZones and hands the same list to
 * TimeZoneListUpdater on the UI thread. Either outcome hides the loading progress, and a failure
 * becomes a snackbar.
 */
package com.pridalin.android.view.activity;

import com.pridalin.android.model.entity.TimeZone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

/**
 * TimeZoneListActivity's load of the back end's time zones (regions, each with its zone ids):
 * each id becomes a TimeZone with its current UTC offset, and TimeZoneListUpdater shows them.
 */
public final class TimeZoneListActivity$1 extends Subscriber<HashMap<String, String[]>> {
    public final TimeZoneListActivity activity;

    public TimeZoneListActivity$1(TimeZoneListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.showLoadingProgress(false);
        activity.showAlohiSnackbar(activity.getGeneralErrorMessage(e));
    }

    @Override
    public void onNext(HashMap<String, String[]> regions) {
        activity.showLoadingProgress(false);
        List<TimeZone> zones = new ArrayList<>();
        // One instant for all ids, so every offset reflects the daylight saving in force right
        // now.
        long now = System.currentTimeMillis();
        for (String[] ids : regions.values()) {
            for (String id : ids) {
                // An id Java does not know yields GMT, so its row reads "UTC+00:00".
                int offsetMinutes = java.util.TimeZone.getTimeZone(id).getOffset(now) / 60000;
                TimeZone zone = new TimeZone();
                zone.name = id;
                // Integer division truncates toward zero, so -330 minutes gives offset -5 and the
                // label "UTC-05:30" below.
                zone.offset = offsetMinutes / 60;
                zone.utc = String.format(Locale.US, "UTC%s%02d:%02d", offsetMinutes < 0 ? "-" : "+",
                        Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
                zones.add(zone);
            }
        }
        // Cleared first so a repeated onNext replaces the zones rather than duplicating them.
        activity.allZones.clear();
        activity.allZones.addAll(zones);
        activity.runOnUiThread(new TimeZoneListUpdater(this, zones));
    }
}
