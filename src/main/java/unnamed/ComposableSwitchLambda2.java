/*
 * Restart lambda for several composables, selected by kind: it unpacks two stored objects and a
 * long and calls the matching composable with the composer it is given. Kinds 0 to 4 map to the
 * cursor handle, attachment block, text block, ticket progress indicator and upload-question
 * header, and any other kind draws a validation error. The integer second argument is only
 * null-checked, and the change flags passed on are always computed from the constant 1. The three
 * constructors fill the fields in different orders, so the constructor used must match how invoke
 * casts content and arg for the chosen kind.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionHeaderKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; every value above 4 takes the default branch.
     */
    public final int kind;
    public final Object arg;
    public final Object content;
    /**
     * Passed to each composable right after the two unpacked objects, except in kind 3, where it
     * comes before the modifier.
     */
    public final long value;

    /**
     * Stores its first parameter in content and its second in arg; kinds 0, 2 and 4 read content
     * as the leading object (OffsetProvider, String, QuestionState). The int before kind is
     * ignored.
     */
    public ComposableSwitchLambda2(Object modifier, Object content, long value, int unused, int kind) {
        this.kind = kind;
        this.content = modifier;
        this.arg = content;
        this.value = value;
    }

    /**
     * Java picks this overload when the first argument's static type is Modifier; the modifier
     * goes to arg, as kind 1 and the default branch expect, with a BlockAttachment or validation
     * error held in content.
     */
    public ComposableSwitchLambda2(Modifier modifier, Object content, long value, int unused, int kind) {
        this.kind = kind;
        this.arg = modifier;
        this.content = content;
        this.value = value;
    }

    /**
     * Always builds kind 3, holding the ticket list in content and the modifier in arg.
     */
    public ComposableSwitchLambda2(List content, long value, Modifier arg, int unused) {
        this.kind = 3;
        this.content = content;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                // A kind paired with the wrong stored types fails at these casts with
                // ClassCastException.
                OffsetProvider provider = (OffsetProvider) content;
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags0 = RecomposeScopeImplKt.updateChangedFlags(1);
                AndroidCursorHandle_androidKt.a(provider, modifier, this.value, composer, changedFlags0);
                return unit;

            case 1:
                Modifier modifier2 = (Modifier) arg;
                BlockAttachment blockAttachment = (BlockAttachment) content;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AttachmentBlockKt.b(modifier2, blockAttachment, this.value, composer2, changedFlags2);
                return unit;

            case 2:
                String str = (String) content;
                Modifier modifier3 = (Modifier) arg;
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                TextBlockKt.a(str, modifier3, this.value, composer3, changedFlags3);
                return unit;

            case 3:
                List list = (List) content;
                Modifier modifier4 = (Modifier) arg;
                Composer composer4 = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The long precedes the modifier here, following the indicator's parameter order.
                TicketProgressIndicatorKt.a(list, this.value, modifier4, composer4, changedFlags4);
                return unit;

            case 4:
                QuestionState questionState = (QuestionState) content;
                // Here arg is a FontWeight rather than a Modifier, so this kind has to be built
                // with the first constructor.
                FontWeight fontWeight = (FontWeight) arg;
                Composer composer5 = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                UploadFileQuestionHeaderKt.a(questionState, fontWeight, this.value, composer5, changedFlags5);
                return unit;

            default:
                Modifier modifier6 = (Modifier) arg;
                ValidationError.ValidationStringError validationStringError = (ValidationError.ValidationStringError) content;
                Composer composer6 = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ValidationErrorComponentKt.a(modifier6, validationStringError, this.value, composer6, changedFlags6);
                return unit;
        }
    }
}
