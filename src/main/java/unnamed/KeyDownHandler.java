/*
 * Watches key presses on input fields so that Backspace on an empty field reaches back to earlier
 * content. Type 0 moves from the second field to the first in PhoneVerificationActivity, type 1
 * removes a recipient chip in SendFaxFragment, and any other type does nothing. Every branch
 * returns false, so the key still reaches the view's normal handling.
 */
package unnamed;

import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;

import com.pridalin.android.view.activity.PhoneVerificationActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.pridalin.android.view.widget.AlohiChip;

public final class KeyDownHandler implements View.OnKeyListener
{
    public final int type;
    public final Object target;


    public KeyDownHandler(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }


    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event)
    {
        int type = this.type;
        Object target = this.target;
        // target is cast by type, so the object passed in must match it: a
        // PhoneVerificationActivity for 0 and a SendFaxFragment for 1.
        switch(type)
        {
            case 0:
                PhoneVerificationActivity activity = (PhoneVerificationActivity) target;
                // Backspace in the empty second field moves the cursor to the end of the first field
                if (keyCode == 67) {
                    if (activity.secondInput.getText().length() == 0) {
                        activity.firstInput.requestFocus();
                        Selection.setSelection(activity.firstInput.getText(), activity.firstInput.getText().length());
                    }
                }
                return false;
            case 1:
                SendFaxFragment fragment = (SendFaxFragment) target;
                // Backspace in an empty recipient input removes the last recipient chip
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A field that holds only a newline also counts as empty.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL
                            && (fragment.recipientInput.length() == 0 || String.valueOf(fragment.recipientInput.getText()).equals("\n"))) {
                        // The loop only checks whether any child is a chip. At the first chip
                        // found it removes at most one chip and then breaks, so one press deletes
                        // at most one chip.
                        for (int index = 0; index < fragment.mRecipientChipGroup.getChildCount(); index++) {
                            if (fragment.mRecipientChipGroup.getChildAt(index) instanceof AlohiChip) {
                                if (fragment.mRecipientChipGroup.getChildCount() > 0) {
                                    // The last child is tried first, and if it is not a chip, the
                                    // one before it is removed if that is a chip. For example,
                                    // with children [chip A, chip B, input], chip B is removed.
                                    View child = fragment.mRecipientChipGroup.getChildAt(fragment.mRecipientChipGroup.getChildCount() - 1);
                                    if (child instanceof AlohiChip) {
                                        fragment.mRecipientChipGroup.removeView(child);
                                    } else if (fragment.mRecipientChipGroup.getChildCount() > 1) {
                                        child = fragment.mRecipientChipGroup.getChildAt(fragment.mRecipientChipGroup.getChildCount() - 2);
                                        if (child instanceof AlohiChip) {
                                            fragment.mRecipientChipGroup.removeView(child);
                                        }
                                    }
                                }
                                fragment.mRecipientChipGroup.invalidate();
                                break;
                            }
                        }
                    }
                }
                return false;
            default:
                // StripeEditText installs its own key listener inside the Stripe SDK (a private
                // lambda of the library); nothing of the program hands it to this class.
                return false;
        }

    }
}
