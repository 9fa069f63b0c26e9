/*
 * Checks AddressAdapter under Robolectric. Its filter keeps every search result whatever text is
 * typed. It converts a result to its full text, and it binds each row's primary and secondary text
 * to the two standard text views.
 */
package com.pridalin.android.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.view.viewmodel.AddressResult;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {

    /**
     * Builds a result whose full text joins primary and secondary with a comma and a space, so
     * "Main Street 1" and "Zurich" give "Main Street 1, Zurich"; the nine trailing fields stay
     * null.
     */
    private static AddressResult result(String id, String primary, String secondary) {
        return new AddressResult(id, primary, primary + ", " + secondary, primary, secondary,
                null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void searchResultsAllStayThroughTheFilterAndShowTheirTexts() {
        Context context = ApplicationProvider.getApplicationContext();
        List<AddressResult> results = Arrays.asList(result("1", "Main Street 1", "Zurich"), result("2", "Bahnhofstrasse 5", "Bern"));
        AddressAdapter adapter = new AddressAdapter(context, 0, results);

        // The typed text matches neither row's start, yet the search's results are all kept.
        adapter.getFilter().filter("zzz");
        // The filter publishes its results through the main looper, so the looper is run idle
        // before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getCount());
        // The filter turns a result into its full text, which is the text a picked suggestion
        // would show.
        assertEquals("Main Street 1, Zurich", adapter.getFilter().convertResultToString(results.get(0)).toString());

        // No convert view is passed, so the row is inflated fresh into a throwaway parent;
        // position 1 is the second result, whose texts are checked.
        View row = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("Bahnhofstrasse 5", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Bern", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
