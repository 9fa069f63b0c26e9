/*
 * Handles the server response to adding or updating a blacklisted number from the bottom sheet. It
 * re-enables the stored button and derives an error message from the HTTP status and error body.
 * On an error it dismisses the sheet and shows the message through a posted runnable. On success
 * it shows a snackbar for an update or posts a BlacklistContactRunnable for a new entry, and in
 * both cases it sets a fragment result on the parent manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import plus.fax.android.R;

import retrofit2.Response;

public final class BlacklistUpdateCallback implements Function1 {
    public final MaterialButton button;
    public final AddToBlacklistBottomSheetFragment fragment;
    public final boolean isUpdate;
    public final String number;
    public final String countryCode;
    public final String name;

    public BlacklistUpdateCallback(MaterialButton materialButton, AddToBlacklistBottomSheetFragment addToBlacklistBottomSheetFragment, boolean z, String str, String str2, String str3) {
        this.button = materialButton;
        this.fragment = addToBlacklistBottomSheetFragment;
        this.isUpdate = z;
        this.number = str;
        this.countryCode = str2;
        this.name = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Response response = (Response) obj;
        // The button is re-enabled first, whatever the outcome, so another attempt is possible.
        this.button.setEnabled(true);
        AddToBlacklistBottomSheetFragment addToBlacklistBottomSheetFragment = this.fragment;
        FragmentActivity activity = addToBlacklistBottomSheetFragment.getActivity();
        String errorMessage = null;
        // When the host is not a BaseActivity, no error message is derived, so the success branch
        // below runs.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            response.getClass();
            okhttp3.Response response2 = response.raw();
            boolean zX = response2.isSuccessful();
            ResponseBody responseBody = response.errorBody();
            // An error body is checked even on a successful status, and reading it with readText
            // consumes its stream.
            if (!zX || responseBody != null) {
                String str = AddToBlacklistBottomSheetFragment.Companion.getBlacklistErrorMessage(response2.code(), responseBody != null ? TextStreamsKt.readText(responseBody.charStream()) : null, baseActivity);
                // A null from the helper falls back to the generic message only when the status
                // failed. So a successful status with an error body the helper does not recognise
                // counts as success.
                if (str == null) {
                    if (!zX) {
                        errorMessage = baseActivity.getString(R.string.errors_sorrySomethingWentWrong);
                    }
                } else {
                    errorMessage = str;
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        if (errorMessage != null) {
            addToBlacklistBottomSheetFragment.dismissAllowingStateLoss();
            // baseActivity cannot be null here, because errorMessage is only set inside the
            // non-null branch above. Posting to the decor view shows the error on a later
            // main-loop pass, after the dismissal call. With no window or decor view, nothing is
            // shown.
            Window window = baseActivity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.post(new DispatchRunnable3(0, baseActivity, errorMessage));
                    return unit;
                }
            }
        } else {
            boolean z = this.isUpdate;
            if (z) {
                if (baseActivity != null) {
                    baseActivity.showAlohiSnackbar(addToBlacklistBottomSheetFragment.getString(R.string.common_success));
                }
            } else {
                addToBlacklistBottomSheetFragment.dismissAllowingStateLoss();
                if (baseActivity != null) {
                    Window window2 = baseActivity.getWindow();
                    if (window2 != null) {
                        View decorView2 = window2.getDecorView();
                        if (decorView2 != null) {
                            decorView2.post(new BlacklistContactRunnable(addToBlacklistBottomSheetFragment, baseActivity, this.number, this.countryCode, this.name));
                        }
                    }
                }
            }
            // Both success paths publish result_updated=true under blacklist_sheet_result for a
            // listener on the parent fragment manager. For an update, the sheet is dismissed only
            // after this result is set.
            FragmentManager parentFragmentManager = addToBlacklistBottomSheetFragment.getParentFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result_updated", true);
            parentFragmentManager.setFragmentResult("blacklist_sheet_result", bundle);
            if (z) {
                addToBlacklistBottomSheetFragment.dismissAllowingStateLoss();
            }
        }
        return unit;
    }
}
