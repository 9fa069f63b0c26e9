package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a corporate account added a plan.
 */
public class CorporateAddPlanEvent {

    public final boolean added;

    public CorporateAddPlanEvent(boolean added) {
        this.added = added;
    }
}
