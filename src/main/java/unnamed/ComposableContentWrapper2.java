/*
 * Packages the arguments of one composable call so it can be re-run later as a function of a
 * Composer and an Integer, returning Unit. caseIndex picks one of five composables: clickable
 * text, a conversation item, two icon button forms or an Intercom card. The generic fields
 * content, style, colors and function hold different types in each case, and invoke casts them
 * back by position, so the constructor used must match the case. The Integer argument is only
 * null-checked and its value is never read.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper2 implements Function2 {
    public final int caseIndex;
    public final Object content;
    public final boolean enabled;
    public final Modifier modifier;
    public final Object style;
    public final Object colors;
    public final Function function;
    /**
     * In cases 1 to 4 this is ORed with 1 before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     * Case 0 instead passes it as an ordinary argument and uses updateChangedFlags(1).
     */
    public final int changedFlags;
    /**
     * Handed unchanged to whichever composable the case calls.
     */
    public final int forceFlags;

    /**
     * Fixes caseIndex at 1: the conversation goes in content, the typing state in style and the
     * padding in colors, matching the casts in case 1.
     */
    public ComposableContentWrapper2(Conversation content, Modifier modifier, CurrentlyTypingState style, PaddingValuesImpl colors, boolean enabled, Function0 function, int changedFlags, int forceFlags) {
        this.caseIndex = 1;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.enabled = enabled;
        this.function = function;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * General form for cases 2 to 4, where content holds the click callback. For case 2, function
     * must be a ComposableLambdaImpl, and for case 3 a Function2. For any other index, style must
     * be a card style, colors an interaction source and function a ComposableLambdaImpl.
     */
    public ComposableContentWrapper2(Function0 content, Modifier modifier, boolean enabled, Object style, Object colors, Function2 function, int changedFlags, int forceFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.function = function;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Fixes caseIndex at 0. Here colors and function hold the two Function1 callbacks, while
     * changedFlags and forceFlags are plain values handed straight to the clickable text call.
     */
    public ComposableContentWrapper2(AnnotatedString text, Modifier modifier, TextStyle style, boolean enabled, int changedFlags, int forceFlags, Function1 colors, Function1 function, int flags) {
        this.caseIndex = 0;
        this.content = text;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
        this.colors = colors;
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    AnnotatedString string = (AnnotatedString) this.content;
                    TextStyle style = (TextStyle) this.style;
                    Function1 onClick = (Function1) this.colors;
                    Function1 onLongClick = (Function1) this.function;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ClickableTextKt.a(string, modifier, style, this.enabled, this.changedFlags, forceFlags, onClick, onLongClick, composer, scopeFlags);
                    return unit;
                }
            case 1:
                {
                    Conversation conversation = (Conversation) this.content;
                    CurrentlyTypingState state = (CurrentlyTypingState) this.style;
                    PaddingValuesImpl impl = (PaddingValuesImpl) this.colors;
                    Function0 onClick = (Function0) this.function;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ConversationItemKt.a(conversation, modifier, state, impl, this.enabled, onClick, composer, scopeFlags, forceFlags);
                    return unit;
                }
            case 2:
                {
                    Function0 onClick = (Function0) this.content;
                    // Cases 2 and 3 store shape and colors in swapped fields: here style is the
                    // Shape and colors the IconButtonColors, while case 3 reads them the other way
                    // round.
                    Shape shape = (Shape) this.style;
                    IconButtonColors iconColors = (IconButtonColors) this.colors;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) this.function;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    IconButtonKt.a(onClick, modifier, this.enabled, shape, iconColors, impl, composer, scopeFlags, forceFlags);
                    return unit;
                }
            case 3:
                {
                    Function0 onClick = (Function0) this.content;
                    IconButtonColors iconColors = (IconButtonColors) this.style;
                    Shape shape = (Shape) this.colors;
                    Function2 function1 = (Function2) this.function;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    IconButtonKt.b(onClick, modifier, this.enabled, iconColors, shape, function1, composer, scopeFlags, forceFlags);
                    return unit;
                }
            // Any caseIndex other than 0 to 3 reaches the card composable, with style cast to a
            // card style and colors to an interaction source.
            default:
                {
                    Function0 onClick = (Function0) this.content;
                    IntercomCardStyle.Style style = (IntercomCardStyle.Style) this.style;
                    MutableInteractionSource source = (MutableInteractionSource) this.colors;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) this.function;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    IntercomCardKt.b(onClick, modifier, this.enabled, style, source, impl, composer, scopeFlags, forceFlags);
                    return unit;
                }
        }
    }
}
