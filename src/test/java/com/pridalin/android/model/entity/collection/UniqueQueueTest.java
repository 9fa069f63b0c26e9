/*
 * Checks that UniqueQueue refuses an element that is already queued, while keeping first-in,
 * first-out order.
 */
package com.pridalin.android.model.entity.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UniqueQueueTest {

    @Test
    public void queuedElementIsNotAddedTwiceAndOrderIsKept() {
        UniqueQueue<String> queue = new UniqueQueue<>();
        queue.add("a");
        queue.add("b");
        // offer returns false for "a", which is already queued, and the size stays 2.
        assertFalse(queue.offer("a"));
        assertEquals(2, queue.size());
        assertEquals("a", queue.poll());
        // Once polled, the element may be queued again, behind the others.
        queue.add("a");
        assertEquals("b", queue.poll());
        assertEquals("a", queue.poll());
        // Polling an empty queue returns null rather than throwing.
        assertNull(queue.poll());
    }
}
