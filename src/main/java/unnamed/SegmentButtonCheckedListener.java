/*
 * Records which segment is checked. When the button at this position becomes checked, its index is
 * written to checkedPosition. Unchecking leaves the stored index alone, so the last checked
 * position stays until another button is checked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pridalin.android.view.widget.SegmentButtons;

public final class SegmentButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SegmentButtons segmentButtons;
    public final int position;

    public SegmentButtonCheckedListener(SegmentButtons segmentButtons, int i) {
        this.segmentButtons = segmentButtons;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.segmentButtons.checkedPosition = this.position;
        } else {
        }
    }
}
