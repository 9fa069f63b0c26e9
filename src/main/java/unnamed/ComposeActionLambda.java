/*
 * Five unrelated callbacks share this class, and kind chooses one. Kind 0 takes an archive history
 * response, refreshes the helper's item list and returns the container wrapped in an observable.
 * Kind 1 registers an observer on a back stack entry and returns a dispose object built from that
 * entry and observer. Kinds 2 and 3 add accessibility actions to a semantics receiver for a pager
 * and a snackbar. Kind 4 forwards a ticket state field and the flag to a callback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1;

import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.pridalin.android.view.entity.ArchiveContainer;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.helper.ArchiveHelper;

import io.intercom.android.sdk.tickets.TicketDetailState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import rx.internal.util.ScalarSynchronousObservable;

public final class ComposeActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Used for kinds 0, 2 and 3; the caller must pass first and second in the types that branch
     * casts them to.
     */
    public ComposeActionLambda(Object first, int kind, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 4.
     */
    public ComposeActionLambda(Function2 callback, TicketDetailState ticketDetailState, boolean flag) {
        this.kind = 4;
        this.first = callback;
        this.second = ticketDetailState;
        this.flag = flag;
    }

    /**
     * Always builds kind 1.
     */
    public ComposeActionLambda(NavBackStackEntry navBackStackEntry, List list, boolean flag) {
        this.kind = 1;
        this.first = navBackStackEntry;
        this.flag = flag;
        this.second = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ArchiveHelper helper = (ArchiveHelper) this.first;
                ArrayList archiveItems = helper.archiveItems;
                Context context = (Context) this.second;
                ArchiveHistoryResponse response = (ArchiveHistoryResponse) argument;
                ArchiveContainer container = null;
                // Records are processed only when a response arrived, flag is false, and the
                // archive type is neither TRASH nor SPAM.
                if (response != null && !this.flag) {
                    ArchiveType archiveType = helper.archiveType;
                    if (archiveType != ArchiveType.TRASH && archiveType != ArchiveType.SPAM) {
                        List<ArchiveRecord> records = response.embedded.records;
                        records.getClass();
                        helper.processRecords(records);
                    }
                }
                // A null response leaves container null, so the list is cleared and an observable
                // of null is returned.
                if (response != null) {
                    List<ArchiveRecord> records = response.embedded.records;
                    container = helper.createContainer(response.hasMore, records, context);
                }
                // Clearing first means the helper's list is replaced rather than appended to, and
                // it is emptied even when no response came.
                archiveItems.clear();
                if (container != null) {
                    ArrayList<ArchiveItem> items = container.items;
                    items.getClass();
                    archiveItems.addAll(items);
                }
                return new ScalarSynchronousObservable<>(container);
            case 1:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.first;
                List entries = (List) this.second;
                NavBackStackEntryObserver navBackStackEntryObserver = new NavBackStackEntryObserver(backStackEntry, entries, this.flag);
                // The observer is registered through backStackEntry.i.j.a, and the returned
                // dispose object gets that same entry and observer.
                backStackEntry.i.j.a(navBackStackEntryObserver);
                return new DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1(backStackEntry, navBackStackEntryObserver);
            case 2:
                PagerState state = (PagerState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                // The flag picks the pair of actions: y and A with modes 0 and 1, or z and B with
                // modes 2 and 3.
                if (this.flag) {
                    androidx.compose.foundation.pager.f pageAction = new androidx.compose.foundation.pager.f(state, coroutineScope, 0);
                    KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                    semantics.a(SemanticsActions.y, new AccessibilityAction(null, pageAction));
                    androidx.compose.foundation.pager.f otherPageAction = new androidx.compose.foundation.pager.f(state, coroutineScope, 1);
                    semantics.a(SemanticsActions.A, new AccessibilityAction(null, otherPageAction));
                } else {
                    androidx.compose.foundation.pager.f pageAction = new androidx.compose.foundation.pager.f(state, coroutineScope, 2);
                    KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                    semantics.a(SemanticsActions.z, new AccessibilityAction(null, pageAction));
                    androidx.compose.foundation.pager.f otherPageAction = new androidx.compose.foundation.pager.f(state, coroutineScope, 3);
                    semantics.a(SemanticsActions.B, new AccessibilityAction(null, otherPageAction));
                }
                return Unit.INSTANCE;
            case 3:
                String key = (String) this.first;
                SnackbarData snackbarData = (SnackbarData) this.second;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                // With flag true, SemanticsPropertiesKt.g is applied with 0 before the dismiss
                // action is added.
                if (this.flag) {
                    SemanticsPropertiesKt.g(receiver, 0);
                }
                androidx.compose.material3.u dismissAction = new androidx.compose.material3.u(snackbarData, 0);
                KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                receiver.a(SemanticsActions.v, new AccessibilityAction(null, dismissAction));
                // The key string is set on the receiver after the dismiss action.
                SemanticsPropertiesKt.h(receiver, key);
                return Unit.INSTANCE;
            default:
                Function2 callback = (Function2) this.first;
                TicketDetailState ticketDetailState = (TicketDetailState) this.second;
                // The state must be a TicketDetailContentState, or the cast throws; its field e
                // and the flag, boxed as a Boolean, go to the callback.
                callback.invoke(((TicketDetailState.TicketDetailContentState) ticketDetailState).e, Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
        }
    }
}
