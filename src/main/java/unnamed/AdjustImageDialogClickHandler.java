/*
 * Handles a button press on a dialog shown by AdjustImageActivity, and the type chosen at
 * construction decides what the press does.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pridalin.android.view.activity.AdjustImageActivity;

public final class AdjustImageDialogClickHandler implements DialogInterface.OnClickListener
{
    public final int type;
    public final AdjustImageActivity activity;

    public AdjustImageDialogClickHandler(AdjustImageActivity instance, int type)
    {
        this.type = type;
        this.activity = instance;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        final int type = this.type;
        final AdjustImageActivity activity = this.activity;
        // Type 0 dismisses the dialog and closes the activity without setting a result. Any other
        // type puts the activity's imageUri in the imagePath extra, sets result code 0, and then
        // closes the activity.
        switch (type) {
            case 0:
                dialogInterface.dismiss();
                activity.finish();
                return;
            default:
                Intent result = new Intent();
                result.putExtra("imagePath", activity.imageUri);
                activity.setResult(0, result);
                activity.finish();
                return;
        }
    }
}
