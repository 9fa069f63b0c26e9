/*
 * Chooses between two stored actions. Kind 0 runs the primary action for true and the secondary
 * action for false. Any other kind runs the primary action and then closes the given context menu
 * session, unless the secondary action, used as a predicate, returns false.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuCallback implements Function1 {
    public final int kind;
    /**
     * Called on true in kind 0 and on every call in the other kind, with no null check guarding
     * it.
     */
    public final Function0 primaryAction;
    /**
     * In the default kind it must return a Boolean, or the cast fails, though it may be null
     * there. In kind 0 it must be non-null whenever false arrives.
     */
    public final Function0 secondaryAction;

    public TextContextMenuCallback(Function0 primaryAction, Function0 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 secondary = this.secondaryAction;
        Function0 primary = this.primaryAction;
        switch (i) {
            case 0:
                // A null argument throws on unboxing, so only true or false reaches an action.
                if (((Boolean) obj).booleanValue()) {
                    primary.invoke();
                } else {
                    secondary.invoke();
                }
                return unit;
            default:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                // The primary action runs before the close decision, so the session is still open
                // while it runs.
                primary.invoke();
                // without a second action the session is always closed
                boolean booleanValue = secondary != null ? ((Boolean) secondary.invoke()).booleanValue() : true;
                if (booleanValue) {
                    textContextMenuSession.close();
                }
                return unit;
        }
    }
}
