/*
 * Decides how much of a streamed message's blocks to show by advancing a per-frame character
 * counter toward the blocks' total reveal length, then slicing the blocks at that count.
 * revealLength defines the unit. findRevealCut moves a cut back so it never lands inside an HTML
 * tag, a nearby entity or a surrogate pair. The counter is keyed by messageId. The target is read
 * through rememberUpdatedState, so new blocks raise it without restarting the frame loop.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import io.intercom.android.sdk.blocks.lib.models.Block
import kotlin.jvm.internal.Ref
import kotlin.math.pow

@Composable
internal fun rememberRevealedBlocks(messageId: String, blocks: List<Block>): RevealedBlocks {
    // Recomputed only when the blocks list changes.
    val totalLength = remember(blocks) {
        blocks.sumOf { revealLength(it) }
    }
    // The frame loop is keyed only by messageId, so it must read the latest total through this
    // state instead of a captured value.
    val target = rememberUpdatedState(totalLength)

    val revealedChars = remember(messageId) { mutableFloatStateOf(0f) }

    LaunchedEffect(messageId) {
        // Linear speed in chars per second for the last half character: starts at 15, grows by
        // twice the target per second, capped at 80; with target 300 at 1/60 s it gains 10 per
        // frame and caps after 7 frames.
        val ramp = Ref.FloatRef().apply { element = 15f }
        var lastTime = 0L
        // Runs every frame until messageId changes or the caller leaves composition, which cancels
        // the effect.
        while (true) {
            withFrameNanos { frameTimeNanos ->
                val deltaSec = if (lastTime == 0L) {
                    1f / 60f
                } else {
                    ((frameTimeNanos - lastTime) / 1_000_000_000f).coerceAtMost(1f / 30f)
                }
                lastTime = frameTimeNanos
                ramp.element = (ramp.element + target.value * deltaSec * 2f).coerceAtMost(80f)

                val remaining = target.value - revealedChars.floatValue
                if (remaining > 0.5f) {
                    // Closes half the gap every 80 ms; at 1/60 s a frame covers about 13.4% of the
                    // gap, e.g. 13.4 chars of 100.
                    revealedChars.floatValue += remaining * (1f - 0.5f.pow(deltaSec * 1000f / 80f))
                } else if (remaining > 0f) {
                    // Near the target the exponential step would crawl, so a linear step capped at
                    // remaining lands exactly on the target.
                    revealedChars.floatValue += (ramp.element * deltaSec).coerceAtMost(remaining)
                } else {
                    // Once caught up, the next growth starts again from the nominal first-frame
                    // delta.
                    lastTime = 0L
                }
            }
        }
    }

    val maxChars = remember(messageId) {
        // Readers recompose only when the whole-character count changes, not on every fractional
        // frame update.
        derivedStateOf { revealedChars.floatValue.toInt() }
    }.value

    return remember(blocks, maxChars) {
        // Once the count reaches the total, the original list is returned with isCaughtUp true.
        if (maxChars < totalLength) {
            var remaining = maxChars
            val revealed = ArrayList<Block>(blocks.size)
            for (block in blocks) {
                val length = revealLength(block)
                if (remaining >= length) {
                    revealed.add(block)
                    remaining -= length
                    continue
                }
                if (remaining > 0) {
                    // Reveal only the leading part of the block that is currently being streamed
                    var partial: Block? = null
                    val text = block.text
                    if (!text.isNullOrEmpty()) {
                        val cut = findRevealCut(remaining, text)
                        if (cut > 0) {
                            // The partial block is built with only the type and the cut text;
                            // other fields of the source block are not carried over.
                            partial = Block.Builder()
                                .withType(block.type.serializedName)
                                .withText(text.substring(0, cut))
                                .build()
                        }
                    } else {
                        val items = block.items
                        if (!items.isNullOrEmpty()) {
                            val revealedItems = ArrayList<String>()
                            for (item in items) {
                                // Counted as in revealLength, so an empty item costs 1.
                                val itemLength = item.length.coerceAtLeast(1)
                                if (remaining >= itemLength) {
                                    revealedItems.add(item)
                                    remaining -= itemLength
                                    continue
                                }
                                if (remaining > 0) {
                                    val cut = findRevealCut(remaining, item)
                                    if (cut > 0) {
                                        revealedItems.add(item.substring(0, cut))
                                    }
                                }
                                // Stops after the first item that does not fit whole.
                                break
                            }
                            if (revealedItems.isNotEmpty()) {
                                partial = Block.Builder()
                                    .withType(block.type.serializedName)
                                    .withItems(revealedItems)
                                    .build()
                            }
                        }
                    }
                    if (partial != null) {
                        revealed.add(partial)
                    }
                }
                // Nothing after the first block that does not fit whole is shown; with a zero
                // budget that block is omitted entirely.
                break
            }
            RevealedBlocks(revealed, false)
        } else {
            RevealedBlocks(blocks, true)
        }
    }
}

/**
 * Text counts its length, items sum their lengths with each at least 1 (["ab", ""] gives 3), and a
 * block with neither counts 1.
 */
private fun revealLength(block: Block): Int {
    val text = block.text
    return if (!text.isNullOrEmpty()) {
        text.length
    } else {
        val items = block.items
        if (!items.isNullOrEmpty()) {
            items.sumOf { it.length.coerceAtLeast(1) }
        } else {
            1
        }
    }
}

private fun findRevealCut(maxChars: Int, text: String): Int {
    var cut = maxChars.coerceIn(0, text.length)

    // Don't cut inside an HTML tag
    val lastOpen = text.lastIndexOf('<', cut - 1)
    if (lastOpen >= 0) {
        val lastClose = text.indexOf('>', lastOpen)
        if (lastClose == -1 || lastClose >= cut) {
            cut = lastOpen
        }
    }

    // Don't cut inside an HTML entity like &nbsp; or &#160;
    val lastAmp = text.lastIndexOf('&', cut - 1)
    // Only an '&' within 10 chars of the cut counts as an entity start. Example: "&nbsp;" cut at 3
    // becomes 0.
    if (lastAmp >= 0 && cut - lastAmp <= 10) {
        val lastSemicolon = text.indexOf(';', lastAmp)
        if (lastSemicolon == -1 || lastSemicolon >= cut) {
            cut = lastAmp
        }
    }

    // Don't split UTF-16 surrogate pairs (emoji / astral-plane chars) across the cut boundary
    if (cut in 1 until text.length && text[cut - 1].isHighSurrogate() && text[cut].isLowSurrogate()) {
        cut -= 1
    }

    return cut
}
