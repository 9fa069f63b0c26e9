package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when the server enters or leaves maintenance mode.
 */
public class MaintenanceModeEvent {

    public final boolean isMaintenance;

    public MaintenanceModeEvent(boolean isMaintenance) {
        this.isMaintenance = isMaintenance;
    }
}
