/*
 * Enumerates the three v2 address verification methods, each holding its string code (none,
 * address or bundle), returned by getValue. getEntries hands out a Kotlin EnumEntries list that is
 * built once from values() when the class initialises.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Способ проверки адреса (v2).
 */
public enum AddressVerificationV2Method {

    /** Метод отсутствует (none). */
    NONE("none"),

    /** Загрузка адреса (address). */
    ADDRESS("address"),

    /** Загрузка бандла документов (bundle). */
    BUNDLE("bundle");

    private final String value;

    private static final EnumEntries<AddressVerificationV2Method> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddressVerificationV2Method> getEntries() {
        return entries;
    }

    AddressVerificationV2Method(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
