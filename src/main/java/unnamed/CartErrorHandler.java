/*
 * Handles cart-related network errors for an UpgradePlanViewModel, with the type choosing one of
 * two handlers. Type 0 logs a failed purchase restore and posts false to numberState. Any other
 * type scans the callback's errors for the no-connection message and posts true to regulatoryError
 * if one matches, or else logs and posts a ProcessCartResultState.Failure to cartResult.
 */
package unnamed;

import com.pridalin.android.controller.NetworkErrorCallback;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.view.viewmodel.ProcessCartResultState;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class CartErrorHandler implements Function1 {

    public final int type;
    public final UpgradePlanViewModel viewModel;

    public CartErrorHandler(UpgradePlanViewModel upgradePlanViewModel, int i) {
        this.type = i;
        this.viewModel = upgradePlanViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        UpgradePlanViewModel upgradePlanViewModel = this.viewModel;
        switch (i) {
            case 0: {
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                // getClass() throws NullPointerException on a null callback before anything is
                // logged or posted.
                callback.getClass();
                Timber.e("Can't restore user purchase!");
                upgradePlanViewModel.numberState.postValue(Boolean.FALSE);
                return unit;
            }
            default: {
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                callback.getClass();
                Iterable errors = (Iterable) callback.errors;
                // An empty Collection skips the scan and falls through to the Failure path; an
                // Iterable that is not a Collection is iterated either way.
                if (!(errors instanceof Collection) || !((Collection) errors).isEmpty()) {
                    Iterator it = errors.iterator();
                    while (it.hasNext()) {
                        // The first match returns at once, so no Failure is posted when any error
                        // is a lost connection; errors [timeout, no connection] post only
                        // regulatoryError.
                        if (((com.apollographql.apollo.api.Error) it.next()).getMessage().equals(ErrorContract.NO_INTERNET_CONNECTION)) {
                            Timber.d("No internet connection, prompting retry");
                            upgradePlanViewModel.regulatoryError.postValue(true);
                            return unit;
                        }
                    }
                }
                Timber.e("Another error occurred when processing cart from Google Play");
                upgradePlanViewModel.cartResult.postValue(new ProcessCartResultState.Failure(null, null));
                return unit;
            }
        }
    }
}
