package com.pridalin.android.model.entity.archive

/**
 * The archive tabs a fax can be listed under; value is what fragment arguments carry.
 */
enum class ArchiveType(val value: String) {
    INBOX("inbox"),
    SENT("sent"),
    OUTBOX("outbox"),
    TRASH("trash"),
    SPAM("spam"),
    UNKNOWN("unknown");

    companion object {
        /** The type with this value; UNKNOWN for any other string. */
        @JvmStatic
        fun parse(value: String): ArchiveType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
