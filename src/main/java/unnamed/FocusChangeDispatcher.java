/*
 * Routes focus changes to per-kind handlers so one listener class can serve several views. Kinds 0
 * to 5 and the default pass the view and focus state to static handlers on Stripe card fields or
 * Material's DateSelector. Kind 6 asks for contacts permission the first time a SendFaxFragment
 * field gains focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;
import com.google.android.material.datepicker.DateSelector;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Its type must match kind, for example an EditText array for kind 4 and a SendFaxFragment for
     * kind 6. A mismatch throws ClassCastException on the first focus change.
     */
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CardFormView.b((CardFormView) target, v, hasFocus);
                return;
            case 1:
                CardNumberEditText.c((CardNumberEditText) target, v, hasFocus);
                return;
            case 2:
                CountryTextInputLayout.d((CountryTextInputLayout) target, v, hasFocus);
                return;
            case 3:
                CvcEditText.c((CvcEditText) target, v, hasFocus);
                return;
            case 4:
                DateSelector.M((EditText[]) target, v, hasFocus);
                return;
            case 5:
                ExpiryDateEditText.c((ExpiryDateEditText) target, v, hasFocus);
                return;
            case 6:
                SendFaxFragment fragment = (SendFaxFragment) target;
                // Losing focus does nothing, and contactsPermissionRequested limits the check to
                // at most once per fragment instance.
                if (hasFocus) {
                    boolean alreadyRequested = fragment.contactsPermissionRequested;
                    if (!alreadyRequested) {
                        // A result of 0 means the permission is already granted. The flag is still
                        // set so later focus gains skip this check, and no prompt is shown.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") == 0) {
                            fragment.contactsPermissionRequested = true;
                            return;
                        }
                        // The flag is set before asking, so even when the host is not a
                        // BaseActivity and no request is made, the fragment never asks again.
                        fragment.contactsPermissionRequested = true;
                        FragmentActivity activity = fragment.requireActivity();
                        BaseActivity baseActivity = null;
                        if (activity instanceof BaseActivity) {
                            baseActivity = (BaseActivity) activity;
                        }
                        if (baseActivity != null) {
                            baseActivity.getPermission("android.permission.READ_CONTACTS");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                StripeEditText.a((StripeEditText) target, v, hasFocus);
                return;
        }
    }
}
