/*
 * Serves two roles chosen by id. Ids 0 and 1 call ConversationKebabKt.a again with the list, the
 * two callbacks and the long held at construction, plus the Composer passed in. Id 2, set only by
 * the four-argument constructor, receives two bitmaps and refreshes a conversation notification:
 * it first writes the first bitmap as a PNG into the cache's images folder and turns it into a
 * FileProvider URI. Then, holding the IntercomNotificationHandler lock, it swaps the matching
 * message for a copy carrying that URI and a new sender icon, stores the rebuilt conversation
 * list, and after releasing the lock hands the result to IntercomNotificationHandler.b.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.app.Person;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import com.intercom.twig.Twig;

import io.intercom.android.sdk.IntercomFileProviderKt;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushBitmapUtilsKt;
import io.intercom.android.sdk.m5.push.IntercomPushData$ConversationPushData;
import io.intercom.android.sdk.m5.push.NotificationChannel;
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntercomNotificationUpdater implements Function2 {
    public final int id;
    /**
     * Holds the list for ids 0 and 1 or the push data for id 2; second and third likewise change
     * type with the id, and value is the long matched against message b fields in id 2.
     */
    public final Object first;
    public final long value;
    public final Object second;
    public final Object third;

    /**
     * Meant for ids 0 and 1; any other id would reach the notification branch, where casting the
     * stored list to push data throws ClassCastException.
     */
    public IntercomNotificationUpdater(List list, Function1 function1, long value, Function1 function12, int flags, int id) {
        this.id = id;
        this.first = list;
        this.second = function1;
        this.value = value;
        this.third = function12;
    }

    public IntercomNotificationUpdater(long value, Context context, IntercomPushData$ConversationPushData pushData, NotificationChannel channel) {
        this.id = 2;
        this.first = pushData;
        this.value = value;
        this.second = context;
        this.third = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                List list = (List) first;
                Function1 function1 = (Function1) second;
                Function1 function12 = (Function1) third;
                ((Integer) obj2).getClass();
                ConversationKebabKt.a(list, function1, this.value, function12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                List list2 = (List) first;
                Function1 function13 = (Function1) second;
                Function1 function14 = (Function1) third;
                ((Integer) obj2).getClass();
                ConversationKebabKt.a(list2, function13, this.value, function14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                IntercomPushData$ConversationPushData conversationPushData = (IntercomPushData$ConversationPushData) first;
                long messageId = this.value;
                Context context = (Context) second;
                NotificationChannel notificationChannel = (NotificationChannel) third;
                Bitmap bitmap = (Bitmap) obj;
                Bitmap bitmap2 = (Bitmap) obj2;
                Uri uri = null;
                // A null first bitmap skips the file step, so the message is rebuilt with a null
                // URI.
                if (bitmap != null) {
                    IntercomNotificationHandler intercomNotificationHandler = IntercomNotificationHandler.INSTANCE;
                    Twig twig = IntercomPushBitmapUtilsKt.a;
                    try {
                        File file = new File(context.getCacheDir(), "images");
                        file.mkdirs();
                        // A random UUID name gives every image its own file, so earlier images are
                        // never overwritten.
                        File file2 = new File(file, UUID.randomUUID().toString() + ".png");
                        FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.b(new FileOutputStream(file2), file2);
                        // PNG is lossless, so the quality value 90 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        uri = FileProvider.d(context, file2, IntercomFileProviderKt.fileProviderAuthority(context));
                    } catch (Exception e) {
                        IntercomPushBitmapUtilsKt.a.e("Failed to create bitmap URI: " + e.getMessage());
                    }
                }
                IntercomNotificationHandler intercomNotificationHandler2 = IntercomNotificationHandler.INSTANCE;
                String str = conversationPushData.c;
                Pair pair = null;
                // Replace the matching message with one carrying the new image and sender icon
                synchronized (intercomNotificationHandler2) {
                    IntercomPushConversation conversation = null;
                    // Takes the first conversation whose a equals the push data's c; if none
                    // matches or it has no messages, pair stays null and nothing is handed on.
                    for (Object item : (Iterable) IntercomNotificationHandler.b) {
                        if (((IntercomPushConversation) item).a.equals(str)) {
                            conversation = (IntercomPushConversation) item;
                            break;
                        }
                    }
                    if (conversation != null && !conversation.c.isEmpty()) {
                        int index = 0;
                        Iterator iterator = conversation.c.iterator();
                        // Linear search for the first message whose b equals the stored long;
                        // index ends as -1 when none matches, and then nothing changes.
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((IntercomPushConversation.Message) iterator.next()).b == messageId) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            IntercomPushConversation.Message message = (IntercomPushConversation.Message) conversation.c.get(index);
                            Person sender = message.a;
                            Person person;
                            if (sender != null) {
                                Person.Builder builder = new Person.Builder();
                                builder.a = sender.a;
                                builder.d = sender.d;
                                // The b slot gets an icon made from the second bitmap when one was
                                // given; otherwise the sender's existing b is kept.
                                builder.b = bitmap2 != null ? IconCompat.a(bitmap2) : sender.b;
                                person = builder.a();
                            } else {
                                person = null;
                            }
                            long messageTime = message.b;
                            String messageText = message.c;
                            IntercomPushConversation.Message updatedMessage = new IntercomPushConversation.Message(person, messageTime, messageText, uri);
                            // Works on a copy, so the conversation object already in the shared
                            // list is not changed in place.
                            ArrayList messages = new ArrayList<>((Collection) conversation.c);
                            messages.set(index, updatedMessage);
                            IntercomPushConversation updatedConversation = IntercomPushConversation.a(conversation, null, messages, 3);
                            // Keeps every conversation except those with the same key;
                            // CollectionsKt.O then combines them with the updated one, and the
                            // result replaces IntercomNotificationHandler.b while the lock is
                            // still held.
                            ArrayList otherConversations = new ArrayList<>();
                            for (Object item : (Iterable) IntercomNotificationHandler.b) {
                                if (!((IntercomPushConversation) item).a.equals(str)) {
                                    otherConversations.add(item);
                                }
                            }
                            ArrayList conversations = (ArrayList) (IntercomNotificationHandler.b = CollectionsKt.O(otherConversations, updatedConversation));
                            pair = new Pair<>(updatedConversation, conversations);
                        }
                    }
                }
                // Runs after the lock is released, using the conversation and list captured inside
                // it, so the handler call does not hold the lock.
                if (pair != null) {
                    IntercomPushConversation intercomPushConversation = (IntercomPushConversation) pair.a;
                    List list3 = (List) pair.b;
                    IntercomNotificationHandler intercomNotificationHandler3 = IntercomNotificationHandler.INSTANCE;
                    IntercomNotificationHandler.b(context, intercomPushConversation, list3, conversationPushData, true, notificationChannel, bitmap2);
                }
                return unit;
        }
    }
}
