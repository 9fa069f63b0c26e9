/*
 * Handles the date picked in a DatePickerDialog for a fax schedule. It writes the picked year,
 * month and day into the activity's scheduleCalendar, clears seconds and milliseconds, stores the
 * resulting Date in the activity's FaxSettings and refreshes the screen. It then opens a 24-hour
 * TimePickerDialog whose FaxSettingsTimeListener receives the time next, so the date is always
 * chosen before the time.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.entity.FaxSettings;

import java.util.Calendar;

public final class FaxSettingsDateListener implements DatePickerDialog.OnDateSetListener {
    public final FaxSettingsActivity activity;

    public FaxSettingsDateListener(FaxSettingsActivity faxSettingsActivity) {
        this.activity = faxSettingsActivity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.YEAR, year);
        // The picker gives the month zero-based (0 for January), which matches Calendar.MONTH, so
        // it is stored without adjustment.
        tempCalendar.set(Calendar.MONTH, month);
        tempCalendar.set(Calendar.DAY_OF_MONTH, day);

        FaxSettingsActivity faxSettingsActivity = this.activity;
        Calendar calendar = faxSettingsActivity.scheduleCalendar;
        // This getClass() call, and the ones below, only force a NullPointerException when the
        // field is null.
        calendar.getClass();
        // Only the three date fields change; hour and minute keep whatever scheduleCalendar
        // already held.
        calendar.set(tempCalendar.get(Calendar.YEAR),
                tempCalendar.get(Calendar.MONTH),
                tempCalendar.get(Calendar.DAY_OF_MONTH));

        Calendar calendar2 = faxSettingsActivity.scheduleCalendar;
        calendar2.getClass();
        calendar2.set(Calendar.SECOND, 0);

        Calendar calendar3 = faxSettingsActivity.scheduleCalendar;
        calendar3.getClass();
        calendar3.set(Calendar.MILLISECOND, 0);

        FaxSettings settings = faxSettingsActivity.faxSettings;
        settings.getClass();
        Calendar calendar4 = faxSettingsActivity.scheduleCalendar;
        calendar4.getClass();
        settings.date = calendar4.getTime();

        faxSettingsActivity.refreshFromSettings();

        // After the date, let the user pick the time, starting from the current time.
        Calendar tempCalendar2 = Calendar.getInstance();
        boolean is24HourView = true;
        new TimePickerDialog(faxSettingsActivity,
                new FaxSettingsTimeListener(faxSettingsActivity),
                tempCalendar2.get(Calendar.HOUR_OF_DAY),
                tempCalendar2.get(Calendar.MINUTE),
                is24HourView).show();
    }
}
