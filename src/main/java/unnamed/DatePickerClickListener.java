/*
 * A click listener that routes a button click to a MaterialDatePicker. Variant 0 calls the static
 * MaterialDatePicker.q with the picker and the clicked view, 1 calls onPositiveButtonClick and any
 * other value calls onNegativeButtonClick.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int variant) {
        this.variant = variant;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (variant) {
            case 0:
                MaterialDatePicker.q(materialDatePicker, view);
                return;
            case 1:
                materialDatePicker.onPositiveButtonClick(view);
                return;
            default:
                // Every variant other than 0 and 1 falls here, so an unexpected value acts as a
                // negative click.
                materialDatePicker.onNegativeButtonClick(view);
                return;
        }
    }
}
