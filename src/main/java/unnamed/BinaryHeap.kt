/*
 * Keeps Bindable items in an array-backed binary min-heap ordered by their compareTo, with the
 * smallest item at index 0. Each item is told which heap holds it and its current slot. swap
 * updates those slot numbers whenever items move, so an item's stored index stays valid for
 * removeAt. The size lives in a volatile field that is read and written through an atomic field
 * updater.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap {
    // Read and written only through SIZE_UPDATER, which looks the field up by this name.
    @Volatile
    private var `_size$volatile`: Int = 0

    /**
     * Slots below the size hold items; removeAt clears the slot it frees.
     */
    @JvmField
    var items: Array<Bindable?>? = null

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap> = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }

    fun siftUp(index: Int) {
        var holder: Int = index
        while (holder > 0) {
            val items: Array<Bindable?> = this.items!!
            // The parent of slot 5 is (5 - 1) / 2 = 2. Climbing stops as soon as the parent is not
            // greater, so an item equal to its parent stays below it.
            val j = (holder - 1) / 2
            if ((items[j] as Comparable<Any?>).compareTo(items[holder]!!) <= 0) {
                break
            }
            swap(holder, j)
            holder = j
        }
        return
    }

    fun add(node: Bindable) {
        node.bind(this)
        var items: Array<Bindable?>? = this.items
        val s = SIZE_UPDATER
        // Capacity starts at 4 and doubles when full, so the fifth add copies the items into an
        // array of 8.
        if (items == null) {
            items = arrayOfNulls<Bindable>(4)
            this.items = items
        } else if (s.get(this) >= items.size) {
            val oldSize: Int = s.get(this)
            val newSize = oldSize * 2
            items = Arrays.copyOf(items, newSize)
            this.items = items
        }
        val i: Int = s.get(this)
        s.set(this, i + 1)
        items!!.set(i, node)
        node.setIndex(i)
        siftUp(i)
        return
    }

    fun removeAt(index: Int): Bindable {
        var holder: Int = index
        val items: Array<Bindable?> = this.items!!
        val s = SIZE_UPDATER
        // Size shrinks first, so the old last slot becomes the one to empty. The target index must
        // be below the old size; that slot is refilled with the last item, which then moves up or
        // down as needed.
        s.set(this, s.get(this) - 1)
        if (index < s.get(this)) {
            swap(index, s.get(this))
            val j = (index - 1) / 2
            if (index > 0 && (items[index] as Comparable<Any?>).compareTo(items[j]!!) < 0) {
                swap(index, j)
                siftUp(j)
            } else {
                while (true) {
                    var child = 2 * holder + 1
                    if (child >= s.get(this)) {
                        break
                    } else if (child + 1 < s.get(this) && (items[child + 1] as Comparable<Any?>).compareTo(items[child]!!) < 0) {
                        child++
                    }
                    if ((items[holder] as Comparable<Any?>).compareTo(items[child]!!) <= 0) {
                        break
                    } else {
                        swap(holder, child)
                        holder = child
                    }
                }
            }
        }
        val removed: Bindable = items[s.get(this)]!!
        removed.bind(null)
        removed.setIndex(-1)
        items.set(s.get(this), null)
        return removed
    }

    fun swap(a: Int, b: Int) {
        val items: Array<Bindable?>? = this.items
        val temp: Bindable? = items!![b]
        items.set(b, items.get(a))
        items.set(a, temp)
        temp!!.setIndex(a)
        items.get(b)!!.setIndex(b)
        return
    }
}
