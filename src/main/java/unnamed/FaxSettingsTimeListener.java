/*
 * A time-picker callback that writes the chosen time into the activity's shared schedule calendar
 * and copies the result into its fax settings. The date part of the calendar is left as it was,
 * and the screen is then refreshed from the settings.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.entity.FaxSettings;

import java.util.Calendar;

public final class FaxSettingsTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final FaxSettingsActivity activity;

    public FaxSettingsTimeListener(FaxSettingsActivity faxSettingsActivity) {
        this.activity = faxSettingsActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        FaxSettingsActivity activity = this.activity;
        // Calendar fields: 11 = HOUR_OF_DAY, 12 = MINUTE, 13 = SECOND, 14 = MILLISECOND
        Calendar calendar = activity.scheduleCalendar;
        calendar.set(11, hourOfDay);
        Calendar calendar2 = activity.scheduleCalendar;
        calendar2.set(12, minute);
        Calendar calendar3 = activity.scheduleCalendar;
        // Seconds and milliseconds are zeroed, so picking 14:05 yields exactly 14:05:00.000 on the
        // calendar's existing date.
        calendar3.set(13, 0);
        Calendar calendar4 = activity.scheduleCalendar;
        calendar4.set(14, 0);
        FaxSettings faxSettings = activity.faxSettings;
        Calendar calendar5 = activity.scheduleCalendar;
        // getTime returns a new Date, so the settings keep a snapshot that later calendar edits do
        // not change; it must come after all four set calls.
        faxSettings.date = calendar5.getTime();
        activity.refreshFromSettings();
    }
}
