/*
 * Checks, under Robolectric, how AddEmailAdapter turns a list of addresses into one editable row
 * per address plus a trailing label row. It also checks how edits, clears and label taps change
 * the list that getEmails returns. Each test builds a fresh adapter and a throwaway ListView that
 * serves only as the parent for getView.
 */
package com.pridalin.android.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class AddEmailAdapterTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void bindsEmailRowsAndTrailingAddMoreRow() {
        AddEmailAdapter adapter = new AddEmailAdapter(context, Arrays.asList("a@x.com", "b@x.com"));
        ListView list = new ListView(context);

        // Two addresses give a count of three: one row per address, then the label row at index 2.
        assertEquals(3, adapter.getCount());
        EditText first = adapter.getView(0, null, list).findViewById(R.id.editTextEmail);
        assertEquals("a@x.com", first.getText().toString());
        TextView addMore = adapter.getView(2, null, list).findViewById(R.id.addMoreTextView);
        assertEquals(context.getString(R.string.add_more), addMore.getText().toString());
        assertEquals(Arrays.asList("a@x.com", "b@x.com"), adapter.getEmails());
    }

    @Test
    public void editingClearingAndAddingRowsKeepTheLabelLast() {
        AddEmailAdapter adapter = new AddEmailAdapter(context, Arrays.asList("a@x.com", "b@x.com"));
        ListView list = new ListView(context);

        EditText second = adapter.getView(1, null, list).findViewById(R.id.editTextEmail);
        // Setting the text alone changes getEmails, so the row writes edits straight back into the
        // adapter's list.
        second.setText("c@x.com");
        assertEquals(Arrays.asList("a@x.com", "c@x.com"), adapter.getEmails());

        // Tapping the label appends an empty entry, which moves the label to index 3.
        adapter.getView(2, null, list).findViewById(R.id.addMoreTextView).performClick();
        assertEquals(Arrays.asList("a@x.com", "c@x.com", ""), adapter.getEmails());

        // Clearing row 0 removes its entry rather than blanking it, so the later entries shift up.
        adapter.getView(0, null, list).findViewById(R.id.clearEmailTextView).performClick();
        assertEquals(Arrays.asList("c@x.com", ""), adapter.getEmails());
    }

    @Test
    public void labelRowSaysAddWhenEmptyAndDisappearsPastFiveRows() {
        ListView list = new ListView(context);
        // A null list gives an adapter whose only row is the label, worded add instead of
        // add_more.
        AddEmailAdapter empty = new AddEmailAdapter(context, null);
        TextView add = empty.getView(0, null, list).findViewById(R.id.addMoreTextView);
        assertEquals(context.getString(R.string.add), add.getText().toString());

        AddEmailAdapter full = new AddEmailAdapter(context,
                Arrays.asList("1@x", "2@x", "3@x", "4@x", "5@x"));
        // With five addresses, position 5 is the row after them, and it carries no label view.
        View labelRow = full.getView(5, null, list);
        assertNull(labelRow.findViewById(R.id.addMoreTextView));
    }
}
