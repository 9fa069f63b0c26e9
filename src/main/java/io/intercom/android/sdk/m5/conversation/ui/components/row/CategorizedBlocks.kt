/*
 * Groups blocks into image, video, attachment and remaining lists.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import io.intercom.android.sdk.blocks.lib.models.Block

private data class CategorizedBlocks(
    val images: List<Block>,
    val videos: List<Block>,
    val attachments: List<Block>,
    val remaining: List<Block>,
)
