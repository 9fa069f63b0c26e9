/*
 * Maps a kind to one of the profile screen's click actions. Kinds 0 and 1 edit the first or last
 * name in a single-line input dialog. Kind 2 starts phone verification for a result, kind 3 opens
 * the address bundle list, and any other kind goes back. The two edit actions and phone
 * verification do nothing while activity.currentUser is null.
 */
package unnamed

import android.content.Intent
import android.text.InputType

import com.pridalin.android.view.activity.AddressBundleListActivity
import com.pridalin.android.view.activity.MyInfoActivity
import com.pridalin.android.view.activity.PhoneVerificationActivity
import com.pridalin.android.view.util.SingleTextInputDialogHelper

import plus.fax.android.R

class MyInfoClickAction(
    val activity: MyInfoActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val user = activity.currentUser
                if (user != null) {
                    val name = user.name
                    // The raw name becomes the dialog's starting text, and the trimmed copy goes
                    // to MyInfoTextListener. Trimming drops every leading and trailing char at or
                    // below a space, and a null name becomes an empty string.
                    activity.editedName = name
                    val trimmedName = name?.trim { it <= ' ' }.orEmpty()
                    activity.inputDialog =
                        SingleTextInputDialogHelper.show(
                            activity,
                            activity.getString(R.string.common_changeFirstName),
                            activity.getString(R.string.common_name),
                            activity.editedName,
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                            50,
                            false,
                            MyInfoConfirmAction(activity, 1),
                            MyInfoTextListener(trimmedName, activity, 1),
                        )
                }
                Unit
            }
            1 -> {
                val user = activity.currentUser
                if (user != null) {
                    val lastName = user.lastName
                    activity.editedLastName = lastName
                    val trimmedLastName = lastName?.trim { it <= ' ' }.orEmpty()
                    // Mirrors the first-name branch with two differences: it passes true instead
                    // of false, and it pairs MyInfoConfirmAction and MyInfoTextListener with kind
                    // 0, where the first-name dialog uses kind 1 for both.
                    activity.inputDialog =
                        SingleTextInputDialogHelper.show(
                            activity,
                            activity.getString(R.string.common_changeLastName),
                            activity.getString(R.string.common_lastName),
                            activity.editedLastName,
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                            50,
                            true,
                            MyInfoConfirmAction(activity, 0),
                            MyInfoTextListener(trimmedLastName, activity, 0),
                        )
                }
                Unit
            }
            2 -> {
                activity.run {
                    // return@run leaves only the run block, so the branch still yields Unit when
                    // there is no user.
                    val currentUser = this.currentUser ?: return@run
                    val intent = Intent(this, PhoneVerificationActivity::class.java)
                    intent.putExtra("PhoneNumber", currentUser.phoneNumber)
                    intent.putExtra("FORCE_STAY", false)
                    intent.putExtra("EXTRA_BYPASS_GA_EVENT", true)
                    // Request code 11 identifies this launch when its result comes back to the
                    // activity.
                    startActivityForResult(intent, 11)
                }
                Unit
            }
            3 -> {
                activity.startActivity(
                    Intent(activity, AddressBundleListActivity::class.java),
                )
                Unit
            }
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
}
