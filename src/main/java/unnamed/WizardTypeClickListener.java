/*
 * Click handler that tells a user type wizard fragment which user type was picked, using an option
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.UserTypeBundleWizardFragment;

public final class WizardTypeClickListener implements View.OnClickListener {
    // 0 selects the business type, anything else the individual type
    public final int option;
    public final UserTypeBundleWizardFragment fragment;

    public WizardTypeClickListener(UserTypeBundleWizardFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        UserTypeBundleWizardFragment fragment = this.fragment;
        // Option 0 sends business; every other value, negatives included, sends individual.
        switch (option) {
            case 0:
                fragment.selectUserType("business");
                return;
            default:
                fragment.selectUserType("individual");
                return;
        }
    }
}
