package com.pridalin.android.controller

/** What the fax send request takes from the attachments. */
object FaxSendRequestMapper {
    /**
     * File extensions (lower case, as typed) of documents the server renders as they are; a fax
     * made only of such files is sent with should_enhance false.
     */
    @JvmField
    val NO_ENHANCE_EXTENSIONS: Set<String> = setOf("pdf", "doc", "docx", "xls", "xlsx", "rtf", "txt")
}
