package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a bottom tab is clicked: whether it was the archive tab.
 */
public class ArchiveTabClicked {

    public final boolean isArchiveTabSelected;

    public final boolean isClicked;

    public ArchiveTabClicked(boolean isArchiveTabSelected, boolean isClicked) {
        this.isArchiveTabSelected = isArchiveTabSelected;
        this.isClicked = isClicked;
    }
}
