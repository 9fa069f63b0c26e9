package com.pridalin.android.model.entity.plan

/**
 * Why an address verification was rejected, as the server spells it in state_reason; each value
 * is also the name of the string resource that explains it. Reasons the app doesn't know are
 * OTHER, whose explanation is the server's free-text state_description.
 */
enum class AddressVerificationRejectionReasons(val value: String) {
    OTHER("other");

    companion object {
        @JvmStatic
        fun parseValue(value: String?): AddressVerificationRejectionReasons =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: OTHER
    }
}
