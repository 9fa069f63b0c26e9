package com.pridalin.android.rest.model.entity.sync.callHistory

/**
 * One change of a call-history record, as the sync service lists it. The date is
 * "yyyy-MM-dd HH:mm:ss".
 */
class HistoryRecordEvent {

    var cdr_id: String? = null
    var cdr_date: String? = null
    var date: String? = null
    var action: String? = null

    /** The action names the sync service uses. */
    enum class Status(val value: String) {
        Add("add"),
        Modify("modify"),
        Delete("delete"),
        Trash("trash"),
        Restore("restore"),
        Read("read"),
        Unread("unread")
    }
}
