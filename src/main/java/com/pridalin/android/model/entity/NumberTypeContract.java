package com.pridalin.android.model.entity;

/**
 * Kinds of fax number that can be bought, as the shop spells them.
 */
public final class NumberTypeContract {

    public static final String RANDOM = "random";
    public static final String CUSTOM = "custom";
    public static final String GOLDEN = "golden";
    public static final String CORPORATE = "corporate";

    private NumberTypeContract() {
    }
}
