/*
 * Inserts a SectionHeader before each run of elements that share a section key; empty input
 * returns the shared EmptyList. The key is read as a long and the header text is taken from the
 * first element of each run. Keys are compared only with the previous element, so unsorted keys 1,
 * 1, 2, 1 give header 1, a, b, header 2, c, header 1, d.
 */
package com.pridalin.android.view.widget;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Creates list of items with headers.
 *
 * @see StickyHeaderDecoration
 */
public abstract class SectionedListBuilder {

    public static final List buildSectionedList(List list, Function1 sectionComparator, Function1 headerTextTransform) {
        list.getClass();
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        List result = new ArrayList(list.size() + 8);

        Long currentSection = null;

        for (Object element : list) {
            long sectionKey = ((Number) sectionComparator.invoke(element)).longValue();

            if (currentSection == null || currentSection != sectionKey) {
                currentSection = sectionKey;
                result.add(new SectionHeader(sectionKey, (String) headerTextTransform.invoke(element)));
            }

            element.getClass();
            result.add(element);
        }
        return result;
    }
}
