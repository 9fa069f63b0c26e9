/*
 * An immutable id and title. As a data class it gets value equality and copy over both fields.
 */
package com.pridalin.android.view.widget

data class SectionHeader(val id: Long,
                         val title: String)
