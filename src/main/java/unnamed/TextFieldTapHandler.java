/*
 * Handles a tap on a legacy Compose text field, given as an Offset. It first deals with focus or
 * the keyboard controller. Then, when selection is enabled, it either places a cursor at the
 * tapped position or passes the tap to the selection manager. Everything it reads and writes lives
 * in the shared LegacyTextFieldState, and b() is read again for the second part rather than
 * reusing the first result.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldTapHandler implements Function1 {
    public final LegacyTextFieldState state;
    public final FocusRequester focusRequester;
    public final boolean showKeyboard;
    public final boolean selectionEnabled;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldTapHandler(LegacyTextFieldState legacyTextFieldState, FocusRequester focusRequester, boolean showKeyboard, boolean selectionEnabled, TextFieldSelectionManager textFieldSelectionManager, OffsetMapping offsetMapping) {
        this.state = legacyTextFieldState;
        this.focusRequester = focusRequester;
        this.showKeyboard = showKeyboard;
        this.selectionEnabled = selectionEnabled;
        this.selectionManager = textFieldSelectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        LegacyTextFieldState legacyTextFieldState = this.state;
        // When b() is false, the focus requester's a() is called. Otherwise the controller's b()
        // is called only if showKeyboard is false, and a null controller is skipped.
        if (!legacyTextFieldState.b()) {
            this.focusRequester.a();
        } else if (!this.showKeyboard) {
            SoftwareKeyboardController softwareKeyboardController = legacyTextFieldState.c;
            if (softwareKeyboardController != null) {
                DelegatingSoftwareKeyboardController delegatingSoftwareKeyboardController = (DelegatingSoftwareKeyboardController) softwareKeyboardController;
                delegatingSoftwareKeyboardController.b();
            }
        }

        if (legacyTextFieldState.b() && this.selectionEnabled) {
            // Outside the Selection handle state the tap places a collapsed cursor; in that state
            // it goes to the selection manager instead.
            if (legacyTextFieldState.a() != HandleState.Selection) {
                TextLayoutResultProxy layoutResult = legacyTextFieldState.d();
                // With no layout result the tap leaves the field value and handle state unchanged.
                if (layoutResult != null) {
                    long value = offset.a;
                    EditProcessor editProcessor = legacyTextFieldState.d;
                    TextFieldValueCallback textFieldValueCallback = legacyTextFieldState.v;

                    // layoutResult.b turns the tap position into an index that
                    // offsetMapping.transformedToOriginal maps back to the original text. If that
                    // index is 7 and maps to 5, the callback receives a value built by
                    // TextFieldValue.a from editProcessor.a with the collapsed range 5 to 5.
                    int offsetIndex = layoutResult.b(value, true);
                    int transformedToOriginal = this.offsetMapping.transformedToOriginal(offsetIndex);
                    textFieldValueCallback.invoke(TextFieldValue.a(editProcessor.a, null, TextRangeKt.a(transformedToOriginal, transformedToOriginal), 5));
                    // The Cursor handle state is set only when the text is non-empty; an empty
                    // field keeps its previous handle state.
                    if (legacyTextFieldState.a.a.b.length() > 0) {
                        ((SnapshotMutableStateImpl) legacyTextFieldState.k).setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionManager.g(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
