/*
 * Click listener that closes SelectContactActivity in one of two ways, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.SelectContactActivity;

public final class SelectContactClickListener implements View.OnClickListener {
    public final SelectContactActivity activity;

    public SelectContactClickListener(SelectContactActivity selectContactActivity, int kind) {
        this.kind = kind;
        this.activity = selectContactActivity;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectContactActivity selectContactActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 finishes without setting a result, so the caller sees the default
                // canceled result.
                selectContactActivity.finish();
                return;
            default:
                // Any other kind sets RESULT_OK (-1) before finishing, because the result must
                // already be in place when finish runs.
                selectContactActivity.setResult(-1);
                selectContactActivity.finish();
                return;
        }
    }
}
