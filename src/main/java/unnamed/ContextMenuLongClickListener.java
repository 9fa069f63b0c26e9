/*
 * Long-click listener with two behaviours chosen by type. Type 0 invokes a stored Function0 and
 * returns its Boolean as the consumed flag. Any other type opens the view's context menu when the
 * target is a SendFaxFragment.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.SendFaxFragment;

import kotlin.jvm.functions.Function0;

public final class ContextMenuLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public ContextMenuLongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (this.type) {
            case 0:
                // For type 0 the target must be a Function0 that returns a Boolean, or a cast
                // throws.
                Function0 onLongClick = (Function0) this.target;
                return ((Boolean) onLongClick.invoke()).booleanValue();
            default:
                // The handler returns false, leaving the event unconsumed, while the fragment has
                // no attached activity.
                if (((SendFaxFragment) this.target).getAttachedActivity() != null) {
                    v.showContextMenu();
                    return true;
                }
                return false;
        }
    }
}
