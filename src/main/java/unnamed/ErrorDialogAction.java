/*
 * RxJava error handler for the card list screen. It always hides the progress indicator first;
 * then mode picks between an alert dialog, which has one special message for a rejected card
 * removal, and the fragment's own error display.
 */
package unnamed;

import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.view.fragment.CardListFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;

import plus.fax.android.R;

import retrofit2.HttpException;

import rx.functions.Action1;

public final class ErrorDialogAction implements Action1 {
    public final int mode;
    public final CardListFragment fragment;

    public ErrorDialogAction(CardListFragment cardListFragment, int mode) {
        this.mode = mode;
        this.fragment = cardListFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.mode;
        CardListFragment cardListFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        switch (i) {
            case 0:
                cardListFragment.showProgress(false);
                // The generic message is computed first, so the dialog always has text; it is
                // replaced in only one case.
                String message = cardListFragment.getErrorMessage(throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    try {
                        // keeps the IOException handler valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // An HTTP 400 whose parsed error reason equals last_card_error swaps in
                        // the payments_yourAccountNeedsAtLeast string. Any other status code or
                        // reason keeps the generic message.
                        if (httpException.code() == 400 && "last_card_error".equals(RetrofitUtil.parseError(httpException).getReason())) {
                            message = cardListFragment.getString(R.string.payments_yourAccountNeedsAtLeast);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The OK button has no listener, so pressing it only dismisses the dialog.
                new MaterialAlertDialogBuilder(cardListFragment.getActivity()).setMessage(message).setPositiveButton(R.string.common_ok, null).show();
                throwable.printStackTrace();
                return;
            // Other modes print the trace and show the generic message through the fragment,
            // without the special 400 case.
            default:
                cardListFragment.showProgress(false);
                throwable.printStackTrace();
                cardListFragment.showError(cardListFragment.getErrorMessage(throwable));
                return;
        }
    }
}
