/*
 * Runnable that carries one kind code and two untyped slots. On run, it casts the slots to the
 * types that kind expects and performs one UI action: showing a snackbar message, passing a
 * failure to a callback, focusing a text field with the soft keyboard, or showing a view only
 * while an adapter is empty.
 */
package unnamed;

import android.graphics.Rect;
import android.media.metrics.PlaybackErrorEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.fragment.CustomCreditAmountBottomSheetFragment;
import com.google.android.material.textfield.TextInputEditText;



public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(FragmentTransitionImpl transitionImpl, View view, Rect rect) {
        this.kind = 17;
        this.first = view;
        this.second = rect;
    }

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kinds without a case here do nothing; slots holding other types than a case expects fail
        // with ClassCastException.
        switch (kind) {
            case 0:
                ((BaseActivity) first).showAlohiSnackbar((String) second);
                return;
            case 3:
                AuthOrComposeLambda authOrComposeLambda = (AuthOrComposeLambda) first;
                Throwable th = (Throwable) second;
                authOrComposeLambda.invoke(Boolean.FALSE, th);
                return;
            case 13:
                CustomCreditAmountBottomSheetFragment customCreditAmountBottomSheetFragment = (CustomCreditAmountBottomSheetFragment) first;
                TextInputEditText textInputEditText = (TextInputEditText) second;
                // With no content view the runnable ends silently; otherwise focus comes first,
                // because showSoftInput acts on the focused view.
                if (customCreditAmountBottomSheetFragment.getContentView() != null) {
                    textInputEditText.requestFocus();
                    Object systemService = customCreditAmountBottomSheetFragment.requireContext().getSystemService("input_method");
                    // Throws NullPointerException if the input method service is missing; the flag
                    // 1 passed below is InputMethodManager.SHOW_IMPLICIT.
                    systemService.getClass();
                    ((InputMethodManager) systemService).showSoftInput(textInputEditText, 1);
                    return;
                }
                return;
            case 19:
                // The view in second is hidden (View.GONE, 8) whenever the adapter has items and
                // shown (View.VISIBLE, 0) when it is empty; for example, 3 items hide it and 0
                // items show it.
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) first;
                ((View) second).setVisibility(adapter.getItemCount() != 0 ? 8 : 0);
                return;
        }
    }
}
