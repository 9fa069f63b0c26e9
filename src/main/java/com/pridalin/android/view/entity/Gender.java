package com.pridalin.android.view.entity;

/** The voice of the telefax announcement, as the outbox settings store it. */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    public final String value;

    Gender(String value) {
        this.value = value;
    }
}
