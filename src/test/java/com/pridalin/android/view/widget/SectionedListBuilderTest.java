/*
 * Checks the builder that inserts a header before items, given a key function and a title
 * function, using plain JUnit.
 */
package com.pridalin.android.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SectionedListBuilderTest {

    @Test
    public void aHeaderStartsEachRunOfEqualKeys() {
        // Keys are the first letter's digit: runs 1,1 then 2 then 1 again.
        List<String> items = Arrays.asList("1a", "1b", "2c", "1d");

        // The key is the first character's digit, so '1' minus '0' gives 1; a header is added
        // whenever the key differs from the previous item's, so key 1 gets a second header after
        // the 2.
        List<?> result = SectionedListBuilder.buildSectionedList(items,
                item -> (long) (((String) item).charAt(0) - '0'),
                item -> "H" + ((String) item).charAt(0));

        assertEquals(Arrays.asList(new SectionHeader(1, "H1"), "1a", "1b", new SectionHeader(2, "H2"), "2c",
                new SectionHeader(1, "H1"), "1d"), result);
    }

    @Test
    public void emptyInputGivesAnEmptyList() {
        // Empty input yields no stray header.
        assertTrue(SectionedListBuilder.buildSectionedList(Collections.emptyList(), item -> 0L, item -> "").isEmpty());
    }
}
