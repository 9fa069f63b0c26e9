package com.pridalin.android.view.helper

/** The archive's tab pager and the spam and trash tabs it shows. */
object ArchiveTabsState {

    /** What a change of the spam and trash tabs asks of the pager. */
    enum class Change {
        /** A new adapter and tab mediator. */
        BUILD,
        /** The present adapter shows or hides the spam and trash tabs. */
        UPDATE,
        /** Nothing changed. */
        NONE
    }
}
