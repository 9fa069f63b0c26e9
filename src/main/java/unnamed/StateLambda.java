/*
 * Produces or updates a value held in a Compose MutableState, with the integer kind choosing among
 * thirty behaviours. Some kinds read the state and return its value, either cast to the expected
 * type or wrapped in lazy list, grid or staggered grid interval content. Others write a fixed
 * value, toggle a Boolean or clear the value, and return Unit. Every branch except kind 2
 * dereferences the state, so kind 2 is the only one that tolerates a null state.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuAnchorType;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.intercom.twig.Twig;

import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.utils.KeyboardState;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            // Kinds 0, 1 and 25 require non-null layout coordinates. On null they pass the message
            // to InlineClassHelperKt.d and then call Preconditions2.unreachable; the null return
            // is reached only if both return normally.
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) mutableState.getValue();
                if (layoutCoordinates != null) {
                    return layoutCoordinates;
                }
                InlineClassHelperKt.d("Required value was null.");
                Preconditions2.unreachable();
                return null;
            case 1:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) mutableState.getValue();
                if (layoutCoordinates2 != null) {
                    return layoutCoordinates2;
                }
                InlineClassHelperKt.d("Required value was null.");
                Preconditions2.unreachable();
                return null;
            case 2:
                // Kind 2 is the one branch that checks the state itself for null, and it returns
                // null instead of failing.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 3:
                // Kinds 3, 14 and 19 write true, and kinds 4, 7, 12, 13, 15, 18 and 24 write
                // false. All of them ignore the previous value and return Unit.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                Twig twig = ClickableMessageRowKt.a;
                // Toggles by unboxing the current Boolean, so a null value throws
                // NullPointerException; kind 11 toggles the same way.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                // Returns field d of the KeyboardState held in the state; a null state value
                // throws NullPointerException.
                return ((KeyboardState) mutableState.getValue()).d;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(new Pair(Boolean.FALSE, "0"));
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10, 27 and 28 unbox the Boolean only to reject null with
                // NullPointerException, then return the boxed value itself.
                Boolean bool = (Boolean) mutableState.getValue();
                bool.booleanValue();
                return bool;
            case 11:
                PaddingValuesImpl datePickerPadding = DatePickerKt.a;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                int dropDownValue = DropDownQuestionKt.a;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                int dropDownValue2 = DropDownQuestionKt.a;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((ExposedDropdownMenuAnchorType) mutableState.getValue()).getClass();
                // The current anchor type is read first, so a null value fails before a fresh
                // ExposedDropdownMenuAnchorType replaces it.
                mutableState.setValue(new ExposedDropdownMenuAnchorType());
                return Unit.INSTANCE;
            case 18:
                Metadata metadata = FinAnswerRowKt.a;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                Metadata metadata2 = FinAnswerRowKt.a;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20, 22 and 23 build a new interval content object on every call from the
                // Function1 held at that moment, so a later change to the state takes effect on
                // the next call.
                return new LazyGridIntervalContent((Function1) mutableState.getValue());
            case 21:
                // The state holds a factory, not a provider: the factory is invoked on each call
                // and its result is cast to LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((Function0) mutableState.getValue()).invoke();
            case 22:
                return new LazyListIntervalContent((Function1) mutableState.getValue());
            case 23:
                return new LazyStaggeredGridIntervalContent((Function1) mutableState.getValue());
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) mutableState.getValue();
                if (layoutCoordinates3 != null) {
                    return layoutCoordinates3;
                }
                InlineClassHelperKt.d("Required value was null.");
                Preconditions2.unreachable();
                return null;
            case 26:
                return (RippleAlpha) mutableState.getValue();
            case 27:
                Boolean bool2 = (Boolean) mutableState.getValue();
                bool2.booleanValue();
                return bool2;
            case 28:
                Boolean bool3 = (Boolean) mutableState.getValue();
                bool3.booleanValue();
                return bool3;
            default:
                PaddingValuesImpl tooltipPadding = TooltipKt.a;
                // Unlike kinds 0, 1 and 25, the default returns the coordinates without a null
                // check, so callers may receive null.
                return (LayoutCoordinates) mutableState.getValue();
        }
    }
}
