package com.pridalin.android.view.viewmodel

/** The actions of a fax's menu in the archive, in the order the sheet lists them. */
enum class ArchiveItemMenuAction {
    MARK_READ_UNREAD,
    ADD_NOTE,
    REPLY,
    RESEND,
    FORWARD,
    DETAILS,
    CONFIRMATION_REPORT_PAGE,
    FAILURE_REPORT_PAGE,
    DELETE,
    SIGN_LOCALLY,
    SIGN_WITH_SIGN_PLUS,
    RESTORE
}
