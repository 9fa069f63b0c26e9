/*
 * Saved-state provider whose kind selects what goes into the Bundle handed to the saved state
 * registry: state from a component activity, a saveable-state registry, a fragment manager or a
 * saved-state handle. Kinds 0 and 2 delegate to the owner's own save call, while kind 1 and every
 * other kind build the Bundle here from the source's maps.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * Holds the owner of the state; it is cast to the type the kind implies, so a mismatched kind
     * and object throws ClassCastException.
     */
    public final Object source;

    public StateBundleProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ComponentActivity.l((ComponentActivity) obj);
            case 1:
                SaveableStateRegistry registry = (SaveableStateRegistry) obj;
                Map restoredValues = registry.c();
                Bundle bundle = new Bundle();
                Iterator it = restoredValues.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    List entries = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied,
                    // while an ArrayList is stored as it is.
                    ArrayList arrayList = entries instanceof ArrayList ? (ArrayList) entries : new ArrayList((Collection) entries);
                    bundle.putParcelableArrayList(key, arrayList);
                }
                return bundle;
            case 2:
                return ((FragmentManager) obj).f0();
            default:
                SavedStateHandleImpl handle = (SavedStateHandleImpl) obj;
                // Current values of the state flows are written into the handle first, then each
                // nested provider's bundle, and both happen before the map is read below, so the
                // packed Bundle holds up-to-date values.
                for (Map.Entry entry2 : MapsKt.q(handle.d).entrySet()) {
                    handle.a(((MutableStateFlow) entry2.getValue()).getValue(), (String) entry2.getKey());
                }
                for (Map.Entry entry3 : MapsKt.q(handle.b).entrySet()) {
                    handle.a(((SavedStateRegistry.SavedStateProvider) entry3.getValue()).saveState(), (String) entry3.getKey());
                }
                LinkedHashMap linkedHashMap = handle.a;
                // An empty map gives a zero-length array; otherwise there is one slot for each
                // entry.
                Pair[] pairArr = linkedHashMap.isEmpty() ? new Pair[0] : new Pair[linkedHashMap.size()];
                int i2 = 0;
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // The index is taken before the increment, so three entries fill slots 0, 1
                    // and 2 in the LinkedHashMap's insertion order.
                    int i3 = i2;
                    i2++;
                    String str = (String) entry4.getKey();
                    Object value = entry4.getValue();
                    pairArr[i3] = new Pair(str, value);
                }
                // Arrays.copyOf makes a same-length copy that is passed as the varargs of
                // key/value pairs.
                return BundleKt.a((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
