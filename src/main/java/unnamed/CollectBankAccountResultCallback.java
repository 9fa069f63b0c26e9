/*
 * Turns an Android activity result into a call on the stored Kotlin callback, with action choosing
 * the static routine that does it. Codes 0 to 3 cast the result to
 * CollectBankAccountResultInternal and hand it, with the callback, to four different static
 * methods on CollectBankAccountLauncher.Companion. Any other code casts it to ChallengeResult and
 * hands it to Stripe3ds2TransactionActivity. A result of the wrong type for the chosen code throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import kotlin.jvm.functions.Function1;

public final class CollectBankAccountResultCallback implements ActivityResultCallback {
    public final int action;
    public final Function1 callback;

    public CollectBankAccountResultCallback(Function1 callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        int action = this.action;
        Function1 callback = this.callback;
        switch (action) {
            case 0:
                CollectBankAccountLauncher.Companion.c(callback, (CollectBankAccountResultInternal) result);
                return;
            case 1:
                CollectBankAccountLauncher.Companion.b(callback, (CollectBankAccountResultInternal) result);
                return;
            case 2:
                CollectBankAccountLauncher.Companion.a(callback, (CollectBankAccountResultInternal) result);
                return;
            case 3:
                CollectBankAccountLauncher.Companion.d(callback, (CollectBankAccountResultInternal) result);
                return;
            default:
                Stripe3ds2TransactionActivity.t(callback, (ChallengeResult) result);
                return;
        }
    }
}
