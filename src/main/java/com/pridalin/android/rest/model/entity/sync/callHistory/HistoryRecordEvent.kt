package com.pridalin.android.rest.model.entity.sync.callHistory

import com.google.gson.annotations.Expose

/**
 * One change of a call-history record, as the sync service lists it. The date is
 * "yyyy-MM-dd HH:mm:ss".
 */
class HistoryRecordEvent {

    @Expose var cdr_id: String? = null
    @Expose var cdr_date: String? = null
    @Expose var date: String? = null
    @Expose var action: String? = null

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
