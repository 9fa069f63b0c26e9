/*
 * Applies an edit of one name field on the My Info screen. Kind 0 takes the new text as the last
 * name, and any other kind takes it as the first name. It then sends a full User update built from
 * the current user, the other name and the activity's phone number. Text equal to original is
 * ignored, and offline it shows a snackbar instead of sending.
 */
package unnamed

import com.pridalin.android.model.entity.User
import com.pridalin.android.rest.ConnectionManager
import com.pridalin.android.view.activity.MyInfoActivity
import plus.fax.android.R

/**
 * original is the field's text before editing, and each new value is compared with it.
 */
public class MyInfoTextListener(val original: String, val activity: MyInfoActivity, val kind: Int) : Function1<String, Unit> {
    override fun invoke(s1: String): Unit {
        when (kind) {
            0 -> {
                if (s1 == original) {
                    return
                }
                val value = activity
                // The edit is stored on the activity before the network check, so it is kept even
                // when offline stops the update.
                value.editedLastName = s1
                if (!ConnectionManager.isNetworkAvailable(value)) {
                    val value2 = value.getString(R.string.common_noInternetConnection)
                    value.showAlohiSnackbar(value2)
                    return
                }
                // With no current user or no stored edit, the method stops without sending or
                // showing anything.
                val currentUser = value.currentUser ?: return
                val lastName = value.editedLastName ?: return
                val user = User()
                val s2 = currentUser.getName() ?: ""
                // The unchanged first name is trimmed of leading and trailing characters up to the
                // space code, so " Ann\t" is sent as "Ann". The edited last name is sent as typed.
                user.setName(s2.trim { it <= ' ' })
                user.setLastName(lastName)
                user.setProfileImage(currentUser.getProfileImage())
                user.setPhoneNumber(value.phoneNumber)
                value.updateUser(user)
                return
            }
            else -> {
                if (s1 == original) {
                    return
                }
                val value = activity
                value.editedName = s1
                if (!ConnectionManager.isNetworkAvailable(value)) {
                    val value2 = value.getString(R.string.common_noInternetConnection)
                    value.showAlohiSnackbar(value2)
                    return
                }
                val currentUser = value.currentUser ?: return
                val name = value.editedName ?: return
                val user = User()
                // This mirrors kind 0: the edited first name goes as typed, and the stored last
                // name is trimmed.
                user.setName(name)
                val s3 = currentUser.getLastName() ?: ""
                user.setLastName(s3.trim { it <= ' ' })
                user.setProfileImage(currentUser.getProfileImage())
                user.setPhoneNumber(value.phoneNumber)
                value.updateUser(user)
                return
            }
        }
    }
}
