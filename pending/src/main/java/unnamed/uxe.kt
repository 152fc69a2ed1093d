/*
 * A mutable list iterator over the sxe builder. It reads elements below a 32-aligned boundary
 * through an ldk iterator over builder.m, and the rest directly from builder.n. Each call first
 * checks expectedModCount against builder.f(). Each change made through this iterator refreshes
 * that count, updates i from the builder's size and rebuilds the ldk iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class uxe<E>(
    val builder: sxe<E>,
    index: Int
) : u3<E>(index, builder.size), MutableListIterator<E> {

    var expectedModCount = builder.f()
    var leafIterator: ldk<out E>? = null
    /**
     * -1 means no element may be removed or set; it starts so and is reset by add and remove, so
     * those calls need a fresh next or previous first.
     */
    var lastReturnedIndex = -1

    init {
        resetLeafIterator()
    }

    fun checkForComodification() {
        if (expectedModCount != builder.f()) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: E) {
        checkForComodification()
        // h is bumped after inserting, so a following next returns the element after the new one
        // and previous returns the new one.
        builder.add(h, element)
        h++
        i = builder.size
        expectedModCount = builder.f()
        lastReturnedIndex = -1
        resetLeafIterator()
    }

    fun resetLeafIterator() {
        val rootArray = builder.m
        if (rootArray == null) {
            leafIterator = null
            return
        }

        // Clears the low five bits of size - 1, so size 70 gives 64 and size 32 gives 0; this is
        // the index that next maps to builder.n[0].
        val rootSize = 31.inv() and (builder.size - 1)
        val iterIndex = h.coerceAtMost(rootSize)
        // For example, builder.k of 5 gives 2.
        val rootShift = builder.k / 5 + 1

        val currentIterator = leafIterator
        if (currentIterator == null) {
            leafIterator = ldk(rootArray, iterIndex, rootSize, rootShift)
            return
        }

        // Iterator is already initialized; reset it for a new range.
        currentIterator.h = iterIndex
        currentIterator.i = rootSize
        currentIterator.j = rootShift

        // The existing k array is reused unless it is shorter than rootShift.
        if (currentIterator.k.size < rootShift) {
            currentIterator.k = arrayOfNulls(rootShift)
        }
        currentIterator.k[0] = rootArray

        // When the index has reached rootSize, l is set and c is given the index one lower.
        val atEnd = if (iterIndex == rootSize) 1 else 0
        currentIterator.l = atEnd != 0
        currentIterator.c(iterIndex - atEnd, 1)
    }

    override fun next(): E {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastReturnedIndex = h
        val iterator = leafIterator
        if (iterator == null) {
            val tail = builder.n
            return tail[h++] as E
        }

        if (iterator.hasNext()) {
            h++
            return iterator.next()
        } else {
            val tail = builder.n
            // iterator.i holds rootSize here, so with rootSize 64, h = 65 reads builder.n[1].
            return tail[h++ - iterator.i] as E
        }
    }

    override fun previous(): E {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        lastReturnedIndex = h - 1
        val iterator = leafIterator
        if (iterator == null) {
            val tail = builder.n
            return tail[--h] as E
        }

        // Indices above iterator.i come from builder.n; at or below it, the ldk iterator steps
        // back.
        if (h > iterator.i) {
            val tail = builder.n
            return tail[--h - iterator.i] as E
        } else {
            h--
            return iterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastReturnedIndex == -1) throw IllegalStateException()
        builder.remove(lastReturnedIndex)
        // After next the removed index is h - 1, so h moves back onto it; after previous it equals
        // h, and h stays.
        if (lastReturnedIndex < h) {
            h = lastReturnedIndex
        }
        i = builder.size
        expectedModCount = builder.f()
        lastReturnedIndex = -1
        resetLeafIterator()
    }

    override fun set(element: E) {
        checkForComodification()
        if (lastReturnedIndex == -1) throw IllegalStateException()
        builder.set(lastReturnedIndex, element)
        expectedModCount = builder.f()
        resetLeafIterator()
    }
}
