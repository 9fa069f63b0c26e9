package com.pridalin.android.model.entity.number

/** Kinds of fax number an area offers, as the number API spells them. */
enum class AreaNumberType(val value: String) {
    LOCAL("local"),
    TOLLFREE("tollfree");
}
