/*
 * Handles results and errors for NumbersActivity, both as an Rx error Action1 and as a
 * FragmentResultListener, with the kind chosen at construction. Every error branch prints the
 * throwable. It then either marks a feature on the activity as NOT_AVAILABLE, clears the minimum
 * numbers count, or stops the loading progress and shows a snackbar with the activity's general
 * error message. The fragment-result branches either reload the numbers or open
 * AddChangeNumberActivity in change mode for the number taken from the result bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.AddChangeNumberActivity;
import com.pridalin.android.view.activity.NumbersActivity;

import rx.functions.Action1;

public final class NumbersResultHandler implements FragmentResultListener, Action1 {
    public final NumbersActivity activity;
    public final int kind;

    public NumbersResultHandler(NumbersActivity numbersActivity, int kind) {
        this.kind = kind;
        this.activity = numbersActivity;
    }

    @Override
    public final void call(Object obj) {
        int kind = this.kind;
        NumbersActivity numbersActivity = this.activity;
        // The cast runs before the switch, so every kind passed to this method needs a Throwable.
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 1: {
                int y = NumbersActivity.$r8$clinit;
                error.printStackTrace();
                // Kinds 1 and 2 mark the feature as NOT_AVAILABLE on failure and do not show the
                // error to the user.
                numbersActivity.switchOffFaxReceptionAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE;
                return;
            }
            case 2: {
                int y = NumbersActivity.$r8$clinit;
                error.printStackTrace();
                numbersActivity.multipleNumbersManagementAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE;
                return;
            }
            case 4: {
                int y = NumbersActivity.$r8$clinit;
                error.printStackTrace();
                // After a failed call under kind 4, minNumbersCount reads null.
                numbersActivity.minNumbersCount = null;
                return;
            }
            default: {
                int y = NumbersActivity.$r8$clinit;
                error.printStackTrace();
                // Every other kind, including 0 and 3, stops the loading progress before the
                // snackbar appears.
                numbersActivity.showLoadingProgress(false);
                numbersActivity.showAlohiSnackbar(numbersActivity.getGeneralErrorMessage(error));
                return;
            }
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String faxNumber;
        int kind = this.kind;
        NumbersActivity numbersActivity = this.activity;
        switch (kind) {
            case 0: {
                int y = NumbersActivity.$r8$clinit;
                // Kinds 0 and 3 behave the same: any result reloads the numbers, and the key and
                // bundle are ignored.
                numbersActivity.loadNumbers();
                return;
            }
            case 3: {
                int y = NumbersActivity.$r8$clinit;
                numbersActivity.loadNumbers();
                return;
            }
            default: {
                int y = NumbersActivity.$r8$clinit;
                // A missing bundle_key_e164 entry becomes an empty string, so currentFaxNumber is
                // never null.
                String string = result.getString("bundle_key_e164");
                if (string == null) {
                    faxNumber = "";
                } else {
                    faxNumber = string;
                }
                Intent intent = new Intent(numbersActivity, AddChangeNumberActivity.class);
                intent.putExtra("currentFaxNumber", faxNumber);
                intent.putExtra("isChangeNumber", true);
                // The result comes back to the activity under changeNumberRequestCode.
                numbersActivity.startActivityForResult(intent, numbersActivity.changeNumberRequestCode);
                return;
            }
        }
    }
}
