/*
 * Read-only random-access list over its own ArrayList copy, so later changes to the given list
 * never show through.
 */
package unnamed

import java.io.Serializable
import java.util.Collections
import java.util.RandomAccess

internal class ReadOnlyArrayList<T : Any>(list: List<T>) : AbstractList<T>(), RandomAccess, Serializable {

    private val delegateList: ArrayList<T> = ArrayList(list)

    override val size: Int
        get() = delegateList.size

    override fun get(index: Int): T = delegateList[index]

    override fun toArray(): Array<Any?> = delegateList.toArray(arrayOfNulls<Any>(0))

    /**
     * Java serialization writes an unmodifiable list in place of this class.
     */
    private fun writeReplace(): Any = Collections.unmodifiableList(delegateList)
}
