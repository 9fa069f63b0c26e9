/*
 * Dialog click listener that forwards every click to the stored ToS callbacks. The callback is
 * chosen by the type fixed at construction, not by the position of the pressed button.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.util.CommonIntents;

public final class AgreementClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final CommonIntents.AgreementToSCallbacks callbacks;

    public AgreementClickListener(CommonIntents.AgreementToSCallbacks callbacks, int source) {
        this.type = source;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // Type 0 calls onAccepted; every other value, including negatives, calls onRejected.
        switch (type) {
            case 0:
                callbacks.onAccepted();
                return;
            default:
                callbacks.onRejected();
                return;
        }
    }
}
