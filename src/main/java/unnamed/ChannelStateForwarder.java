/*
 * Forwards each Ably channel state change to the handler in AblyManager's g field, reading that
 * field anew for every event and dropping events while it is null.
 */
package unnamed;

import io.ably.lib.realtime.ChannelStateListener;
import io.intercom.android.sdk.AblyManager;

public final class ChannelStateForwarder implements ChannelStateListener {
    public final AblyManager ablyManager;

    public ChannelStateForwarder(AblyManager ablyManager) {
        this.ablyManager = ablyManager;
    }

    @Override
    public final void onChannelStateChanged(ChannelStateListener.ChannelStateChange channelStateChange) {
        ChannelStateHandler handler = this.ablyManager.g;
        if (handler != null) {
            handler.onChannelStateChanged(channelStateChange);
        }
    }
}
