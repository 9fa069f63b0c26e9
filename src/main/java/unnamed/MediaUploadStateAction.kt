/*
 * Runs the callback that matches a media upload's state: an Error state passes the item to
 * onError, a Success state calls onSuccess, and Uploading does nothing. Both mode values take the
 * same path.
 */
package unnamed

import io.intercom.android.sdk.m5.conversation.states.MediaUploadItem

class MediaUploadStateAction(
    @JvmField val state: MediaUploadItem.UploadState,
    @JvmField val onError: (MediaUploadItem) -> Unit,
    @JvmField val item: MediaUploadItem,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                when (state) {
                    is MediaUploadItem.UploadState.Error -> {
                        onError(item)
                    }
                    is MediaUploadItem.UploadState.Success -> {
                        onSuccess()
                    }
                    // Uploading is an object, so it is matched by equality rather than by type,
                    // and a still-running upload triggers no callback.
                    MediaUploadItem.UploadState.Uploading -> {
                    }
                    else -> {
                        // Any state outside the three handled ones reaches the helper for an
                        // unmatched when instead of being silently skipped.
                        CallbackAdapters.throwNoWhenBranchMatched()
                    }
                }
            }
            else -> {
                when (state) {
                    is MediaUploadItem.UploadState.Error -> {
                        onError(item)
                    }
                    is MediaUploadItem.UploadState.Success -> {
                        onSuccess()
                    }
                    MediaUploadItem.UploadState.Uploading -> {
                    }
                    else -> {
                        CallbackAdapters.throwNoWhenBranchMatched()
                    }
                }
            }
        }
    }
}
