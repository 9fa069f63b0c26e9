/*
 * A LinkedHashSet backs the queue: its insertion order gives the FIFO head, and its set rules drop
 * duplicates. Each method except iterator locks on the instance; iterator returns the set's own
 * iterator unlocked.
 */
package com.pridalin.android.model.entity.collection;

import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * A first-in first-out queue that holds each element once: adding an element that is already
 * queued leaves the queue as it is.
 */
public class UniqueQueue<T> extends AbstractQueue<T> implements Queue<T> {

    private final LinkedHashSet<T> items = new LinkedHashSet<>();

    @Override
    public synchronized boolean offer(T item) {
        // A null element is refused because poll and peek return null to signal an empty queue.
        if (item == null) {
            throw new NullPointerException();
        }
        // Returns false for an element already queued; that element keeps its place, so offering
        // a, b, a leaves the order a, b.
        return items.add(item);
    }

    @Override
    public synchronized boolean add(T item) {
        // Delegating to offer makes a duplicate return false, where AbstractQueue.add would throw
        // IllegalStateException.
        return offer(item);
    }

    @Override
    public synchronized T poll() {
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        T head = iterator.next();
        // Removing through the iterator takes the oldest element out of the set.
        iterator.remove();
        return head;
    }

    @Override
    public synchronized T peek() {
        Iterator<T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    @Override
    public synchronized boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }
}
