package com.pridalin.android.view.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

public final class ArchiveItemBottomSheetViewModel extends ViewModel {

    /**
     * Starts with an empty list rather than null, and itemsView is this same LiveData object.
     */
    public final MutableLiveData items = new MutableLiveData<>(EmptyList.INSTANCE);
    public final MutableLiveData itemsView = items;

}
