/*
 * Two-argument callback bound to a conversation view model, and kind selects the action. Kind 0
 * opens an inline-sources bottom sheet from two lists. Any other kind applies two Boolean flags to
 * the data layer and the view model. Every call returns Unit.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.states.BottomSheetState;
import io.intercom.android.sdk.m5.data.IntercomDataLayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationStateLambda implements Function2 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public ConversationStateLambda(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                // getClass throws NullPointerException on a null list, so neither list may be
                // null.
                list.getClass();
                list2.getClass();
                conversationViewModel.s(new BottomSheetState.InlineSources(list, list2));
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                boolean booleanValue = bool.booleanValue();
                // The second flag is unboxed directly, so a null value here also throws.
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                IntercomDataLayer intercomDataLayer = conversationViewModel.C;
                // The first flag goes to intercomDataLayer.a.d and, below, into state flow t.
                intercomDataLayer.a.d(booleanValue);
                MutableStateFlow mutableStateFlow = intercomDataLayer.t;
                Object value;
                // retry until the new value is stored atomically
                do {
                    // The value read here serves only as the expected value. Whatever it was, the
                    // flow ends up holding bool, and a concurrent change makes compareAndSet fail
                    // so the loop reads again.
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, bool));
                // The second flag is passed to w.a together with the view model's G, after the
                // state flow already holds the first flag.
                conversationViewModel.w.a(conversationViewModel.G, booleanValue2);
                return unit;
        }
    }
}
