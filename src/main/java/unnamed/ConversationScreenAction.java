/*
 * Wraps a no-argument callback that passes the stored coroutine scope and mutable state to
 * ConversationScreenKt.c and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationScreenAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Compose state handed through as is; this class neither reads nor writes it.
     */
    public final MutableState state;

    public ConversationScreenAction(CoroutineScope coroutineScope, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        CoroutineScope coroutineScope = this.scope;
        // Both branches make the same call, so every kind value behaves the same.
        switch (kind) {
            case 0:
                ConversationScreenKt.c(coroutineScope, mutableState);
                return unit;
            default:
                ConversationScreenKt.c(coroutineScope, mutableState);
                return unit;
        }
    }
}
