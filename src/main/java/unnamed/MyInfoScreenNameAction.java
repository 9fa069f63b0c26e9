/*
 * Sets the screen name of a MyInfoActivity when invoked with an AlertDialog and a
 * TextInputEditText. Both action values take the same steps: they cast and null-check the two
 * arguments, then call setScreenName with the activity itself and a string read from resources.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.pridalin.android.view.activity.MyInfoActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import plus.fax.android.R;

public final class MyInfoScreenNameAction implements Function2 {
    /**
     * Chosen at construction, but no value changes the outcome, because every branch makes the
     * same call.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ MyInfoActivity activity;

    public /* synthetic */ MyInfoScreenNameAction(MyInfoActivity myInfoActivity, int i) {
        this.action = i;
        this.activity = myInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                AlertDialog dialog = (AlertDialog) obj;
                TextInputEditText editText = (TextInputEditText) obj2;
                int i = MyInfoActivity.REQUEST_CODE;
                // These checks throw on a null dialog or edit text, so setScreenName runs only
                // when both are present. Neither value is used after the check.
                dialog.getClass();
                editText.getClass();
                this.activity.setScreenName(this.activity, this.activity.getString(R.string.google_analytics_screen_name_profile_my_info_name));
                return unit;
            }
            default: {
                AlertDialog dialog = (AlertDialog) obj;
                TextInputEditText editText = (TextInputEditText) obj2;
                int i = MyInfoActivity.REQUEST_CODE;
                dialog.getClass();
                editText.getClass();
                this.activity.setScreenName(this.activity, this.activity.getString(R.string.google_analytics_screen_name_profile_my_info_name));
                return unit;
            }
        }
    }
}
