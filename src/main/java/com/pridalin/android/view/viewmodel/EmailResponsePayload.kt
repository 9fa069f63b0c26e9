/*
 * Holds whether an email request succeeded and its optional error text.
 */
package com.pridalin.android.view.viewmodel

data class EmailResponsePayload(
    val result: Boolean,
    val error: String? = null
)
