package com.pridalin.android.controller

/** One entry of a Box folder listing: a file or a folder, with its creator's name and size. */
data class AlohiBoxItem(
    val id: String,
    val name: String,
    val createdBy: String,
    val isFolder: Boolean,
    val size: Long,
)
