package com.pridalin.android.model.entity.event;

import com.pridalin.android.model.entity.number.Number;

/**
 * Posted on the EventBus after the user selected another of their fax numbers.
 */
public class SelectNumberEvent {

    public final Number number;

    public SelectNumberEvent(Number number) {
        this.number = number;
    }
}
