package unnamed

import com.pridalin.android.view.activity.MyInfoActivity

/**
 * Follows the text typed in MyInfoActivity's name dialogs: kind 0 keeps it as the edited last
 * name, any other kind as the edited first name.
 */
class MyInfoConfirmAction(val activity: MyInfoActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (kind == 0) {
            activity.editedLastName = text
        } else {
            activity.editedName = text
        }
    }
}
