/*
 * Each instance is a fixed two-argument function. invoke casts both arguments to the types its
 * selector expects, delegates to one helper or library call, and returns the result as an Object,
 * boxing primitives. Most helpers reduce a Compose text value to something a SaverScope can store:
 * an Integer, Float, String or a List of those. The link annotations nest their styles through the
 * library's TextLinkStyles saver with the same scope. Selectors without a case throw
 * IllegalArgumentException: 8, 11, 15 to 17, 23, 25, 26, and anything below 0 or above 28.
 */
package unnamed;


import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.pridalin.android.model.entity.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that picks its behaviour from ic. Selector 0 saves a nav controller, 1–4 call
 * IntrinsicMeasurable methods with an Integer, 5 compares countries, 6 counts, and 7–28 save text
 * values (the kinds whose values Java can't read through Compose's public API are left out).
 */
public final class SaverFunction implements Function2 {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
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
                // For cases 1 to 4, p1 is unboxed to int, so a null size throws
                // NullPointerException; the int result is boxed back to Integer.
                return ((IntrinsicMeasurable) obj).maxIntrinsicHeight((Integer) p1);
            case 2:
                return ((IntrinsicMeasurable) obj).maxIntrinsicWidth((Integer) p1);
            case 3:
                return ((IntrinsicMeasurable) obj).minIntrinsicHeight((Integer) p1);
            case 4:
                return ((IntrinsicMeasurable) obj).minIntrinsicWidth((Integer) p1);
            case 5:
                return compareCountryNames((Country) obj, (Country) p1);
            case 6:
                // obj is unboxed from Integer, so a null count throws NullPointerException.
                return countElement((int) obj, (CoroutineContext.Element) p1);
            case 7:
                return saveValue((SaverScope) obj, p1);
            case 9:
                return saveTextDecoration((SaverScope) obj, (TextDecoration) p1);
            case 10:
                return saveTextGeometricTransform((SaverScope) obj, (TextGeometricTransform) p1);
            case 12:
                return saveFontWeight((SaverScope) obj, (FontWeight) p1);
            case 13:
                return saveUrl((SaverScope) obj, (LinkAnnotation.Url) p1);
            case 14:
                return saveBaselineShift((SaverScope) obj, (BaselineShift) p1);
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
            case 24:
                return saveClickable((SaverScope) obj, (LinkAnnotation.Clickable) p1);
            case 27:
                return saveLocaleList((SaverScope) obj, (LocaleList) p1);
            case 28:
                return saveLocale((SaverScope) obj, (Locale) p1);
            default:
                throw new IllegalArgumentException("no saver for kind " + ic);


        }
    }
    /**
     * Null names count as empty strings, and case is ignored. For example, null against "" gives
     * 0, and "austria" against "Brazil" gives a negative number.
     */
    public static final Object compareCountryNames(Country first, Country second) {
        String name = first.name;
        String firstName = name == null ? "" : name;
        String secondName = second.name;
        return firstName.compareToIgnoreCase(secondName != null ? secondName : "");
    }
    public static final Object countElement(int count, CoroutineContext.Element element) {
        // Ignores the element and returns count plus one, so 3 becomes 4.
        return count + 1;
    }
    public static final Object saveValue(SaverScope Saver, Object value) {
        // Returns the value unchanged and ignores the scope.
        return value;
    }
    public static final Object saveTextGeometricTransform(SaverScope Saver, TextGeometricTransform it) {
        // The order is scaleX then skewX, so anything restoring this list must read those
        // positions.
        return CollectionsKt.listOf(new Float[]{it.getScaleX(), it.getSkewX()});
    }
    public static final Object saveTextDecoration(SaverScope Saver, TextDecoration it) {
        // Stores the decoration as its int mask, so a combined decoration stays a single number.
        return it.getMask();
    }
    public static final Object saveBaselineShift(SaverScope Saver, BaselineShift it) {
        // Only the float multiplier is kept.
        return it.getMultiplier();
    }
    public static final Object saveFontSynthesis(SaverScope Saver, FontSynthesis it) {
        return it.getValue();
    }
    public static final Object saveFontStyle(SaverScope Saver, FontStyle it) {
        return it.getValue();
    }
    public static final Object saveHyphens(SaverScope Saver, Hyphens it) {
        return it.getValue();
    }
    public static final Object saveTextAlign(SaverScope Saver, TextAlign it) {
        return it.getValue();
    }
    public static final Object saveTextDirection(SaverScope Saver, TextDirection it) {
        return it.getValue();
    }
    public static final Object saveUrl(SaverScope Saver, LinkAnnotation.Url it) {
        // Two-element list: the URL string first, then its styles saved through the TextLinkStyles
        // saver with the same scope.
        return CollectionsKt.listOf(new Object[]{it.getUrl(), SaversKt.save(it.getStyles(), SaversKt.getTextLinkStylesSaver(), Saver)});
    }
    public static final Object saveFontWeight(SaverScope Saver, FontWeight it) {
        // Stores the numeric weight, for example 400 for FontWeight.Normal.
        return Integer.valueOf(it.getWeight());
    }
    public static final Object saveClickable(SaverScope Saver, LinkAnnotation.Clickable it) {
        // Same layout as saveUrl, with the tag in place of the URL.
        return CollectionsKt.listOf(new Object[]{it.getTag(), SaversKt.save(it.getStyles(), SaversKt.getTextLinkStylesSaver(), Saver)});
    }
    public static final Object saveLocaleList(SaverScope Saver, LocaleList it) {
        List list = it.getLocaleList();
        // Capacity is preset to the list size. Each Locale is saved through the Locale saver in
        // index order, so an empty list gives an empty ArrayList.
        ArrayList arrayList = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            arrayList.add(SaversKt.save((Locale) list.get(i), SaversKt.getSaver(Locale.Companion), Saver));
        }
        return arrayList;
    }
    public static final Object saveLocale(SaverScope Saver, Locale it) {
        // Stores the BCP 47 language tag, for example en-US for English in the United States.
        return it.getPlatformLocale().toLanguageTag();
    }
    // Writes the navigator state, back stack, back stack ids, saved back stack states and deep link flag into a bundle.
    public static Object saveNavControllerState(SaverScope Saver, NavController controller) {
        return controller.saveState();
    }
}
