@file:JvmName("AlohiKitToolbarExtensions")

package plus.alohikitandroid.widget

import com.google.android.material.appbar.MaterialToolbar

/** Kotlin call form of AlohiKitToolbarKt.applyBackNavigation: `toolbar.applyBackNavigation { ... }`. */
fun MaterialToolbar.applyBackNavigation(onBackClick: () -> Unit) =
    AlohiKitToolbarKt.applyBackNavigation(this, onBackClick)
