/*
 * Holds the captured arguments of one of two composable calls so the Compose runtime can call them
 * again. invoke(composer, ignored) casts the stored fields back and re-enters either a
 * conversation message-row function or a Material3 text-field function with the same arguments.
 * Each constructor fixes the mode and decides which generic field holds which argument, and invoke
 * reads them back by the same mapping, so a constructor and its switch branch must change
 * together. The fields sixth and ninth are typed Function because they hold Function1 values in
 * mode 0 and Function2 values in mode 1.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.states.SenderMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FailedMessage;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda5 implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function sixth;
    public final Object seventh;
    public final Object eighth;
    public final Function ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    /**
     * The changed mask captured from the original call; invoke sets its bit 0 before passing it
     * on.
     */
    public final int changed;
    /**
     * Second mask: passed through unchanged in mode 0, but run through updateChangedFlags in mode
     * 1.
     */
    public final int extraFlags;

    /**
     * Mode 0 constructor: stores the message-row arguments in first to twelfth in the order the
     * callee takes them, with the boolean kept apart in flag.
     */
    public ComposeContentLambda5(Part part, GroupingPosition groupingPosition, boolean isFromConversationBottom, Modifier modifier, String lastPrefix, SenderMetadata sender, Function1 function1, List list, List stackedAvatarBitmaps, Function1 function12, PendingMessage.FailedMediaUploadData failedMediaUploadData, FailedMessage failedMessageSequence, Function1 function13, int changed, int defaultFlags) {
        this.mode = 0;
        this.first = part;
        this.second = groupingPosition;
        this.flag = isFromConversationBottom;
        this.third = modifier;
        this.fourth = lastPrefix;
        this.fifth = sender;
        this.sixth = function1;
        this.seventh = list;
        this.eighth = stackedAvatarBitmaps;
        this.ninth = function12;
        this.tenth = failedMediaUploadData;
        this.eleventh = failedMessageSequence;
        this.twelfth = function13;
        this.changed = changed;
        this.extraFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object p) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        switch (i) {
            case 0:
                Part part = (Part) this.first;
                GroupingPosition groupingPosition = (GroupingPosition) this.second;
                Modifier modifier = (Modifier) this.third;
                String lastPrefix = (String) this.fourth;
                SenderMetadata sender = (SenderMetadata) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                List list = (List) this.seventh;
                List stackedAvatarBitmaps = (List) this.eighth;
                Function1 function12 = (Function1) this.ninth;
                PendingMessage.FailedMediaUploadData failedMediaUploadData = (PendingMessage.FailedMediaUploadData) this.tenth;
                FailedMessage failedMessage = (FailedMessage) this.eleventh;
                Function1 function13 = (Function1) this.twelfth;
                Composer composer2 = (Composer) composer;
                // ORing in 1 sets bit 0 of the stored mask, so a stored mask of 6 enters
                // updateChangedFlags as 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BubbleMessageRowKt.b(part, groupingPosition, this.flag, modifier, lastPrefix, sender, function1, list, stackedAvatarBitmaps, function12, failedMediaUploadData, failedMessage, function13, composer2, updatedChanged, this.extraFlags);
                return unit;
            default:
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                Function3 function3 = (Function3) this.third;
                Function2 function24 = (Function2) this.fourth;
                Function2 function25 = (Function2) this.fifth;
                Function2 function26 = (Function2) this.sixth;
                // In mode 1 the fields are not read in argument order. ninth holds the seventh
                // function, seventh and eighth hold the float producer and the composable lambda,
                // and twelfth holds the label position.
                Function2 function27 = (Function2) this.ninth;
                TextFieldLabelPosition.Attached attached = (TextFieldLabelPosition.Attached) this.twelfth;
                FloatProducer floatProducer = (FloatProducer) this.seventh;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.eighth;
                Function2 function28 = (Function2) this.tenth;
                PaddingValues paddingValues = (PaddingValues) this.eleventh;
                Composer textFieldComposer = (Composer) composer;
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Unlike mode 0, the second mask also goes through updateChangedFlags, while only
                // the first mask gets bit 0 set.
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                TextFieldKt.b(function2, function22, function3, function24, function25, function26, function27, this.flag, attached, floatProducer, composableLambdaImpl, function28, paddingValues, textFieldComposer, updatedChanged1, updatedChanged2);
                return unit;
        }
    }

    /**
     * Mode 1 constructor: its seventh Function2 goes to ninth and the label position to twelfth,
     * so every argument still gets its own slot. invoke's default branch relies on exactly this
     * mapping.
     */
    public ComposeContentLambda5(Function2 function2, Function2 function22, Function3 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, boolean v, TextFieldLabelPosition.Attached textFieldLabelPosition1, FloatProducer floatProducer1, ComposableLambdaImpl composableLambdaImpl1, Function2 function28, PaddingValues paddingValues1, int changed, int defaultFlags) {
        this.mode = 1;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.fourth = function24;
        this.fifth = function25;
        this.sixth = function26;
        this.ninth = function27;
        this.flag = v;
        this.twelfth = textFieldLabelPosition1;
        this.seventh = floatProducer1;
        this.eighth = composableLambdaImpl1;
        this.tenth = function28;
        this.eleventh = paddingValues1;
        this.changed = changed;
        this.extraFlags = defaultFlags;
    }
}
