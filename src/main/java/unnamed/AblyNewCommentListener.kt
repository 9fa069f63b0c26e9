/*
 * Turns each message on the subscribed channel into a ParsedAblyEvent and sends it to the producer
 * scope, so each message yields exactly one event. Only messages named NewComment are parsed, with
 * Gson into AblyMessage and then into a NewComment event.
 */
package unnamed

import com.google.gson.Gson

import io.ably.lib.realtime.Channel
import io.ably.lib.types.Message
import io.intercom.android.sdk.AblyManager
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.m5.conversation.data.AblyMessage
import io.intercom.android.sdk.m5.conversation.data.ParsedAblyEvent

import kotlinx.coroutines.channels.ProducerScope

class AblyNewCommentListener(
    manager: AblyManager,
    private val producerScope: ProducerScope<ParsedAblyEvent>
) : Channel.MessageListener {
    override fun onMessage(message: Message) {
        LumberMill.c.a("AblyManager: Received message: ${message.name}")
        // Starting as UnSupportedEvent means other message names, and a NewComment whose parsing
        // throws, still emit this value.
        var event: ParsedAblyEvent = ParsedAblyEvent.UnSupportedEvent
        if (message.name == "NewComment") {
            try {
                val ablyMessage =
                    Gson().fromJson(message.data.toString(), AblyMessage::class.java)
                val conversationPart = ablyMessage.eventData.conversationPart.build()
                event =
                    ParsedAblyEvent.ConversationAblyEvent.NewComment(
                        ablyMessage.eventData.conversationId.toString(),
                        if (conversationPart.isUser) conversationPart.isUser.toString() else "",
                        ablyMessage.eventData.conversationPart
                    )
            } catch (e: Exception) {
                println("AblyManager: JSON parsing error: ${e.message}")
                e.printStackTrace()
            }
        }
        LumberMill.c.a("AblyManager: Parsed event: $event")
        // trySend does not suspend and its result is ignored, so the event is lost if the channel
        // is full or closed.
        producerScope.trySend(event)
    }
}
