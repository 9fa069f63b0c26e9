/*
 * Callback for the conversation screen. It takes either a list or a single block, first calls
 * ConversationScreenKt.c with the captured coroutine scope and mutable state, then passes the
 * argument to the wrapped callback and returns Unit. The mode set at construction decides which
 * type the argument is cast to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationUpdateHandler implements Function1 {
    public final Function1 callback;
    public final CoroutineScope scope;
    public final MutableState state;
    public final int mode;

    public ConversationUpdateHandler(Function1 callback, CoroutineScope coroutineScope, MutableState mutableState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        CoroutineScope scope = this.scope;
        Function1 callback = this.callback;
        // Mode 0 expects a List and any other mode expects a Block. An argument of the wrong type
        // throws ClassCastException before the state call or the callback runs.
        switch (mode) {
            case 0:
                List list = (List) obj;
                // Calling getClass() on a null argument throws NullPointerException, so null input
                // never reaches ConversationScreenKt.c or the callback.
                list.getClass();
                ConversationScreenKt.c(scope, state);
                callback.invoke(list);
                return unit;
            default:
                Block block = (Block) obj;
                block.getClass();
                ConversationScreenKt.c(scope, state);
                callback.invoke(block);
                return unit;
        }
    }
}
