/*
 * A Function1 with three roles sharing one text and flag. Kind 0 creates a FrameLayout from a
 * Context and puts the view returned by LegacyMessengerAppCardKt.b into it. Kind 1 fills an
 * existing FrameLayout the same way, but only while it is still empty. Kind 2 writes semantics
 * onto a SemanticsPropertyReceiver.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LegacyCardViewFactory implements Function1 {

    public final int kind;
    public final String text;
    public final boolean flag;

    /**
     * Used for kinds 0 and 1. Any int is accepted, and values other than 0 and 1 reach the
     * semantics branch. The argument order differs from the other constructor.
     */
    public LegacyCardViewFactory(int i, String str, boolean z) {
        this.kind = i;
        this.text = str;
        this.flag = z;
    }

    /**
     * Always sets kind 2, so it always selects the semantics branch.
     */
    public LegacyCardViewFactory(boolean z, String str) {
        this.kind = 2;
        this.flag = z;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                FrameLayout frameLayout = new FrameLayout(context);
                // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width,
                // and height that fits the content.
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                View view = LegacyMessengerAppCardKt.b(context, this.text, this.flag);
                if (view != null) {
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException if the child already has one. The view is therefore
                    // first removed from any ViewGroup parent.
                    ViewParent parent = view.getParent();
                    ViewGroup parent2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parent2 != null) {
                        parent2.removeView(view);
                    }
                    frameLayout.addView(view);
                }
                // When b returns null, the layout is returned empty.
                return frameLayout;
            case 1:
                FrameLayout frameLayout2 = (FrameLayout) obj;
                // Only an empty layout gets a view, so repeated calls don't stack copies. A layout
                // that already has a child is left as it is, even if the text or flag has changed.
                if (frameLayout2.getChildCount() == 0) {
                    Context context2 = frameLayout2.getContext();
                    context2.getClass();
                    View view2 = LegacyMessengerAppCardKt.b(context2, this.text, this.flag);
                    if (view2 != null) {
                        ViewParent parent3 = view2.getParent();
                        ViewGroup parent4 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                        if (parent4 != null) {
                            parent4.removeView(view2);
                        }
                        frameLayout2.addView(view2);
                    }
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // The g call with 0 runs only when flag is true; the h call and the action are set
                // in every case.
                if (this.flag) {
                    SemanticsPropertiesKt.g(semanticsPropertyReceiver, 0);
                }
                SemanticsPropertiesKt.h(semanticsPropertyReceiver, this.text);
                semanticsPropertyReceiver.a(SemanticsActions.v, new AccessibilityAction(null, new DefaultProviderLambda(16)));
                return Unit.INSTANCE;
        }
    }
}
