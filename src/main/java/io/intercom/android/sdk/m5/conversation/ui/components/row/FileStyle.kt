/*
 * Holds an icon value, background and icon colors, and a type label for styling a file.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.ui.graphics.Color

internal data class FileStyle(
    val icon: Int,
    val backgroundColor: Color,
    val iconColor: Color,
    val type: String,
)
