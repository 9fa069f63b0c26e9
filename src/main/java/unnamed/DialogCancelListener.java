/*
 * Closes a dialog when one of its buttons is clicked, with the behaviour chosen by the kind given
 * at construction. Kinds 4 and 15 leave the dialog open. Kind 1 and every unlisted value fall to
 * the default branch, which dismisses only a non-null dialog. The listed kinds call dismiss
 * without a null check.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    // selects which dialog this listener was created for
    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    private final void handleDialog(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            // Kind 4 returns without touching the dialog.
            case 4:
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            // Kind 15 breaks out of the switch, which has the same effect as returning: the dialog
            // stays open.
            case 15:
                break;
            default:
                // For example, kind 1 or kind 16 with a null dialog does nothing instead of
                // throwing.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
