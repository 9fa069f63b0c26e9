/*
 * A function object whose argument type and behaviour depend on kind. Kind 0 treats the argument
 * as a LazyStaggeredGridScope and adds one item per entry of options. Any other kind treats it as
 * a QuickReply, looks up the matching ReplyOption and passes it to callback.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import io.intercom.android.sdk.m5.conversation.ui.components.composer.`GifGridKt$GifGrid$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$2`
import io.intercom.android.sdk.m5.conversation.ui.components.composer.`GifGridKt$GifGrid$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$4`
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickReply
import io.intercom.android.sdk.models.ReplyOption

class GifGridReplyAction(
    val callback: (Any?) -> Unit,
    val options: List<Any?>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyStaggeredGridScope
                // The item count is options.size; the content-type object receives options, and
                // the item content receives both options and callback.
                scope.items(
                    count = options.size,
                    contentType = `GifGridKt$GifGrid$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$2`(options),
                    itemContent = ComposableLambdaImpl(
                        -1466459515,
                        `GifGridKt$GifGrid$lambda$12$lambda$11$lambda$10$$inlined$itemsIndexed$default$4`(options, callback),
                        true
                    )
                )
            }
            else -> {
                val reply = p1 as QuickReply
                // Find the reply option matching the clicked quick reply
                val option = options.firstOrNull { (it as ReplyOption).uuid == reply.a } as ReplyOption?
                if (option != null) {
                    callback(option)
                }
            }
        }
    }
}
