/*
 * Gathers static one-line wrappers over platform calls: measuring and laying out boring text,
 * building an EditorBoundsInfo, casting and registering back callbacks, and class-checked reads
 * from a Parcel, Intent or Bundle. Each method returns straight from one platform call, holds no
 * state and needs no call order.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.nativeauth.NativeAuthPublicClientApplicationConfiguration;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult;

public abstract class ApiCompat {
    /**
     * Passing null metrics makes isBoring allocate a new Metrics, and true turns on fallback line
     * spacing. The result is null when the text cannot be laid out as one boring line.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Line spacing is fixed at multiplier 1.0 with 0 extra, and fallback line spacing is on,
        // as in measureBoring, so metrics from that method fit this layout.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // Unchecked cast: an object that is not an OnBackInvokedCallback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Priority 1000000 is above the default priority 0, so this callback is offered back
        // events before default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object readAccount(Parcel parcel, ClassLoader classLoader) {
        // The class argument makes the platform check the type of the read object instead of
        // accepting any Serializable.
        return parcel.readSerializable(classLoader, IAccount.class);
    }

    public static Object readNativeAuthConfig(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, NativeAuthPublicClientApplicationConfiguration.class);
    }

    public static Object getActivityResultExtra(Intent intent) {
        // The key must match the one used when the extra was written; a missing key yields null.
        return intent.getParcelableExtra("extra_activity_result", BacsMandateConfirmationResult.class);
    }

    public static Object getMandateArgsExtra(Intent intent) {
        return intent.getParcelableExtra("extra_activity_args", BacsMandateConfirmationContract.Args.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
