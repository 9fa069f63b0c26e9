/*
 * Routes Ably connection state changes to one of two destinations, chosen once by the constructor
 * used. The manager-only constructor sets kind 0, and the constructor that also takes a producer
 * scope sets kind 1. target keeps whichever object was passed in, and onConnectionStateChanged
 * casts it back according to kind. kind and target must therefore always be set together.
 */
package unnamed

import io.ably.lib.realtime.ConnectionStateListener
import io.intercom.android.sdk.AblyManager
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.m5.conversation.data.ParsedAblyEvent
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope

/**
 * Kind 0 logs connection changes and forwards them to the manager's listener;
 * kind 1 sends them as [ParsedAblyEvent]s to a producer scope.
 */
class AblyConnectionListener : ConnectionStateListener {

    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 would take the
     * producer-scope branch.
     */
    val kind: Int
    /**
     * Holds the AblyManager for kind 0 or the ProducerScope for kind 1, so the cast in the
     * matching branch succeeds.
     */
    val target: Any

    constructor(manager: AblyManager) {
        this.kind = 0
        this.target = manager
    }

    constructor(manager: AblyManager, producerScope: ProducerScope<*>) {
        this.kind = 1
        this.target = producerScope
    }

    override fun onConnectionStateChanged(state: ConnectionStateListener.ConnectionStateChange?) {
        val log = LumberMill.c
        when (kind) {
            0 -> {
                val manager = target as AblyManager
                // state is asserted non-null, so a null change throws before anything is logged or
                // forwarded. Of the state names, only "connected" and "failed" are logged here,
                // but every state is forwarded.
                when (state!!.current.name) {
                    "connected" -> log.a("AblyManager: Connected")
                    "failed" -> log.b("AblyManager: Connection failed: ${state.reason}")
                    else -> {}
                }
                // When manager.f is null, the change is logged but not forwarded.
                val additional = manager.f
                additional?.onConnectionStateChanged(state)
            }
            else -> {
                val scope = target as ProducerScope<*>
                // Only "connected", "closed" and "failed" produce an event; every other state name
                // is dropped without an event or a log.
                when (state!!.current.name) {
                    "connected" -> {
                        // The cast to ChannelCoroutine makes a reachable; the ParsedAblyEvent type
                        // argument is unchecked at runtime.
                        val producer = scope as ChannelCoroutine<ParsedAblyEvent>
                        producer.a(ParsedAblyEvent.AblyConnected)
                    }
                    "closed" -> {
                        val producer = scope as ChannelCoroutine<ParsedAblyEvent>
                        producer.a(ParsedAblyEvent.AblyClosed)
                        log.a("AblyManager: Connection closed")
                    }
                    "failed" -> {
                        val producer = scope as ChannelCoroutine<ParsedAblyEvent>
                        producer.a(ParsedAblyEvent.AblyFailed)
                        log.b("AblyManager: Connection failed")
                    }
                }
            }
        }
    }
}
