/*
 * Wraps one of three click-style reactions as a no-argument function, selected by kind, with
 * target and argument cast to the types that branch needs. Kind 4 and every unlisted kind pass a
 * banner view to a click listener, while kind 11 acts on a text link annotation. Every branch
 * returns Unit.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import plus.alohikitandroid.widget.StatusBanner
import plus.alohikitandroid.widget.UpgradeBanner

/** A no-argument action whose behaviour is selected by [kind]. */
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        4 -> {
            val listener = target as View.OnClickListener
            val banner = argument as StatusBanner
            listener.onClick(banner)
            Unit
        }

        11 -> {
            val range = target as AnnotatedString.Range<*>
            val handler = argument as UriHandler
            val link = range.item as LinkAnnotation
            if (link is LinkAnnotation.Url) {
                // Only Url links are opened, through the Android handler; an
                // IllegalArgumentException from openUri is swallowed, so a bad link does nothing.
                try {
                    (handler as AndroidUriHandler).openUri(link.url)
                } catch (_: IllegalArgumentException) {
                    // a URI that cannot be opened is ignored
                }
            } else if (link is LinkAnnotation.Clickable) {
                // Clickable links call their listener if one is set, and any other annotation type
                // does nothing.
                link.linkInteractionListener?.onClick(link)
            }
            Unit
        }

        else -> {
            val listener = target as View.OnClickListener
            val banner = argument as UpgradeBanner
            listener.onClick(banner)
            Unit
        }
    }
}
