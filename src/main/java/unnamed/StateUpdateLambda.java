/*
 * Adapts a Compose MutableState into a one-argument Kotlin function, with the integer given at
 * construction choosing what each call does. Most branches store the argument, some after a cast
 * or null check. Others OR the argument into the stored value, read the state as a function and
 * call it, or use the state to set semantics or to decide on drawing. Callers must pass the type
 * the chosen branch casts to, and the branches that read the state need it to hold the expected
 * type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import coil.compose.AsyncImagePainter;

import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContentKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class StateUpdateLambda implements Function1 {
    public final int classId;
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object value;
        boolean booleanValue;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                // Branches 0, 2, 11 and 15 are identical: each stores the LayoutCoordinates.
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 1:
                String str = (String) obj;
                // getClass is a null check, so a null string throws instead of being stored.
                // Branch 9 does the same for the painter state.
                str.getClass();
                mutableState.setValue(str);
                return unit;
            case 2:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 3:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                Object obj2 = textSubstitutionValue.a;
                // Stores field b when flag c is set, and field a otherwise.
                if (textSubstitutionValue.c) {
                    mutableState.setValue(textSubstitutionValue.b);
                } else {
                    mutableState.setValue(obj2);
                }
                return unit;
            case 4:
                List list = (List) obj;
                // This is the only branch that tolerates a null state. With no state, the list is
                // simply dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 5:
                Boolean visible = (Boolean) obj;
                // booleanValue is called only to fail fast on null; the Boolean object itself is
                // stored. Branch 10 does the same.
                visible.booleanValue();
                int chatFullValue = ChatFullNotificationKt.a;
                mutableState.setValue(visible);
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl = DateInputKt.a;
                // The current text is written to semantics property M only when StringsKt.x
                // returns false for it.
                if (!StringsKt.x((CharSequence) mutableState.getValue())) {
                    String text = (String) mutableState.getValue();
                    KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.a(SemanticsProperties.M, text);
                }
                return unit;
            case 7:
                // Branches 7 and 8 OR the argument into the stored flag, so once true it stays
                // true. For example, stored false with argument true gives true, and a later false
                // leaves it true.
                booleanValue = ((Boolean) mutableState.getValue()).booleanValue() | ((Boolean) obj).booleanValue();
                value = Boolean.valueOf(booleanValue);
                mutableState.setValue(value);
                return unit;
            case 8:
                booleanValue = ((Boolean) obj).booleanValue() | ((Boolean) mutableState.getValue()).booleanValue();
                value = Boolean.valueOf(booleanValue);
                mutableState.setValue(value);
                return unit;
            case 9:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                state.getClass();
                mutableState.setValue(state);
                return unit;
            case 10:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                mutableState.setValue(flag);
                return unit;
            case 11:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 12:
                Float f = (Float) obj;
                f.getClass();
                // Here the state holds a function from Float to a number. The argument goes
                // through it and the result is returned as a Float: a doubling function turns 1.5
                // into 3.0. The state is not written.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke(f)).floatValue());
            case 13:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                int i = StreamingMessageContentKt.a;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            // The state holds a callback, which receives the Offset. The state itself is not
            // changed.
            case 14:
                ((Function1) mutableState.getValue()).invoke((Offset) obj);
                return unit;
            case 15:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            // Any value not matched above ends here. The draw call on the scope is made only while
            // the stored Boolean is true.
            default:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((LayoutNodeDrawScope) contentDrawScope).a();
                }
                return unit;
        }
    }
}
