/*
 * Handles a click on the contact-permissions screen. Kind 0 requests the contacts permission while
 * it is still missing and closes the activity once it is held. Any other kind only closes the
 * activity.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pridalin.android.view.activity.ContactPermissionsActivity;

public final class ContactPermissionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactPermissionsActivity activity;

    public ContactPermissionsClickListener(ContactPermissionsActivity contactPermissionsActivity, int i) {
        this.kind = i;
        this.activity = contactPermissionsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ContactPermissionsActivity contactPermissionsActivity = this.activity;
        switch (i) {
            case 0: {
                int stability = ContactPermissionsActivity.stability;
                // ask for the contacts permission only while it is not yet granted
                if (ContextCompat.checkSelfPermission(contactPermissionsActivity, "android.permission.READ_CONTACTS") != 0) {
                    // The activity stays open after the request, so a later click with kind 0,
                    // once the permission is granted, takes the finish branch instead.
                    contactPermissionsActivity.getPermission("android.permission.READ_CONTACTS");
                    return;
                } else {
                    // Reached when checkSelfPermission returns 0, the value of
                    // PackageManager.PERMISSION_GRANTED.
                    contactPermissionsActivity.finish();
                    return;
                }
            }
            default: {
                int stability = ContactPermissionsActivity.stability;
                contactPermissionsActivity.finish();
                return;
            }
        }
    }
}
