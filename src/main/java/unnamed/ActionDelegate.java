/*
 * Adapts one captured target object to an RxJava Action1, a value-returning callReturning method
 * and SwipeRefreshLayout refreshes, with the int mode choosing which type the target is cast to
 * and what happens with the argument. Most modes just forward the argument to the target's invoke.
 * In callReturning, mode 5 processes a fetched numbers response, stores it and reconciles the
 * selected number before emitting it, and mode 6 issues a number update. In call, mode 2 handles a
 * failure. Mode and target are fixed at construction, so an instance must only be used through the
 * entry point its mode belongs to, because each entry point casts the target differently.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridalin.android.controller.NumberSetupManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.NumberSetting;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.GetNumbersResponse;
import com.pridalin.android.view.activity.NumbersActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;
import com.pridalin.android.view.fragment.PaymentFragment;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;


import plus.alohikitandroid.widget.ActionItem;
import plus.alohikitandroid.widget.ActionItemBase;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class ActionDelegate implements Action1, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in callReturning and call; a value with no case of its own goes to that
     * switch's default, so any unlisted value, negatives included, reaches the last branch.
     */
    public final int mode;
    /**
     * Receives the work. Its runtime type must match what the chosen mode casts it to, or a
     * ClassCastException is thrown on first use.
     */
    public final Object target;

    /**
     * Returns an Observable chosen by mode: mode 5 gives the stored and sorted list, mode 6 gives
     * the API's update call, and modes 7, 13 and every unlisted value return whatever the target's
     * invoke gives, cast to Observable.
     */
    public final Object callReturning(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                NumberSettingProvider numberSettingProvider = (NumberSettingProvider) obj2;
                Response response = (Response) obj;
                GetNumbersResponse getNumbersResponse = (GetNumbersResponse) RetrofitUtil.parseBody(response, GetNumbersResponse.class);
                Timber.d("Get numbers: response numbers: %s", getNumbersResponse.embedded.mNumbers);
                String dateNow = RetrofitUtil.getServerDate(response);
                List numbers = getNumbersResponse.embedded.mNumbers;
                // Each Number is stamped with the server date read from this same Response before
                // it is sorted and saved, so the persisted JSON carries that date too.
                Iterator iterator = numbers.iterator();
                while (iterator.hasNext()) {
                    ((com.pridalin.android.model.entity.number.Number) iterator.next()).dateNow = dateNow;
                }
                // Sorts the response list in place; that same list is both what is saved and what
                // is emitted.
                Collections.sort(numbers, new NumberComparator(16));
                // A failure while serializing or writing is swallowed, so selection reconciliation
                // and the emitted list still go ahead with the in-memory numbers.
                try {
                    SharedPreferences.Editor editor = numberSettingProvider.preferences.edit();
                    editor.putString("numbers", new Gson().toJson(numbers));
                    editor.apply();
                } catch (Exception unused) {
                }
                // Selection is reconciled against the provider's own view of the numbers, not the
                // raw response list; a null result skips reconciliation entirely.
                List list = numberSettingProvider.getNumbers(true, false);
                if (list != null) {
                    int size = list.size();
                    // With nothing selected, the first listed number becomes selected, if there is
                    // one. With a selection and exactly one number that is a different object
                    // (compared by reference), that number is selected. With zero numbers the
                    // selection is cleared, and with two or more an existing selection is kept.
                    // For example, a selection plus the list [X], where X is not the same
                    // instance, switches the selection to X.
                    if (numberSettingProvider.getSelectedNumber() == null) {
                        if (size >= 1) {
                            numberSettingProvider.setSelectedNumber((com.pridalin.android.model.entity.number.Number) list.get(0));
                        }
                    } else if (size == 1 && numberSettingProvider.getSelectedNumber() != list.get(0)) {
                        numberSettingProvider.setSelectedNumber((com.pridalin.android.model.entity.number.Number) list.get(0));
                    } else if (size == 0) {
                        numberSettingProvider.setSelectedNumber(null);
                    }
                }
                // Emits the full sorted response list as a single value, however the selection
                // step ended.
                return ScalarSynchronousObservable.create(numbers);
            case 6:
                NumberSetupManager numberSetupManager = (NumberSetupManager) obj2;
                NumberSetting number = (NumberSetting) obj;
                // The argument must be a NumberSetting; its nested number supplies its own
                // identifier as the first argument and is sent whole as the second.
                return numberSetupManager.numbersApi.updateNumber(number.number.number, number.number);
            case 7:
                NumbersActivityCallback numbersActivityCallback = (NumbersActivityCallback) obj2;
                int i2 = NumbersActivity.$r8$clinit;
                return (Observable) numbersActivityCallback.invoke(obj);
            case 13:
                NumbersActivityCallback numbersActivityCallback2 = (NumbersActivityCallback) obj2;
                int i3 = NumbersActivity.$r8$clinit;
                return (Observable) numbersActivityCallback2.invoke(obj);
            default:
                DispatchFunction dispatchFunction = (DispatchFunction) obj2;
                int i4 = PdfSignModeActivity.$r8$clinit;
                return (Observable) dispatchFunction.invoke(obj);
        }
    }

    /**
     * Mode and target are captured once, and the same instance can serve callReturning, call and
     * onRefresh.
     */
    public ActionDelegate(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Ignores mode: whatever the instance was built with, a refresh casts the target to
     * PaymentFragment and reloads its payment methods.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PaymentFragment paymentFragment = (PaymentFragment) this.target;
        paymentFragment.refreshPaymentMethods();
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Unlisted modes, which include 0 and every mode handled only in callReturning, fall to
        // the default PdfViewCallback branch.
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                ((LambdaDispatch) obj2).invoke(obj);
                return;
            case 2:
                // Error path: the argument is treated as a Throwable, and the action item is
                // re-enabled before the error is logged, so the item is usable again even though
                // the operation failed.
                ActionItemBase actionItem = (ActionItem) obj2;
                Throwable throwable = (Throwable) obj;
                actionItem.setEnabled(true);
                Timber.e(throwable, "onError when resuming fax number");
                return;
            case 3:
                ((FriendlyNameResultHandler) obj2).invoke(obj);
                return;
            case 4:
                ((FieldValueCallback) obj2).invoke(obj);
                return;
            case 8:
                NumbersActivityCallback numbersActivityCallback = (NumbersActivityCallback) obj2;
                int i2 = NumbersActivity.$r8$clinit;
                numbersActivityCallback.invoke(obj);
                return;
            case 9:
                NumbersActivityCallback numbersActivityCallback2 = (NumbersActivityCallback) obj2;
                int i3 = NumbersActivity.$r8$clinit;
                numbersActivityCallback2.invoke(obj);
                return;
            case 10:
                NumbersActivityCallback numbersActivityCallback3 = (NumbersActivityCallback) obj2;
                int i4 = NumbersActivity.$r8$clinit;
                numbersActivityCallback3.invoke(obj);
                return;
            case 11:
                NumbersActivityCallback numbersActivityCallback4 = (NumbersActivityCallback) obj2;
                numbersActivityCallback4.invoke(obj);
                return;
            case 12:
                NumbersActivityCallback numbersActivityCallback5 = (NumbersActivityCallback) obj2;
                numbersActivityCallback5.invoke(obj);
                return;
            case 14:
                NumbersActivityCallback numbersActivityCallback6 = (NumbersActivityCallback) obj2;
                numbersActivityCallback6.invoke(obj);
                return;
            case 18:
                RxResultSubscriber rxResultSubscriber = (RxResultSubscriber) obj2;
                rxResultSubscriber.invoke(obj);
                return;
            case 19:
                RxResultSubscriber rxResultSubscriber2 = (RxResultSubscriber) obj2;
                rxResultSubscriber2.invoke(obj);
                return;
            case 20:
                RxResultSubscriber rxResultSubscriber3 = (RxResultSubscriber) obj2;
                rxResultSubscriber3.invoke(obj);
                return;
            case 21:
                RxResultSubscriber rxResultSubscriber4 = (RxResultSubscriber) obj2;
                rxResultSubscriber4.invoke(obj);
                return;
            case 23:
                PdfSignFileCallback pdfSignFileCallback = (PdfSignFileCallback) obj2;
                pdfSignFileCallback.invoke(obj);
                return;
            case 24:
                PdfViewCallback pdfViewCallback = (PdfViewCallback) obj2;
                pdfViewCallback.invoke(obj);
                return;
            case 25:
                PdfViewCallback pdfViewCallback2 = (PdfViewCallback) obj2;
                pdfViewCallback2.invoke(obj);
                return;
            case 26:
                PdfViewCallback pdfViewCallback3 = (PdfViewCallback) obj2;
                pdfViewCallback3.invoke(obj);
                return;
            case 27:
                PdfViewCallback pdfViewCallback4 = (PdfViewCallback) obj2;
                pdfViewCallback4.invoke(obj);
                return;
            case 28:
                PdfViewCallback pdfViewCallback5 = (PdfViewCallback) obj2;
                pdfViewCallback5.invoke(obj);
                return;
            default:
                PdfViewCallback pdfViewCallback6 = (PdfViewCallback) obj2;
                pdfViewCallback6.invoke(obj);
                return;
        }
    }
}
