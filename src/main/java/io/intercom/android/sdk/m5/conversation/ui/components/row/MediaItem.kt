/*
 * Pairs a block with a flag saying whether it is a video.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import io.intercom.android.sdk.blocks.lib.models.Block

internal data class MediaItem(val block: Block, val isVideo: Boolean)
