/*
 * Wraps a deferred call that hands a stored Conversation to a DispatchFunction as a no-argument
 * Kotlin function returning Unit. The kind code is kept, but both branches of invoke make the same
 * call.
 */
package unnamed;

import io.intercom.android.sdk.models.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationInvoker implements Function0 {
    public final int kind;
    public final Conversation conversation;
    public final DispatchFunction listener;

    public ConversationInvoker(DispatchFunction dispatchFunction, Conversation conversation, int kind) {
        this.kind = kind;
        this.listener = dispatchFunction;
        this.conversation = conversation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Conversation conversation = this.conversation;
        DispatchFunction dispatchFunction = this.listener;
        // Whatever the kind, the listener receives the conversation captured at construction, not
        // one read when invoke runs.
        switch (i) {
            case 0:
                dispatchFunction.invoke(conversation);
                return unit;
            default:
                dispatchFunction.invoke(conversation);
                return unit;
        }
    }
}
