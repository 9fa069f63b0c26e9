/*
 * Checks the paging helper that asks for more rows when a RecyclerView's last visible row is near
 * the end of its items. Each case lays out a real list in Robolectric, enables the helper or
 * leaves it disabled, calls checkLoadMore directly and counts callbacks in a shared array.
 */
package com.pridalin.android.view.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreHelperTest {

    /**
     * JUnit creates a fresh instance for each test, so the count starts at zero every time.
     */
    private final int[] loads = new int[1];

    /** A 1000 px high list of 100 px rows: rows 0 to 9 are visible. */
    private LoadMoreHelper helperOver(int itemCount) {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        // Measuring and laying out at 500 by 1000 px gives the layout manager room for ten 100 px
        // rows, so the last visible row is 9.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 500, 1000);
        // The callback only increments the counter, so the count equals the number of loads
        // requested.
        return new LoadMoreHelper(recyclerView, layoutManager, () -> loads[0]++);
    }

    @Test
    public void loadsOnceWhenTheLastRowsAreVisible() {
        // Last visible position 9 is within the last 4 of 12 items (8 or later).
        LoadMoreHelper helper = helperOver(12);
        // Nothing loads until this field is set.
        helper.enabled = true;

        helper.checkLoadMore();
        // The repeated call adds no second load at the same position.
        helper.checkLoadMore();

        assertEquals(1, loads[0]);
    }

    @Test
    public void doesNothingWhenDisabledOrFarFromTheEnd() {
        LoadMoreHelper disabled = helperOver(12);
        // Left disabled, the helper requests nothing even though row 9 is within the last 4 of 12.
        disabled.checkLoadMore();

        // Last visible position 9 is before 20 - 4 = 16.
        LoadMoreHelper far = helperOver(20);
        far.enabled = true;
        far.checkLoadMore();

        assertEquals(0, loads[0]);
    }
}
