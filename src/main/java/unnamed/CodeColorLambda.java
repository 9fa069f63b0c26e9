/*
 * Three callbacks share this class, and kind selects which one runs. Kinds 0 and 1 take an image
 * loading or error state and write colorValue into a MutableState, but only while that state still
 * holds Color.j, so an earlier value is never overwritten. Kind 2, built by the second
 * constructor, takes a regex match, reads its space-separated class names and returns an HTML font
 * tag. The tag uses the first syntax color that matches, or colorValue if none does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import coil.compose.AsyncImagePainter;

import io.intercom.android.sdk.survey.block.CodeBlockSyntaxHighlightingKt;
import io.intercom.android.sdk.ui.theme.IntercomSyntaxColors;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.MatcherMatchResult$groupValues$1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CodeColorLambda implements Function1 {
    public final int kind;
    /**
     * For kinds 0 and 1 this is the color to write; for kind 2 it is the fallback used when no
     * class name maps to a syntax color.
     */
    public final long colorValue;
    /**
     * Holds a MutableState for kinds 0 and 1 and an IntercomSyntaxColors for kind 2.
     */
    public final Object holder;

    public CodeColorLambda(long colorValue, MutableState mutableState, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
        this.holder = mutableState;
    }

    public CodeColorLambda(IntercomSyntaxColors intercomSyntaxColors, long colorValue) {
        this.kind = 2;
        this.holder = intercomSyntaxColors;
        this.colorValue = colorValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.holder;
                ((AsyncImagePainter.State.Loading) obj).getClass();
                // The color is replaced only while the state still equals Color.j, so a later
                // Loading or Error event cannot overwrite it.
                if (Color.c(((Color) mutableState.getValue()).a, Color.j)) {
                    mutableState.setValue(new Color(this.colorValue));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = (MutableState) this.holder;
                ((AsyncImagePainter.State.Error) obj).getClass();
                if (Color.c(((Color) mutableState.getValue()).a, Color.j)) {
                    mutableState.setValue(new Color(this.colorValue));
                }
                return Unit.INSTANCE;
            }
            default: {
                IntercomSyntaxColors intercomSyntaxColors = (IntercomSyntaxColors) this.holder;
                MatchResult match = (MatchResult) obj;
                Regex highlightPattern = CodeBlockSyntaxHighlightingKt.a;
                match.getClass();
                long colorValue = this.colorValue;
                // Group 1 of the match supplies the class names, and the loop below splits them on
                // spaces.
                String classNames = (String) ((MatcherMatchResult$groupValues$1) match.a()).get(1);
                // The first class name with a known syntax color decides the font color
                for (String token : (List<String>) StringsKt.J(classNames, new char[]{' '})) {
                    Color color;
                    // Each known token maps to one field of IntercomSyntaxColors; unknown tokens
                    // give null and the loop moves on to the next token.
                    switch (token) {
                        case "bp":
                        case "fm":
                        case "nf":
                        case "nb":
                        case "nc":
                            color = new Color(intercomSyntaxColors.e);
                            break;
                        case "c":
                        case "c1":
                        case "ch":
                        case "cm":
                        case "cp":
                        case "cs":
                        case "cpf":
                            color = new Color(intercomSyntaxColors.d);
                            break;
                        case "m":
                        case "il":
                        case "mb":
                        case "mf":
                        case "mo":
                        case "mh":
                        case "mi":
                            color = new Color(intercomSyntaxColors.c);
                            break;
                        case "s":
                        case "dl":
                        case "sx":
                        case "na":
                        case "sa":
                        case "sb":
                        case "sc":
                        case "sd":
                        case "se":
                        case "s1":
                        case "s2":
                        case "sh":
                        case "si":
                        case "sr":
                        case "ss":
                            color = new Color(intercomSyntaxColors.b);
                            break;
                        case "k":
                        case "kn":
                        case "kp":
                        case "kr":
                        case "kt":
                        case "ow":
                        case "kc":
                        case "kd":
                            color = new Color(intercomSyntaxColors.a);
                            break;
                        case "nt":
                            color = new Color(intercomSyntaxColors.f);
                            break;
                        case "o":
                        case "p":
                            color = new Color(intercomSyntaxColors.g);
                            break;
                        default:
                            color = null;
                            break;
                    }
                    // The first match ends the loop; for example "x k s" takes field a from "k"
                    // and never reaches "s".
                    if (color != null) {
                        colorValue = color.a;
                        break;
                    }
                }
                // The & 16777215 mask drops the top byte of the int from ColorKt.i, and %06X
                // zero-pads the rest to six upper-case hex digits, so 0xFF1A2B3C becomes <font
                // color="#1A2B3C">.
                return "<font color=\"" + String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorKt.i(colorValue) & 16777215)}, 1)) + "\">";
            }
        }
    }
}
