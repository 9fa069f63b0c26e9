/*
 * Stand-in for com.vinay.stepview (HorizontalStepView and its Step), which the registry does not
 * serve: one named step of a HorizontalStepView and its state.
 */
package com.vinay.stepview.models;

public class Step {

    public enum State { NOT_COMPLETED, CURRENT, COMPLETED }

    private final String name;
    private State state = State.NOT_COMPLETED;

    public Step(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
