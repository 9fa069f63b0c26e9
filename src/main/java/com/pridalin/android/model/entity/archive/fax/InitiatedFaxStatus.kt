package com.pridalin.android.model.entity.archive.fax

/**
 * How a new fax came from an archived one.
 */
enum class InitiatedFaxStatus(val value: String) {
    RESEND("resend"),
    FORWARD("forward")
}
