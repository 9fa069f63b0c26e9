/*
 * Two actions for EmailToFaxActivity, chosen by kind: kind 0 goes back, and any other kind opens
 * the email-to-fax help page.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.view.activity.EmailToFaxActivity;
import com.pridalin.android.view.util.UIUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailToFaxAction implements Function0 {
    public final int kind;
    public final EmailToFaxActivity activity;

    public EmailToFaxAction(EmailToFaxActivity emailToFaxActivity, int kind) {
        this.kind = kind;
        this.activity = emailToFaxActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmailToFaxActivity emailToFaxActivity = this.activity;
        switch (kind) {
            case 0:
                int initState = EmailToFaxActivity.initState;
                // Going through the dispatcher lets registered back callbacks run first, instead
                // of finishing the activity directly.
                emailToFaxActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                // The help address comes from a string resource, is parsed to a Uri and is opened
                // through UIUtils.openUri.
                UIUtils.openUri(emailToFaxActivity, Uri.parse(emailToFaxActivity.getString(plus.fax.android.R.string.email_to_fax_help_url)));
                return unit;
        }
    }
}
