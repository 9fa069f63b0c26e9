/*
 * Defers handing a stored Conversation to a stored one-argument callback until invoked with no
 * arguments, then returns Unit.
 */
package unnamed;

import io.intercom.android.sdk.models.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConversationCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Conversation conversation;

    public ConversationCallback(Function1 callback, Conversation conversation, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant value never changes the behaviour: the
        // callback receives the conversation and Unit is returned.
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                this.callback.invoke(this.conversation);
                return unit;
            default:
                Unit defaultUnit = Unit.INSTANCE;
                this.callback.invoke(this.conversation);
                return defaultUnit;
        }
    }
}
