/*
 * Represents message content as two implementations of one interface: Standalone wraps a single
 * Block and TextRun wraps a list of Blocks kept together. Each is a value type whose equality,
 * hash and string form come only from its wrapped field.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

import unnamed.ComposableRunner;

public interface ContentSegment {
    /**
     * Holds one block that is shown on its own rather than merged into a run.
     */
    public final class Standalone implements ContentSegment {
        public final Block block;

        public Standalone(Block block) {
            this.block = block;
        }

        @Override
        public final boolean equals(Object other) {
            // The same instance returns true at once; otherwise the other object must also be a
            // Standalone with an equal block.
            if (this != other) {
                if (other instanceof ContentSegment.Standalone) {
                    ContentSegment.Standalone standalone = (ContentSegment.Standalone) other;
                    // A null block makes equals and hashCode throw a NullPointerException, so
                    // block must be non-null.
                    if (this.block.equals(standalone.block)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.block.hashCode();
        }

        @Override
        public final String toString() {
            return "Standalone(block=" + this.block + ")";
        }
    }

    /**
     * Holds consecutive blocks grouped into one run, compared by list equality, so order and
     * length both matter.
     */
    public final class TextRun implements ContentSegment {
        public final List blocks;

        public TextRun(List blocks) {
            this.blocks = blocks;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ContentSegment.TextRun) {
                    ContentSegment.TextRun textRun = (ContentSegment.TextRun) other;
                    // Two runs are equal only when their lists are equal element by element; a
                    // null list throws here and in hashCode.
                    if (this.blocks.equals(textRun.blocks)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.blocks.hashCode();
        }

        @Override
        public final String toString() {
            return ComposableRunner.appendAll(new StringBuilder("TextRun(blocks="), this.blocks, ')');
        }
    }
}
