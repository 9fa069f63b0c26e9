/*
 * Acts on one media upload item of a conversation view model. Kind 0 cancels any job stored for
 * the item's id and then restarts the upload. Any other kind passes the item to viewModel.b.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem

import kotlinx.coroutines.Job

class UploadCancelTask(
    viewModel: ConversationViewModel,
    item: MediaUploadItem,
    val kind: Int,
) : () -> Any? {
    val viewModel: ConversationViewModel

    val item: MediaUploadItem

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val repository = viewModel.q
                val id = item.a
                val scope = viewModel.viewModelScope
                val jobs = repository.d
                (jobs[id] as Job?)?.cancel(null)
                jobs.remove(id)
                // Restart the upload of the matching item, if it is still listed
                val pending = (repository.b.value as Iterable<*>).firstOrNull {
                    (it as MediaUploadItem).a == id
                } as MediaUploadItem?
                if (pending != null) {
                    // The state is set to Uploading before the upload is started again.
                    repository.c(id, MediaUploadItem.UploadState.Uploading.a)
                    repository.b(pending, scope, repository.e)
                }
                Unit
            }
            else -> {
                viewModel.b(item)
                Unit
            }
        }

    init {
        this.viewModel = viewModel
        this.item = item
    }
}
