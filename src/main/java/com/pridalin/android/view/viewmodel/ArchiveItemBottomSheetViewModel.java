package com.pridalin.android.view.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

public final class ArchiveItemBottomSheetViewModel extends ViewModel {

    /**
     * Starts with an empty list rather than null; itemsView follows it.
     */
    public final MutableLiveData<List<ArchiveItemMenuAction>> items = new MutableLiveData<>(EmptyList.INSTANCE);
    /** The offered actions paired with the remaining (hidden) ones, in enum order. */
    public final LiveData<Pair<List<ArchiveItemMenuAction>, List<ArchiveItemMenuAction>>> itemsView =
            Transformations.map(items, available -> {
                List<ArchiveItemMenuAction> hidden = new ArrayList<>(ArchiveItemMenuAction.getEntries());
                hidden.removeAll(available);
                return new Pair<>(available, hidden);
            });
    /** Offered actions whose rows are still to be shown. */
    public final List<ArchiveItemMenuAction> itemsPendingToReveal = new ArrayList<>();
    /** The action of the last tapped row; the sheet hands it to its parent. */
    public final MutableLiveData<ArchiveItemMenuAction> clickedAction = new MutableLiveData<>();

    public void onItemRowClicked(ArchiveItemMenuAction action) {
        clickedAction.setValue(action);
    }

}
