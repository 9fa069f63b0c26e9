/*
 * Holds the blocks shown so far and whether the reveal has reached the full content.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import io.intercom.android.sdk.blocks.lib.models.Block

internal data class RevealedBlocks(val blocks: List<Block>, val isCaughtUp: Boolean)
