/*
 * Passes one incoming value to a wrapped callback, and the kind decides how the value is prepared
 * first. Most kinds null-check the argument and pass it on as is. Others wrap it first: a view's
 * stored ViewBinding, a survey Answer built from text, or the result of CollectionsKt.H applied to
 * a Uri. Kind 3 builds a DrawerState with the callback as its second argument. Kind 12 lets the
 * callback create a Snapshot, then updates the shared SnapshotKt.d field while holding the
 * SnapshotKt.c monitor.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem;
import io.intercom.android.sdk.m5.preview.ui.MediaPickerButtonKt;
import io.intercom.android.sdk.survey.ui.models.Answer;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher4 implements Function1 {
    public final Function1 callback;
    /**
     * Values 0 to 12 have their own branches. Any other value falls to the default branch, which
     * expects a Long.
     */
    public final int kind;

    public CallbackDispatcher4(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                View view = (View) obj;
                // The view must carry a ViewBinding under the binding_reference tag. The getClass
                // call throws if the tag is absent, and the cast throws if the tag holds another
                // type.
                Object tag = view.getTag(plus.fax.android.R.id.binding_reference);
                tag.getClass();
                function1.invoke((ViewBinding) tag);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                str.getClass();
                function1.invoke(str);
                return Unit.INSTANCE;
            case 2:
                HeaderMenuItem headerMenuItem = (HeaderMenuItem) obj;
                headerMenuItem.getClass();
                function1.invoke(headerMenuItem);
                return Unit.INSTANCE;
            case 3:
                return new DrawerState((DrawerValue) obj, function1);
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                // Non-empty text becomes a SingleAnswer, and empty text sends ResetNoAnswer. So
                // clearing the field resets the answer instead of storing an empty string.
                if (str2.length() > 0) {
                    function1.invoke(new Answer.SingleAnswer(str2));
                } else {
                    function1.invoke(Answer.NoAnswer.ResetNoAnswer.a);
                }
                return Unit.INSTANCE;
            case 5:
                List list = (List) obj;
                list.getClass();
                function1.invoke(list);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 do the same thing, and neither runs an explicit null check on the
                // Uri.
                function1.invoke(CollectionsKt.H((Uri) obj));
                return Unit.INSTANCE;
            case 7:
                function1.invoke(CollectionsKt.H((Uri) obj));
                return Unit.INSTANCE;
            case 8:
                List list2 = (List) obj;
                list2.getClass();
                function1.invoke(list2);
                return Unit.INSTANCE;
            case 9:
                List list3 = (List) obj;
                LinkedHashSet linkedHashSet = MediaPickerButtonKt.a;
                list3.getClass();
                function1.invoke(list3);
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                // Same rule as kind 4: an empty string resets the answer.
                if (str3.length() > 0) {
                    function1.invoke(new Answer.SingleAnswer(str3));
                } else {
                    function1.invoke(Answer.NoAnswer.ResetNoAnswer.a);
                }
                return Unit.INSTANCE;
            case 11:
                String str4 = (String) obj;
                str4.getClass();
                // Unlike kinds 4 and 10, even an empty string is wrapped as a SingleAnswer here.
                function1.invoke(new Answer.SingleAnswer(str4));
                return Unit.INSTANCE;
            case 12:
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) obj;
                SwitchingLambda switchingLambda = SnapshotKt.a;
                // The callback builds the snapshot from the given id set. Its result is
                // dereferenced inside the lock and then returned, so it must not be null.
                Snapshot snapshot = (Snapshot) function1.invoke(snapshotIdSet);
                // SnapshotKt.d is read and replaced inside one synchronized block on SnapshotKt.c,
                // so concurrent callers cannot overwrite each other's update.
                synchronized (SnapshotKt.c) {
                    SnapshotKt.d = SnapshotKt.d.e(snapshot.g());
                }
                return snapshot;
            default:
                Long l = (Long) obj;
                l.getClass();
                // Besides kinds 3 and 12, this is the only branch that returns something other
                // than Unit: it passes back the callback's own result.
                return function1.invoke(l);
        }
    }
}
