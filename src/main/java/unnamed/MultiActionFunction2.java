/*
 * A single Function1 whose behavior is picked by the kind code given at construction, working on
 * one captured target object. invoke casts the target and the argument to the types that kind
 * expects. It then updates Compose snapshot state, forwards the call to a fragment, adapter,
 * activity or view model, or merges plan data. Most branches return Unit, while kinds 7 and 28
 * return a computed value. A target or argument of the wrong type for its kind throws
 * ClassCastException inside invoke.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pridalin.android.controller.NetworkErrorCallback;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.VerifyPhoneActivity;
import com.pridalin.android.view.adapter.SelectGroupListAdapter;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;
import com.pridalin.android.view.fragment.SelectContactFragment;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;
import com.pridalin.android.view.viewmodel.TaxIdValidationResult;
import com.pridalin.android.view.viewmodel.UpgradeAddCardViewModel;
import com.pridalin.android.view.viewmodel.UpgradeAddPayPalViewModel;
import com.pridalin.android.view.viewmodel.UpgradeProvideBillingAddressViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import timber.log.Timber;

public final class MultiActionFunction2 implements Function1 {
    /**
     * Picks the switch branch in invoke; it is fixed at construction, and any value without a case
     * goes to the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiActionFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiActionFunction2(MultiActionFunction2 delegate, Function1 function) {
        this.kind = 21;
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int __kind = this.kind;
        int inBounds = 1;
        Object result = null;
        Object __target = this.target;
        switch (__kind) {
            case 6: {
                BaseContactInnerFragment fragment = (SelectContactFragment) __target;
                String query = (String) obj;
                // Null check: a null query throws NullPointerException before showMessage is
                // reached.
                query.getClass();
                fragment.showMessage(query);
                return Unit.INSTANCE;
            }
            case 27: {
                UploadDocumentsBundleWizardFragment fragment = (UploadDocumentsBundleWizardFragment) __target;
                IntentSender intentSender = (IntentSender) obj;
                intentSender.getClass();
                // Wraps the sender in an IntentSenderRequest and starts it through the fragment's
                // launcher, which receives the result.
                fragment.activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
                return Unit.INSTANCE;
            }
            // Kinds 12 to 16 write the argument into Compose snapshot state. The argument must be
            // the boxed type that matches the state class, and unboxing a null throws
            // NullPointerException.
            case 16: {
                ((SnapshotMutableStateImpl) __target).setValue(obj);
                return Unit.INSTANCE;
            }
            case 12: {
                ((SnapshotMutableDoubleStateImpl) __target).setDoubleValue(((Double) obj).doubleValue());
                return Unit.INSTANCE;
            }
            case 13: {
                ((SnapshotMutableFloatStateImpl) __target).setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            }
            case 14: {
                ((SnapshotMutableIntStateImpl) __target).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            }
            case 15: {
                ((SnapshotMutableLongStateImpl) __target).setLongValue(((Long) obj).longValue());
                return Unit.INSTANCE;
            }
            case 20: {
                TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope) __target;
                ((Function1) obj).invoke(scope);
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns whatever the adapter's click handler gives back for that position, not
                // Unit.
                return ((SelectGroupListAdapter) __target).onItemClicked((Integer) obj);
            }
            // Always clears is_canceled on the captured plan. If the new plan has a non-empty id
            // and a non-empty plan_type, the new plan is marked not canceled and returned instead.
            // For example, a new plan with a null id leaves the captured plan as the result.
            case 28: {
                Plan plan = (Plan) __target;
                Plan newPlan = (Plan) obj;
                plan.is_canceled = false;
                String id = newPlan.id;
                if (id != null && !id.isEmpty()) {
                    String planType = newPlan.plan_type;
                    if (planType != null && !planType.isEmpty()) {
                        newPlan.is_canceled = false;
                        plan = newPlan;
                    }
                }
                return plan;
            }
            case 11: {
                // The captured pair holds the activity as first and the caller ID name currently
                // saved as second.
                MultiCallback2 captured = (MultiCallback2) __target;
                String callerIdName = (String) obj;
                callerIdName.getClass();
                MyFaxActivity activity = (MyFaxActivity) captured.first;
                String currentName = (String) captured.second;
                int i = MyFaxActivity.DEFAULT_CODE;
                // Acts only when the name actually changed. With no connection it shows a
                // snackbar. Otherwise it writes the name into the user's settings and saves them,
                // skipping this when the user or the settings are null.
                if (!currentName.equals(callerIdName)) {
                    if (!ConnectionManager.isConnected(activity)) {
                        activity.showAlohiSnackbar(activity.getString(plus.fax.android.R.string.common_noInternetConnection));
                    }
                    else if (!ConnectionManager.isConnected(activity)) {
                        activity.showAlohiSnackbar(activity.getString(plus.fax.android.R.string.common_noInternetConnection));
                    }
                    else {
                        User user = activity.user;
                        if (user != null && user.getUserSettings() != null) {
                            activity.user.getUserSettings().setCaller_id_name(callerIdName);
                            activity.saveUserSettings();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 24 to 26 report a failed tax ID check by posting the Error result to the view
            // model's state, whatever network error arrived.
            case 24: {
                UpgradeAddCardViewModel viewModel = (UpgradeAddCardViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                viewModel.taxIdResult.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                UpgradeAddPayPalViewModel viewModel = (UpgradeAddPayPalViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                viewModel.taxIdResult.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                UpgradeProvideBillingAddressViewModel viewModel = (UpgradeProvideBillingAddressViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                viewModel.taxIdStatus.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                RedeemCodeBottomSheetFragment fragment = (RedeemCodeBottomSheetFragment) __target;
                Boolean error = (Boolean) obj;
                // Unboxes the flag, so a null Boolean throws NullPointerException.
                fragment.onRedeemResult(error.booleanValue());
                return Unit.INSTANCE;
            }
            // Also reached by every kind without its own case, such as the 21 set by the second
            // constructor.
            default: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) __target;
                Intent intent = (Intent) obj;
                int i = VerifyPhoneActivity.DEFAULT_CODE;
                // Null check on the intent before launching.
                intent.getClass();
                try {
                    ActivityResultLauncher launcher = activity.smsLauncher;
                    // Launching is skipped when no launcher is set. A missing handler activity is
                    // logged instead of crashing the caller.
                    if (launcher != null) {
                        launcher.launch(intent, null);
                    }
                }
                catch (ActivityNotFoundException e) {
                    Timber.e(e, "SMS: Cannot find activity", new Object[0]);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
