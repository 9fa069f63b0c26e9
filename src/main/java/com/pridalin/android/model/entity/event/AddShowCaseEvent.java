package com.pridalin.android.model.entity.event;

import com.pridalin.android.view.entity.ShowCaseItem;

/**
 * Posted on the EventBus to add a showcase (guided tip) for a view to the main screen's tour.
 */
public class AddShowCaseEvent {

    public final ShowCaseItem showCaseItem;

    public final boolean show;

    public AddShowCaseEvent(ShowCaseItem showCaseItem, boolean show) {
        this.showCaseItem = showCaseItem;
        this.show = show;
    }
}
