package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;

import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

import timber.log.Timber;

/**
 * Listeners of a task, by kind. 8: its result goes to the function (the document scanner's start
 * intent to MultiActionFunction2 27, which launches it). 9: the scanner could not start; the
 * upload screen says so.
 */
public final class CallbackDispatcher3 implements OnSuccessListener, OnFailureListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onFailure(Exception e) {
        UploadDocumentsBundleWizardFragment fragment = (UploadDocumentsBundleWizardFragment) target;
        Timber.d(e, "The document scanner could not start");
        fragment.showError(fragment.getString(R.string.errors_sorrySomethingWentWrong));
    }
}
