package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.SavedStateWriter;

import com.pridalin.android.model.entity.Country;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that picks its behaviour from ic. Selector 0 saves a nav controller, 1–4 call
 * IntrinsicMeasurable methods with an Integer, 5 compares countries, 6 counts, and 7–28 save text
 * and geometry values. Any other value falls through to the line-height style saver.
 */
public final class SaverFunction implements Function2 {
    public final int ic;
    public SaverFunction(int i) {
        this.ic = i;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        switch (ic) {
            case 0:
                return saveNavControllerState((SaverScope) obj, (NavHostController) p1);
            case 1:
                return ((IntrinsicMeasurable) obj).w((Integer) p1);
            case 2:
                return ((IntrinsicMeasurable) obj).I((Integer) p1);
            case 3:
                return ((IntrinsicMeasurable) obj).d((Integer) p1);
            case 4:
                return ((IntrinsicMeasurable) obj).G((Integer) p1);
            case 5:
                return compareCountryNames((Country) obj, (Country) p1);
            case 6:
                return countElement((int) obj, (CoroutineContext.Element) p1);
            case 7:
                return saveValue((SaverScope) obj, p1);
            case 8:
                return saveAnnotatedString((SaverScope) obj, (AnnotatedString) p1);
            case 9:
                return saveTextDecoration((SaverScope) obj, (TextDecoration) p1);
            case 10:
                return saveTextGeometricTransform((SaverScope) obj, (TextGeometricTransform) p1);
            case 11:
                return saveTextIndent((SaverScope) obj, (TextIndent) p1);
            case 12:
                return saveFontWeight((SaverScope) obj, (FontWeight) p1);
            case 13:
                return saveUrl((SaverScope) obj, (LinkAnnotation.Url) p1);
            case 14:
                return saveBaselineShift((SaverScope) obj, (BaselineShift) p1);
            case 15:
                return saveRanges((SaverScope) obj, (List) p1);
            case 16:
                return saveTextRange((SaverScope) obj, (TextRange) p1);
            case 17:
                return saveShadow((SaverScope) obj, (Shadow) p1);
            case 18:
                return saveTextAlign((SaverScope) obj, (TextAlign) p1);
            case 19:
                return saveTextDirection((SaverScope) obj, (TextDirection) p1);
            case 20:
                return saveHyphens((SaverScope) obj, (Hyphens) p1);
            case 21:
                return saveFontStyle((SaverScope) obj, (FontStyle) p1);
            case 22:
                return saveFontSynthesis((SaverScope) obj, (FontSynthesis) p1);
            case 23:
                return saveTextUnit((SaverScope) obj, (TextUnit) p1);
            case 24:
                return saveClickable((SaverScope) obj, (LinkAnnotation.Clickable) p1);
            case 25:
                return saveTextUnitType((SaverScope) obj, (TextUnitType) p1);
            case 26:
                return saveOffset((SaverScope) obj, (Offset) p1);
            case 27:
                return saveLocaleList((SaverScope) obj, (LocaleList) p1);
            case 28:
                return saveLocale((SaverScope) obj, (Locale) p1);
            default:
                return saveLineHeightStyle((SaverScope) obj, (LineHeightStyle) p1);


        }
    }
    /**
     * Orders countries by name, ignoring case. A null name counts as "", so it sorts before any
     * non-empty name instead of throwing.
     */
    public static final Object compareCountryNames(Country first, Country second) {
        String name = first.name;
        String firstName = name == null ? "" : name;
        String secondName = second.name;
        return firstName.compareToIgnoreCase(secondName != null ? secondName : "");
    }
    /**
     * Adds one per call and ignores the element. The boxed result feeds the next call as count.
     */
    public static final Object countElement(int count, CoroutineContext.Element element) {
        return count + 1;
    }
    /**
     * Identity saver: the value is stored exactly as given.
     */
    public static final Object saveValue(SaverScope Saver, Object value) {
        return value;
    }
    /**
     * The first float comes from the high 32 bits and the second from the low 32 bits. When the
     * packed value equals the constant passed to Offset.c, false is stored instead of a list.
     */
    public static final Object saveOffset(SaverScope Saver, Offset it) {
        return Offset.c(it.a, 9205357640488583168L) ? Boolean.FALSE : CollectionsKt.h(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (it.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (it.a & 4294967295L)))});
    }
    public static final Object saveTextRange(SaverScope Saver, TextRange it) {
        // the range is packed into the high and low 32 bits of a long
        return CollectionsKt.h(new Integer[]{Integer.valueOf((int) (it.a >> 32)), Integer.valueOf((int) (it.a & 4294967295L))});
    }
    /**
     * Both indent values go through the same TextUnit saver, in the order a then b. Position in
     * the list is what tells them apart.
     */
    public static final Object saveTextIndent(SaverScope Saver, TextIndent it) {
        return CollectionsKt.h(new Object[]{SaversKt.a(new TextUnit(it.a), SaversKt.x, Saver), SaversKt.a(new TextUnit(it.b), SaversKt.x, Saver)});
    }
    /**
     * When the packed value equals TextUnit.c, false stands in for the list. Otherwise the list
     * holds the number, then the saved unit type.
     */
    public static final Object saveTextUnit(SaverScope Saver, TextUnit unit) {
        Object invoke;
        if (TextUnit.a(unit.a, TextUnit.c)) {
            invoke = Boolean.FALSE;
        } else {
            Object value = TextUnit.c(unit.a);
            SaverKt$Saver$1 saver = SaversKt.a;
            invoke = SaversKt.a(new TextUnitType(TextUnit.b(unit.a)), SaversKt.y, Saver);
            invoke = CollectionsKt.h(new Object[]{value, invoke});
        }
        return invoke;
    }
    public static final Object saveTextGeometricTransform(SaverScope Saver, TextGeometricTransform it) {
        return CollectionsKt.h(new Float[]{it.a, it.b});
    }
    public static final Object saveTextDecoration(SaverScope Saver, TextDecoration it) {
        return it.a;
    }
    public static final Object saveBaselineShift(SaverScope Saver, BaselineShift it) {
        return it.a;
    }
    public static final Object saveFontSynthesis(SaverScope Saver, FontSynthesis it) {
        return it.a;
    }
    public static final Object saveFontStyle(SaverScope Saver, FontStyle it) {
        return it.a;
    }
    public static final Object saveHyphens(SaverScope Saver, Hyphens it) {
        return it.a;
    }
    public static final Object saveTextAlign(SaverScope Saver, TextAlign it) {
        return it.a;
    }
    public static final Object saveTextDirection(SaverScope Saver, TextDirection it) {
        return it.a;
    }
    /**
     * One type value maps to 0 and the other to 1. Any further value is stored as false, so only
     * these two round-trip as numbers.
     */
    public static final Object saveTextUnitType(SaverScope Saver, TextUnitType it) {
        Object valueOf;
        long j = it.a;
        if (TextUnitType.a(j, 8589934592L)) {
            valueOf = 0;
        } else if (TextUnitType.a(j, 4294967296L)) {
            valueOf = 1;
        } else {
            valueOf = Boolean.FALSE;
        }
        return valueOf;
    }
    /**
     * Saved as [a, styles saved via SaversKt.j]. Clickable uses the same two-element layout.
     */
    public static final Object saveUrl(SaverScope Saver, LinkAnnotation.Url it) {
        SaverKt$Saver$1 saver = SaversKt.a;
        return CollectionsKt.h(new Object[]{it.a, SaversKt.a(it.b, SaversKt.j, Saver)});
    }
    public static final Object saveFontWeight(SaverScope Saver, FontWeight it) {
        return Integer.valueOf(it.a);
    }
    public static final Object saveClickable(SaverScope Saver, LinkAnnotation.Clickable it) {
        SaverKt$Saver$1 saver = SaversKt.a;
        return CollectionsKt.h(new Object[]{it.a, SaversKt.a(it.b, SaversKt.j, Saver)});
    }
    /**
     * The colour, then the offset, then c. Each nested value uses its own saver, and the order is
     * fixed by position.
     */
    public static final Object saveShadow(SaverScope Saver, Shadow it) {
        return CollectionsKt.h(new Object[]{SaversKt.a(new Color(it.a), SaversKt.r, Saver), SaversKt.a(new Offset(it.b), SaversKt.z, Saver), it.c});
    }
    public static final Object saveLineHeightStyle(SaverScope Saver, LineHeightStyle it) {
        return CollectionsKt.h(new Object[]{SaversKt.a(new LineHeightStyle.Alignment(it.a), SaversKt.D, Saver), SaversKt.a(new LineHeightStyle.Trim(it.b), SaversKt.E, Saver), SaversKt.a(new LineHeightStyle.Mode(it.c), SaversKt.F, Saver)});
    }
    /**
     * Each locale is saved separately and list order is kept. An empty list gives an empty
     * ArrayList, not false.
     */
    public static final Object saveLocaleList(SaverScope Saver, LocaleList it) {
        List list = it.a;
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            arrayList.add(SaversKt.a((Locale) list.get(i), SaversKt.B, Saver));
        }
        return arrayList;
    }
    /**
     * Stored as a language-tag string.
     */
    public static final Object saveLocale(SaverScope Saver, Locale it) {
        return it.a.toLanguageTag();
    }
    /**
     * Each range is saved with the same saver, keeping list order. Sizing the ArrayList up front
     * avoids regrowth.
     */
    public static final Object saveRanges(SaverScope Saver, List it) {
        ArrayList arrayList = new ArrayList(it.size());
        int size = ((Collection) it).size();
        for (int i = 0; i < size; i++) {
            arrayList.add(SaversKt.a((AnnotatedString.Range) it.get(i), SaversKt.c, Saver));
        }
        return arrayList;
    }
    /**
     * b goes first and the saved a second. A reader goes by position, so the two must not be
     * swapped.
     */
    public static final Object saveAnnotatedString(SaverScope Saver, AnnotatedString it) {
        Object[] objArr = new Object[2];
        SaverKt$Saver$1 saver = SaversKt.a;
        objArr[0] = it.b;
        objArr[1] = SaversKt.a(it.a, SaversKt.b, Saver);
        return CollectionsKt.h(objArr);
    }
    // Writes the navigator state, back stack, back stack ids, saved back stack states and deep link flag into a bundle.
    public static Object saveNavControllerState(SaverScope Saver, NavController controller) {
        NavControllerImpl impl = controller.b_2;
        LinkedHashMap backStackStates = impl.m_2;
        ArrayDeque backStack = impl.f;
        LinkedHashMap backStackIds = impl.l;
        ArrayList navigatorNames = new ArrayList<>();
        Bundle navigatorState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.q(impl.s.a).entrySet()) {
            String name = (String) entry.getKey();
            ((Navigator) entry.getValue()).getClass();
        }
        // outState is only created once some section has data, so a controller with nothing to
        // save returns null.
        Bundle outState;
        if (!navigatorNames.isEmpty()) {
            outState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
            SavedStateWriter.a(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
            // The keys are fixed strings, and a reader of this bundle must use the same ones.
            outState.putBundle("android-support-nav:controller:navigatorState", navigatorState);
        } else {
            outState = null;
        }
        if (!backStack.isEmpty()) {
            if (outState == null) {
                outState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
            }
            ArrayList entryStates = new ArrayList<>();
            for (NavBackStackEntry entry : (ArrayDeque<NavBackStackEntry>) backStack) {
                entryStates.add(new NavBackStackEntryState(entry).b());
            }
            outState.putParcelableArrayList("android-support-nav:controller:backStack", entryStates);
        }
        if (!backStackIds.isEmpty()) {
            if (outState == null) {
                outState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
            }
            // destIds and ids are parallel and follow the map's insertion order. For example, {5:
            // "a", 9: null} gives destIds [5, 9] and ids ["a", ""].
            int[] destIds = new int[backStackIds.size()];
            ArrayList ids = new ArrayList<>();
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                int destId = ((Number) entry.getKey()).intValue();
                String id = (String) entry.getValue();
                int next = index + 1;
                destIds[index] = destId;
                // A null id becomes "" so the string list keeps one entry per destination id.
                if (id == null) {
                    id = "";
                }
                ids.add(id);
                index = next;
            }
            outState.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
            SavedStateWriter.a(outState, "android-support-nav:controller:backStackIds", ids);
        }
        if (!backStackStates.isEmpty()) {
            if (outState == null) {
                outState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
            }
            ArrayList stateIds = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                String stateId = (String) entry.getKey();
                AbstractList states = (ArrayDeque) entry.getValue();
                stateIds.add(stateId);
                ArrayList stateBundles = new ArrayList<>();
                for (NavBackStackEntryState state : (AbstractList<NavBackStackEntryState>) states) {
                    stateBundles.add(state.b());
                }
                // Each state id gets its own key, for example "…backStackStates:abc". The id list
                // written below is the only index of these keys.
                outState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId,
                        stateBundles);
            }
            SavedStateWriter.a(outState, "android-support-nav:controller:backStackStates", stateIds);
        }
        // Written only when true, so false leaves no entry at all.
        if (controller.e) {
            if (outState == null) {
                outState = BundleKt.a(Arrays.copyOf(new Pair[0], 0));
            }
            outState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
        }
        return outState;
    }
}
