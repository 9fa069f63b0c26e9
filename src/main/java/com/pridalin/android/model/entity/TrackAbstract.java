package com.pridalin.android.model.entity;

/**
 * Base of a record's tracks; holds the direction a fax travelled, as the history API names it.
 */
public abstract class TrackAbstract {

    @com.google.gson.annotations.Expose
    public String direction;

    public enum Direction {
        INCOMING("incoming"),
        OUTGOING("outgoing");

        private final String value;

        Direction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
