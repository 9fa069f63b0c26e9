/*
 * Builds one of two back-navigation objects for a ComponentDialog, chosen by kind. Kind 0 creates
 * a DirectNavigationEventInput and passes it to the dialog's navigation event dispatcher before
 * returning it. Every other kind creates an OnBackPressedDispatcher backed by a ViewDelayTask over
 * the same dialog.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class DispatcherFactory implements Function0 {
    public final int kind;
    public final ComponentDialog dialog;

    public DispatcherFactory(ComponentDialog componentDialog, int kind) {
        this.kind = kind;
        this.dialog = componentDialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentDialog componentDialog = this.dialog;
        switch (kind) {
            case 0:
                int initMarker = ComponentDialog.a;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                componentDialog.getNavigationEventDispatcher().b(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                int dialogInitMarker = ComponentDialog.a;
                // The ViewDelayTask built with kind 11 becomes the dispatcher's fallback Runnable,
                // which runs only when no enabled callback handles the back press.
                int taskKind = 11;
                return new OnBackPressedDispatcher(new ViewDelayTask(componentDialog, taskKind));
        }
    }
}
