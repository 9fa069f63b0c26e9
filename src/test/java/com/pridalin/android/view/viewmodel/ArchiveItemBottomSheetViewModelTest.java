/*
 * Checks that the bottom sheet's view model turns the list of offered archive actions into a pair:
 * the offered actions and the remaining ones.
 */
package com.pridalin.android.view.viewmodel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArchiveItemBottomSheetViewModelTest {

    @Test
    public void itemsViewSplitsOfferedAndHiddenActions() {
        ArchiveItemBottomSheetViewModel viewModel = new ArchiveItemBottomSheetViewModel();
        Object[] last = new Object[1];
        // observeForever subscribes without a lifecycle owner, and the one-element array lets the
        // lambda hand out the last emitted pair.
        viewModel.itemsView.observeForever(pair -> last[0] = pair);

        viewModel.items.setValue(Arrays.asList(ArchiveItemMenuAction.DELETE, ArchiveItemMenuAction.RESTORE));

        @SuppressWarnings("unchecked")
        Pair<List<ArchiveItemMenuAction>, List<ArchiveItemMenuAction>> pair =
                (Pair<List<ArchiveItemMenuAction>, List<ArchiveItemMenuAction>>) last[0];
        assertEquals(Arrays.asList(ArchiveItemMenuAction.DELETE, ArchiveItemMenuAction.RESTORE), pair.getFirst());
        // With two actions offered, the second list holds the entry count minus two and leaves out
        // the offered ones, as DELETE's absence shows.
        assertEquals(ArchiveItemMenuAction.getEntries().size() - 2, pair.getSecond().size());
        assertEquals(false, pair.getSecond().contains(ArchiveItemMenuAction.DELETE));
    }
}
