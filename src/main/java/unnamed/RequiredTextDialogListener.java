/*
 * When the dialog is shown, the positive button is enabled or disabled based on the trimmed input
 * text. The dialog and its edit text are then passed to an optional callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RequiredTextDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final TextInputEditText input;
    public final boolean allowEmpty;
    public final Function2 callback;

    public RequiredTextDialogListener(AlertDialog alertDialog, TextInputEditText textInputEditText, boolean allowEmpty, Function2 callback) {
        this.dialog = alertDialog;
        this.input = textInputEditText;
        this.allowEmpty = allowEmpty;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AppCompatEditText editText = this.input;
        Editable text = editText.getText();
        // A null Editable is treated like empty text. For example, "  " trims to "" and leaves the
        // button disabled unless allowEmpty is true.
        String trimmed = text != null ? StringsKt.trim(text.toString()).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // -1 is DialogInterface.BUTTON_POSITIVE, and the enabled state is set only when getButton
        // returns a non-null view.
        View button = this.dialog.getButton(-1);
        if (button != null) {
            button.setEnabled(this.allowEmpty || trimmed.length() > 0);
        }
        Function2 function2 = this.callback;
        if (function2 != null) {
            function2.invoke(this.dialog, editText);
        }
    }
}
