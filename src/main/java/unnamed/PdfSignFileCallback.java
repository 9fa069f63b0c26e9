/*
 * Serves as a Kotlin one-argument callback in two modes, set by which constructor was used. With
 * kind 0 it receives a File for PdfSignModeActivity, hides the loading progress and acts on the
 * menu id held in index. With kind 1 it inserts the stored collection into the list it receives at
 * position index and returns addAll's Boolean.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class PdfSignFileCallback implements Function1 {

    /**
     * Holds a menu action id in kind 0 and a list position in kind 1.
     */
    public final int index;
    public final int kind;
    /**
     * Holds the activity in kind 0 and the collection to insert in kind 1; invoke casts it
     * according to kind.
     */
    public final Object target;

    public PdfSignFileCallback(PdfSignModeActivity activity, int index) {
        this.kind = 0;
        this.target = activity;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                PdfSignModeActivity activity = (PdfSignModeActivity) target;
                File file = (File) obj;
                // Progress is hidden before the null check, so it is also cleared when no file
                // arrives.
                activity.showLoadingProgress(false);
                if (file != null) {
                    // here the index is the id of the menu action that produced the file
                    if (index == R.id.action_share_) {
                        activity.shareFile(file);
                    } else if (index == R.id.action_forward) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_FORWARD_FILE_PATH", file.getPath());
                        intent.putExtra("SHOULD_RESET_CDR_ID", true);
                        // -1 is Activity.RESULT_OK. setResult runs before finish so the caller
                        // receives the file path along with the reset flag.
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else if (index == R.id.action_done_document) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("EXTRA_FORWARD_FILE_PATH", file.getPath());
                        intent2.putExtra("IS_SIGN_ATTACHMENT", true);
                        // Same result code as forwarding, but the extra flag marks the file as a
                        // signed attachment instead of resetting the id.
                        activity.setResult(-1, intent2);
                        activity.finish();
                    }
                } else {
                    // A null file shows a localized error snackbar and leaves the activity open.
                    // An id other than the three handled does nothing beyond hiding progress.
                    String string = BaseActivity.getLocalizedResources(activity).getString(R.string.errors_sorrySomethingWentWrong);
                    activity.showAlohiSnackbar(string);
                }
                return Unit.INSTANCE;
            default:
                // Throws IndexOutOfBoundsException when index is negative or larger than the list
                // size; an index equal to the size appends at the end.
                return ((List) obj).addAll(index, (Collection) target);
        }
    }

    public PdfSignFileCallback(int index, Collection collection) {
        this.kind = 1;
        this.index = index;
        this.target = collection;
    }
}
