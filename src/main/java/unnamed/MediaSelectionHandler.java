/*
 * Holds two callbacks in one class, and the constructor decides which one. The three-callback
 * constructor sets kind 1, which sends each image load state to a loading, success or error
 * callback. The answer constructor sets kind 0, which turns a list of picked Uris into media items
 * and passes an updated media answer to the callback. The payload and context fields mean
 * different things per kind, so invoke casts them according to kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import coil.compose.AsyncImagePainter;
import coil.compose.UtilsKt;
import coil.size.RealSizeResolver;

import io.intercom.android.sdk.m5.conversation.utils.URIExtensionsKt;
import io.intercom.android.sdk.m5.upload.data.MediaData;
import io.intercom.android.sdk.survey.ui.models.Answer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MediaSelectionHandler implements Function1 {
    /**
     * Only the constructors set it, to 0 or 1, and it decides how payload and context are cast in
     * invoke.
     */
    public final int kind;
    /**
     * Holds the current Answer for kind 0 and the success callback for kind 1.
     */
    public final Object payload;
    public final Function1 callback;
    /**
     * Holds the Context used for each Uri in kind 0, and the error callback in kind 1.
     */
    public final Object context;

    public MediaSelectionHandler(Function1 onLoading, Function1 onSuccess, Function1 onError) {
        this.kind = 1;
        this.callback = onLoading;
        this.payload = onSuccess;
        this.context = onError;
    }

    public MediaSelectionHandler(Answer answer, Function1 function1, Context context) {
        this.kind = 0;
        this.payload = answer;
        this.callback = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                Answer answer = (Answer) payloadValue;
                Context context = (Context) contextValue;
                List list = (List) obj;
                list.getClass();
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object uri : iterable) {
                    // Uris for which URIExtensionsKt.b returns null are skipped. For example,
                    // three Uris with one such result give two media items.
                    MediaData.Media media = URIExtensionsKt.b(context, (Uri) uri);
                    if (media != null) {
                        arrayList.add(media);
                    }
                }
                // Presized to the filtered count; 10 is the size the Kotlin helper falls back to
                // when a count is unknown.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new Answer.MediaAnswer.MediaItem((MediaData.Media) it.next()));
                }
                // a first selection replaces the initial empty answer, later ones are appended
                if (answer instanceof Answer.NoAnswer.InitialNoAnswer) {
                    function1.invoke(new Answer.MediaAnswer(arrayList2));
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    // Any answer other than InitialNoAnswer is cast to MediaAnswer. This relies on
                    // earlier selections having stored a MediaAnswer; any other Answer subtype
                    // throws ClassCastException.
                    Answer.MediaAnswer mediaAnswer = (Answer.MediaAnswer) answer;
                    mediaAnswer.getClass();
                    // The new list holds the old items first and the new ones after. For example,
                    // two earlier items plus one new item give a three-item answer in that order.
                    arrayList3.addAll(mediaAnswer.a);
                    arrayList3.addAll(arrayList2);
                    function1.invoke(new Answer.MediaAnswer(arrayList3));
                }
                return unit;
            default:
                Function1 onSuccess = (Function1) payloadValue;
                Function1 onError = (Function1) contextValue;
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                RealSizeResolver realSizeResolver = UtilsKt.b;
                // Each callback may be null; a null callback makes its state a no-op.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    if (function1 != null) {
                        function1.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter.State.Success) {
                    if (onSuccess != null) {
                        onSuccess.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    if (onError != null) {
                        onError.invoke(state);
                    }
                } else if (!(state instanceof AsyncImagePainter.State.Empty)) {
                    CallbackAdapters.throwNoWhenBranchMatched();
                    unit = null;
                }
                return unit;
        }
    }
}
