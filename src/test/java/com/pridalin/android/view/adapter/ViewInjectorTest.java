/*
 * Checks the view injector for ChatMessageAdapter's row holder: inject fills the holder's fields
 * with the matching views of an inflated row, and reset clears them. A second test inflates a
 * layout that lacks the required views and expects inject to throw IllegalStateException.
 */
package com.pridalin.android.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import butterknife.ButterKnife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class ViewInjectorTest {

    @Test
    public void injectorBindsTheRowViewsAndResetClearsThem() {
        Context context = ApplicationProvider.getApplicationContext();
        View row = LayoutInflater.from(context).inflate(R.layout.row_chat_message, null);
        ChatMessageAdapter$ItemViewHolder holder = new ChatMessageAdapter$ItemViewHolder();

        // Finder.VIEW makes the lookups run against the row itself, so each field holds the same
        // view that findViewById returns.
        ChatMessageAdapter$ItemViewHolder$$ViewInjector.inject(ButterKnife.Finder.VIEW, holder, row);
        assertEquals(row.findViewById(R.id.txt_message_text), holder.txtMessageText);
        assertEquals(row.findViewById(R.id.img_contact), holder.img_contact);

        ChatMessageAdapter$ItemViewHolder$$ViewInjector.reset(holder);
        // The txtMessageTime field was set by inject, and after reset it is null.
        assertNull(holder.txtMessageTime);
    }

    @Test(expected = IllegalStateException.class)
    public void injectingARowWithoutTheViewsFails() {
        Context context = ApplicationProvider.getApplicationContext();
        // This layout lacks the views the rates holder needs, so the lookup throws instead of
        // leaving the fields null.
        View row = LayoutInflater.from(context).inflate(R.layout.row_simple_spinner, null);
        ForwardCallsRatesAdapter$ItemViewHolder$$ViewInjector.inject(ButterKnife.Finder.VIEW,
                new ForwardCallsRatesAdapter$ItemViewHolder(), row);
    }
}
