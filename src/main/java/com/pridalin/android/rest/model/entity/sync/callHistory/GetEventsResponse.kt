package com.pridalin.android.rest.model.entity.sync.callHistory

import com.google.gson.annotations.Expose

/**
 * Answer of the call-history sync: the events since the last sync and whether more remain.
 * The number and the server date (from the Date header) are stamped on after parsing.
 */
class GetEventsResponse {

    @Expose var events: MutableList<HistoryRecordEvent> = ArrayList()
    @Expose var has_more: Boolean = false
    /** Unread record counts by number, as the badge shows them. */
    @Expose var unread: Map<String, Int>? = null
    var number: String? = null
    var dateString: String? = null
}
