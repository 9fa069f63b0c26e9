/*
 * Performs one of eight semantics actions on a CoreTextFieldSemanticsModifierNode as a Function0
 * callback, chosen by kind. Kinds 0 and 4 find the node's LayoutNode and, when its E flag is
 * false, pass it to the owning AndroidComposeView's autofill manager if one exists; they return
 * Unit. Kinds 1, 2, 3 and 5 call methods on the node's H field, and kind 6 invokes a handler with
 * an ImeAction built from I.e. The default branch works on the LegacyTextFieldState and the
 * FocusRequester. All of these other branches return Boolean.TRUE.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAction implements Function0 {
    // Selects which semantics action invoke() performs
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.kind = kind;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (kind) {
            case 0: {
                // DelegatableNodeKt.f yields the LayoutNode that is later handed to the autofill
                // manager.
                LayoutNode layoutNode = DelegatableNodeKt.f(coreTextFieldSemanticsModifierNode);
                if (!layoutNode.E) {
                    // The cast assumes the owner returned by LayoutNodeKt.a is an
                    // AndroidComposeView; any other owner type throws ClassCastException.
                    AndroidAutofillManager autofillManager = ((AndroidComposeView) LayoutNodeKt.a(layoutNode)).b0;
                    // When the view has no autofill manager, nothing happens and Unit is still
                    // returned.
                    if (autofillManager != null) {
                        autofillManager.b(layoutNode);
                    }
                    return unit;
                }
                // Both paths return Unit, whereas the other branches return Boolean.TRUE, so
                // callers see a different result for kinds 0 and 4.
                return unit;
            }
            // This branch and kinds 2, 3 and 5 return TRUE whatever the H call does.
            case 1:
                coreTextFieldSemanticsModifierNode.H.h(true);
                return Boolean.TRUE;
            case 2:
                coreTextFieldSemanticsModifierNode.H.d(true);
                return Boolean.TRUE;
            case 3:
                coreTextFieldSemanticsModifierNode.H.f();
                return Boolean.TRUE;
            // Kind 4 repeats the kind 0 steps exactly.
            case 4: {
                LayoutNode layoutNode = DelegatableNodeKt.f(coreTextFieldSemanticsModifierNode);
                if (!layoutNode.E) {
                    AndroidAutofillManager autofillManager = ((AndroidComposeView) LayoutNodeKt.a(layoutNode)).b0;
                    if (autofillManager != null) {
                        autofillManager.b(layoutNode);
                    }
                    return unit;
                }
                return unit;
            }
            case 5:
                coreTextFieldSemanticsModifierNode.H.q();
                return Boolean.TRUE;
            case 6:
                // A new ImeAction is built from the int in I.e on each call and passed to the
                // function held in D.w.
                coreTextFieldSemanticsModifierNode.D.w.invoke(new ImeAction(coreTextFieldSemanticsModifierNode.I.e));
                return Boolean.TRUE;
            default:
                // Request focus when the field has none, otherwise show the keyboard if editable
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.D;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode.J;
                boolean readOnly = coreTextFieldSemanticsModifierNode.E;
                // When b() is true, the branch returns without touching focusRequester. A
                // read-only field also skips the keyboard controller.
                if (legacyTextFieldState.b()) {
                    if (!readOnly) {
                        SoftwareKeyboardController softwareKeyboardController = legacyTextFieldState.c;
                        // A null controller is skipped, and TRUE is returned either way.
                        if (softwareKeyboardController != null) {
                            ((DelegatingSoftwareKeyboardController) softwareKeyboardController).b();
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.TRUE;
                }
                FocusRequester defaultRequester = FocusRequester.b;
                // Reached only when b() is false. TRUE is returned regardless of the call's
                // outcome.
                focusRequester.a();
                return Boolean.TRUE;
        }
    }
}
