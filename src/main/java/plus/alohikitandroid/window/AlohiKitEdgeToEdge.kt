@file:JvmName("AlohiKitEdgeToEdgeExtensions")

package plus.alohikitandroid.window

import androidx.activity.ComponentActivity

/** Kotlin call form of AlohiKitEdgeToEdgeKt.enableEdgeToEdge: `activity.enableEdgeToEdge()`. */
fun ComponentActivity.enableEdgeToEdge() = AlohiKitEdgeToEdgeKt.enableEdgeToEdge(this)

/**
 * Kotlin call form of AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets: the app bar gets the top
 * insets; the content (or the bottom view when given) gets the bottom ones. The two last ids are
 * optional, as in the Java form's default mask (4 and 8).
 */
fun ComponentActivity.applyEdgeToEdgeInsets(
    appBarLayoutId: Int,
    contentId: Int?,
    bottomId: Int? = null,
    bottomContainerId: Int? = null,
) = AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(this, appBarLayoutId, contentId, bottomId, bottomContainerId, 0)
