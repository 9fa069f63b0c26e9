/*
 * Handles taps on an action item row, with the stored type choosing what a tap does. With type 0,
 * the whole row is routed by the item's sub-action: a switch is toggled or reported, and anything
 * else runs the item's click action. Any other type runs the click action only when the sub-action
 * is a button and ignores the tap otherwise.
 */
package unnamed;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import plus.alohikitandroid.widget.ActionItemBase;
import plus.alohikitandroid.widget.ActionItemSubAction;

public final class ActionItemClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 handles the whole row, and every other value handles only
     * button sub-actions.
     */
    public final int type;
    public final ActionItemBase item;

    public ActionItemClickListener(final ActionItemBase item, final int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final ActionItemBase item = this.item;
        switch (type) {
            case 0: {
                final MaterialSwitch switchView = item.switchView;
                final ActionItemSubAction subAction = item.getSubAction();
                if (subAction instanceof ActionItemSubAction.Switch) {
                    // A disabled item ignores switch taps entirely, so neither the switch nor the
                    // callback is touched.
                    if (item.isEnabled()) {
                        if (((ActionItemSubAction.Switch)subAction).getToggleOnInteraction()) {
                            // XOR with true negates the current state, so a checked switch becomes
                            // unchecked and an unchecked one becomes checked.
                            switchView.setChecked(switchView.isChecked() ^ true);
                        }
                        else {
                            final Function1 onCheckedChange = ((ActionItemSubAction.Switch)subAction).getOnCheckedChange();
                            if (onCheckedChange != null) {
                                // Without toggle-on-interaction the switch keeps its state, and
                                // the callback gets the value it would have become, e.g. false
                                // while the switch is currently checked.
                                onCheckedChange.invoke(switchView.isChecked() ^ true);
                            }
                        }
                    }
                }
                else if (subAction instanceof ActionItemSubAction.Dropdown) {
                    final Function0 dropdownAction = item.clickAction;
                    if (dropdownAction != null) {
                        dropdownAction.invoke();
                    }
                }
                else {
                    // Also reached when getSubAction returns null, since instanceof is false for
                    // null; a null click action makes the tap a no-op.
                    final Function0 defaultAction = item.clickAction;
                    if (defaultAction != null) {
                        defaultAction.invoke();
                    }
                }
                break;
            }
            default: {
                if (item.getSubAction() instanceof ActionItemSubAction.Button) {
                    final Function0 buttonAction = item.clickAction;
                    if (buttonAction != null) {
                        buttonAction.invoke();
                    }
                }
                break;
            }
        }
    }
}
