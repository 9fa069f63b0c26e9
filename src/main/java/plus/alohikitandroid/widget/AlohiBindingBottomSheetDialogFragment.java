/*
 * Adds a typed view binding to the bottom-sheet base. The layout from getLayoutResId is inflated
 * as the sheet's content. Once the base class reports the content view, bindView turns it into a
 * binding and onBindingCreated receives it. The binding field is set by that step and cleared
 * again in onDestroyView.
 */
package plus.alohikitandroid.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlohiBindingBottomSheetDialogFragment<VB> extends AlohiBottomSheetDialogFragment {
    public Object binding;

    public abstract VB bindView(@NonNull View contentView);

    public abstract int getLayoutResId();

    public void onBindingCreated(@NonNull Object binding) {
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    @NonNull
    public final View createContentView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup contentParent) {
        // attachToRoot is false because the base class adds the returned view to contentParent
        // itself.
        View inflate = layoutInflater.inflate(getLayoutResId(), contentParent, false);
        inflate.getClass();
        return inflate;
    }

    @Override
    public final void onContentViewCreated(@NonNull View contentView, @Nullable Bundle bundle) {
        contentView.getClass();
        VB bind = bindView(contentView);
        this.binding = bind;
        onBindingCreated(bind);
    }
}
