/*
 * Reacts to the keyboard's action key in a text field for one of two fragments, chosen by type.
 * Type 0 submits a redeem code, and any other type adds a fax recipient. Returning true consumes
 * the action, while false lets the default handling run.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;
import com.pridalin.android.view.fragment.SendFaxFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener
{
    public final int type;
    public final Fragment fragment;

    public EditorActionHandler(Fragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        int type = this.type;
        Fragment target = this.fragment;
        // The fragment is cast according to type. A handler built with type 0 must hold a
        // RedeemCodeBottomSheetFragment, and every other type must hold a SendFaxFragment, or the
        // cast throws.
        switch(type)
        {
            case 0:
                RedeemCodeBottomSheetFragment fragment = (RedeemCodeBottomSheetFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.submitCode();
                    return true;
                }
                return false;
            default:
                SendFaxFragment fragment2 = (SendFaxFragment) target;
                // event is null for soft-keyboard actions. So either Enter from a hardware key or
                // the Done action adds the recipient.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment2.addRecipientFromInput();
                    return true;
                }
                return false;
        }

    }
}
