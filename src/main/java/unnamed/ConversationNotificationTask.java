/*
 * Merges one incoming conversation push into the shared list of pushed conversations, then hands
 * the result to IntercomNotificationHandler.b for display. Under a lock on
 * IntercomNotificationHandler.a, invoke looks up the stored conversation whose id matches the push
 * and builds a message from the push and the captured timestamp. It then either starts a new
 * conversation or extends the existing one and recomputes its title from the distinct senders. The
 * updated entry replaces any entry with the same id, and the new list is written back to the
 * static field IntercomNotificationHandler.b before the handler is called outside the lock.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.Person;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData$ConversationPushData;
import io.intercom.android.sdk.m5.push.NotificationChannel;
import io.intercom.android.sdk.m5.push.ui.ConversationStylePushUIKt;
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;
import io.intercom.android.sdk.utilities.Phrase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Implements Function0, so nothing runs until invoke is called; invoke then uses the four values
 * captured at construction and returns Unit.
 */
public final class ConversationNotificationTask implements Function0 {
    public final Context context;
    public final IntercomPushData$ConversationPushData pushData;
    /**
     * Time handed to ConversationStylePushUIKt.a together with the push when the new message is
     * built.
     */
    public final long timestamp;
    public final NotificationChannel channel;

    public ConversationNotificationTask(long timestamp, Context context, IntercomPushData$ConversationPushData pushData, NotificationChannel channel) {
        this.context = context;
        this.pushData = pushData;
        this.timestamp = timestamp;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        IntercomPushData$ConversationPushData pushData = this.pushData;
        long timestamp = this.timestamp;
        NotificationChannel channel = this.channel;
        IntercomPushConversation conversation;
        ArrayList updatedConversations;
        // Reading, rebuilding and storing IntercomNotificationHandler.b all happen inside this
        // block, so two pushes handled at once cannot both read the old list and overwrite each
        // other's update.
        synchronized (IntercomNotificationHandler.a) {
            Object conversations = IntercomNotificationHandler.b;
            Iterable iterable = (Iterable) conversations;
            Iterator it = iterable.iterator();
            Object found;
            // Linear search for the first stored conversation whose id field a equals the push's
            // id c; found stays null when the list is empty or nothing matches.
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((IntercomPushConversation) found).a.equals(pushData.c)) {
                    break;
                }
            }
            IntercomPushConversation existingConversation = (IntercomPushConversation) found;
            IntercomPushConversation.Message newMessage = ConversationStylePushUIKt.a(pushData, timestamp);
            // No stored conversation with this id, so a new one is started that holds just the new
            // message.
            if (existingConversation == null) {
                String conversationId = pushData.c;
                String conversationTitle = pushData.a;
                // When StringsKt.x holds for the pushed title, the localized new-notifications
                // string is used as the title instead.
                if (StringsKt.x(conversationTitle)) {
                    conversationTitle = context.getString(plus.fax.android.R.string.intercom_new_notifications);
                }
                conversation = new IntercomPushConversation(conversationId, conversationTitle, CollectionsKt.F(newMessage));
            } else {
                IntercomPushConversation.Message lastMessage = (IntercomPushConversation.Message) CollectionsKt.E(existingConversation.c);
                // If the last stored message exists and has its e flag set, the history restarts
                // with only the new message; otherwise CollectionsKt.O combines the existing
                // messages with the new one. An empty history gives a null last message and takes
                // the second path.
                List messages = lastMessage != null && lastMessage.e ? CollectionsKt.F(newMessage) : CollectionsKt.O((Collection) existingConversation.c, newMessage);
                Iterable<IntercomPushConversation.Message> messageIterable = (Iterable) messages;
                // Collects the sender of each message in order, skipping messages that carry no
                // Person.
                ArrayList participants = new ArrayList();
                for (IntercomPushConversation.Message message : messageIterable) {
                    Person person = message.a;
                    if (person != null) {
                        participants.add(person);
                    }
                }
                // Keeps the first Person seen for each key d, in message order, so a sender who
                // wrote several messages counts once.
                HashSet seenKeys = new HashSet();
                ArrayList distinctParticipants = new ArrayList();
                for (Object participant : participants) {
                    if (seenKeys.add(((Person) participant).d)) {
                        distinctParticipants.add(participant);
                    }
                }
                String title;
                // With two or more distinct senders, the title becomes the first sender's name
                // plus a count of the others; with zero or one sender, the existing title is kept.
                // Example: senders A, B, C give otherCount 2, so A's name is followed by the
                // multiple-participant phrase with other_participant_count set to 2, while senders
                // A, B give A's name plus the one-other suffix.
                if (distinctParticipants.size() > 1) {
                    String name = ((Person) CollectionsKt.D(distinctParticipants)).a.toString();
                    int otherCount = distinctParticipants.size() - 1;
                    if (otherCount == 1) {
                        StringBuilder builder = GeneralUtils.newStringBuilder(name);
                        builder.append(context.getString(plus.fax.android.R.string.intercom_group_conversation_1_other_participant_count_short));
                        name = builder.toString();
                    } else if (otherCount > 1) {
                        StringBuilder builder = GeneralUtils.newStringBuilder(name);
                        Phrase phrase = Phrase.c(plus.fax.android.R.string.intercom_group_conversation_multiple_other_participant_count_short, context);
                        phrase.e("other_participant_count", otherCount);
                        builder.append(phrase.b());
                        name = builder.toString();
                    }
                    title = name.toString();
                } else {
                    title = existingConversation.b;
                }
                // Builds the updated conversation from the existing one with the new title and
                // message list through IntercomPushConversation.a.
                conversation = IntercomPushConversation.a(existingConversation, title, messages, 1);
            }
            Iterable otherIterable = (Iterable) conversations;
            // Removes every stored entry whose id matches the updated conversation, and
            // CollectionsKt.O then adds the updated one, so that id appears once in the new list.
            ArrayList remaining = new ArrayList();
            for (Object other : otherIterable) {
                if (!((IntercomPushConversation) other).a.equals(conversation.a)) {
                    remaining.add(other);
                }
            }
            updatedConversations = (ArrayList) CollectionsKt.O(remaining, conversation);
            IntercomNotificationHandler.b = updatedConversations;
        }
        IntercomNotificationHandler intercomNotificationHandler = IntercomNotificationHandler.a;
        // Called after the lock is released, with the updated conversation, the full new list, the
        // original push and the channel; the false and null arguments are fixed for this path.
        IntercomNotificationHandler.b(context, conversation, updatedConversations, pushData, false, channel, null);
        return Unit.INSTANCE;
    }
}
