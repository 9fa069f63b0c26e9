/*
 * When the chip is clicked, removes its label from the contact details activity's label collection
 * and redraws the details. The variant-0 path and every other variant run the same two steps, so
 * the variant number has no effect on behaviour.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.pridalin.android.view.widget.AlohiChip;

public final class ChipRemoveClickListener implements View.OnClickListener {
    public final int variant;
    public final ContactDetailsActivity activity;
    public final AlohiChip chip;

    public ChipRemoveClickListener(ContactDetailsActivity contactDetailsActivity, AlohiChip alohiChip, int n) {
        this.variant = n;
        this.activity = contactDetailsActivity;
        this.chip = alohiChip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            default: {
                // The chip's text at click time is the key, so the removal matches the label
                // exactly as displayed.
                this.activity.chipLabels.remove(this.chip.getText().toString());
                this.activity.showDetails();
                return;
            }
            case 0: 
        }
        this.activity.chipLabels.remove(this.chip.getText().toString());
        this.activity.showDetails();
    }
}
