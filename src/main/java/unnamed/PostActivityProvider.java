/*
 * Runs one of five actions on IntercomPostActivity as a Function0, chosen by kind. Kind 0 returns
 * field x of the object from u(), and kind 1 returns a new TimeFormatter for the activity. Kind 2
 * finishes the activity, and kinds 3 and above call the static s; these three return Unit.
 */
package unnamed;

import io.intercom.android.sdk.post.IntercomPostActivity;
import io.intercom.android.sdk.utilities.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActivityProvider implements Function0 {
    public final int kind;
    public final IntercomPostActivity activity;

    public PostActivityProvider(IntercomPostActivity intercomPostActivity, int kind) {
        this.kind = kind;
        this.activity = intercomPostActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IntercomPostActivity intercomPostActivity = this.activity;
        switch (kind) {
            case 0:
                int i = IntercomPostActivity.e;
                return intercomPostActivity.u().x;
            case 1:
                int i2 = IntercomPostActivity.e;
                // The result of u() is discarded here; the formatter is built from the activity
                // alone.
                intercomPostActivity.u();
                return new TimeFormatter(intercomPostActivity);
            case 2:
                intercomPostActivity.finish();
                break;
            case 3:
                IntercomPostActivity.s(intercomPostActivity);
                break;
            // Kind 3 and every higher kind share this same call to s.
            default:
                IntercomPostActivity.s(intercomPostActivity);
                break;
        }
        return unit;
    }
}
