/*
 * Forwards each realtime channel message to the AblyNewCommentListener held by the given
 * AblyManager. The manager's field is read again for every message, and the message is dropped
 * while that field is null.
 */
package unnamed;

import io.ably.lib.realtime.ChannelBase;
import io.ably.lib.types.Message;
import io.intercom.android.sdk.AblyManager;

public final class AblyMessageForwarder implements ChannelBase.MessageListener {
    public final AblyManager manager;

    public AblyMessageForwarder(AblyManager ablyManager) {
        this.manager = ablyManager;
    }

    @Override // io.ably.lib.realtime.ChannelBase.MessageListener
    public final void onMessage(Message message) {
        AblyNewCommentListener ablyNewCommentListener = this.manager.e;
        if (ablyNewCommentListener != null) {
            ablyNewCommentListener.onMessage(message);
        }
    }
}
