/*
 * Raw Comparator that picks one of six orderings by the kind fixed at construction and reads what
 * it needs from the delegate stored beside it. Kinds 0, 4 and the default pass the comparison to a
 * two-argument function object and unbox its numeric result. Kind 1 orders area codes by localized
 * country name, kind 2 chains key-extracting functions, and kind 3 orders text spans by position
 * inside a Spanned. Each branch casts the delegate without checking, so its runtime type must
 * match the kind.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.view.activity.FaxSettingsActivity;
import com.pridalin.android.view.entity.AreaCode;
import com.pridalin.android.view.helper.AreaCodeListHelper;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MultiComparator implements Comparator
{
    public final int kind;
    public final Object delegate;
    public MultiComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public final int compare(final Object arg0, final Object arg1) {
        int kind = this.kind;
        // Result for kind 2 when every key compares equal, including when the key array is empty.
        final int n = 0;
        Object delegate = this.delegate;
        switch (kind) {
            case 0 :
                return ((Number)((DispatchingFunction2)delegate).invoke(arg0, arg1)).intValue();
            case 1 :
                {
                    AreaCodeListHelper areaCodeListHelper = (AreaCodeListHelper)delegate;
                    AreaCode areaCode = (AreaCode)arg0;
                    AreaCode areaCode2 = (AreaCode)arg1;
                    final Context context = areaCodeListHelper.context;
                    final Country country = areaCode.country;
                    int n2;
                    // Area codes without a country sort before those with one. Two area codes
                    // without a country compare as equal.
                    if (country != null && areaCode2.country != null) {
                        n2 = country.getName(context).compareTo(areaCode2.country.getName(context));
                    } else {
                        // For example, a null first country against a present second one gives 0 -
                        // 1 = -1.
                        n2 = (country == null ? 0 : 1) - (areaCode2.country == null ? 0 : 1);
                    }
                    return n2;
                }
            case 2 :
                {
                    Function1[] array = (Function1[])delegate;
                    int n3 = array.length;
                    int n4 = 0;
                    // Keys are tried in array order and the first non-zero result decides, so
                    // earlier functions take priority. compareValues places null keys before
                    // non-null ones.
                    while (n4 < n3) {
                        int n2 = ComparisonsKt.compareValues((Comparable)array[n4].invoke(arg0), (Comparable)array[n4].invoke(arg1));
                        if (n2 != 0) {
                            return n2;
                        }
                        n4++;
                    }
                    return n;
                }
            case 3 :
                {
                    final Spanned spanned = (Spanned)delegate;
                    final android.text.style.CharacterStyle characterStyle = (android.text.style.CharacterStyle)arg0;
                    final android.text.style.CharacterStyle characterStyle2 = (android.text.style.CharacterStyle)arg1;
                    final int spanStart = spanned.getSpanStart(characterStyle);
                    final int spanStart2 = spanned.getSpanStart(characterStyle2);
                    int n5;
                    // Spans sort by start ascending. For equal starts the wider span comes first
                    // because the end difference is taken as second minus first: ends 8 and 5 give
                    // 5 - 8 = -3, which puts the span ending at 8 first. Identical ranges fall
                    // back to the class name.
                    if (spanStart != spanStart2) {
                        n5 = spanStart - spanStart2;
                    } else {
                        final int spanEnd = spanned.getSpanEnd(characterStyle);
                        final int spanEnd2 = spanned.getSpanEnd(characterStyle2);
                        if (spanEnd != spanEnd2) {
                            n5 = spanEnd2 - spanEnd;
                        } else {
                            n5 = characterStyle.getClass().getName().compareTo(characterStyle2.getClass().getName());
                        }
                    }
                    return n5;
                }
            case 4 :
                {
                    DispatchingFunction2 dispatchingFunction2 = (DispatchingFunction2)delegate;
                    final int classInitMarker = FaxSettingsActivity.classInitMarker;
                    return ((Number)dispatchingFunction2.invoke(arg0, arg1)).intValue();
                }
            default :
                // Any kind other than 0 to 4 lands here and expects a SaverFunction delegate.
                return ((Number)((SaverFunction)delegate).invoke(arg0, arg1)).intValue();
        }
    }
}
