/*
 * Runs a stored zero-argument function and shapes its result according to an integer mode chosen
 * at construction. Most modes discard the result and return Unit. A few modes return Boolean.TRUE,
 * pass the result through, or clamp it. Modes 2 and 4 skip a null function. Every other mode
 * throws NullPointerException when the function is null. Mode 5 turns one specific exception into
 * an empty list.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final Function0 action;
    public final int mode;

    @Override
    public final Object invoke() {

        // Any mode outside 0 to 27 falls to the default branch, which behaves like the plain
        // invoke-and-return-Unit modes.
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            // Only modes 2 and 4 check for null. A null action here returns Unit without doing
            // anything.
            case 2:
                Function0 function0 = action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 function02 = action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                // Function0 declares no checked exceptions, but the Kotlin code behind it may throw this one
                try {
                    return (List) action.invoke();
                } catch (Exception e) {
                    // Only SSLPeerUnverifiedException is absorbed, yielding an empty list. Every
                    // other exception is rethrown unchanged to the caller.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    return EmptyList.INSTANCE;
                }
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                float n = MessageComposerKt.a;
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                float n2 = MessageComposerKt.a;
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                float n3 = MessageComposerKt.a;
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                float n4 = MessageComposerKt.a;
                action.invoke();
                return Unit.INSTANCE;
            // Modes 17, 18 and 19 ignore the function's result and always report true.
            case 17:
                action.invoke();
                return Boolean.TRUE;
            case 18:
                int n5 = ModalBottomSheetKt.b;
                action.invoke();
                return Boolean.TRUE;
            case 19:
                action.invoke();
                return Boolean.TRUE;
            // The result must be a Number. It is clamped into 0 to 1: -0.2 becomes 0.0, 1.3
            // becomes 1.0, and 0.4 stays 0.4.
            case 20:
                CubicBezierEasing easing = ProgressIndicatorKt.a;
                float f = ((Number) action.invoke()).floatValue();
                if (f < 0.0f) {
                    f = 0.0f;
                }
                return Float.valueOf(f > 1.0f ? 1.0f : f);
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                // The result must be a Boolean. The getClass call makes a null result throw
                // NullPointerException instead of being returned.
                Boolean boolValue = (Boolean) action.invoke();
                boolValue.getClass();
                return boolValue;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    public CallbackInvoker(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }
}
