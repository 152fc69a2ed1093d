/*
 * Reads straight from the wrapped list until the first add, removeAt or set. That call copies the
 * contents into an ArrayList and edits only the copy. Identity with immutableList shows whether
 * the copy exists yet.
 */
package unnamed

import java.io.Serializable
import java.util.ArrayList
import java.util.RandomAccess

class CopyOnWriteList<E>(val immutableList: List<E>) : AbstractMutableList<E>(), RandomAccess, Serializable {

    private var list: List<E> = immutableList

    //exists exclusively for Java serialization
    private fun writeReplace(): Any = ArrayList(list)

    override fun add(index: Int, element: E) {
        if (list === immutableList) {
            list = ArrayList(immutableList)
        }
        (list as ArrayList<E>).add(index, element)
    }

    override fun get(index: Int): E = list[index]

    override fun removeAt(index: Int): E {
        if (list === immutableList) {
            list = ArrayList(immutableList)
        }
        return (list as ArrayList<E>).removeAt(index)
    }

    override fun set(index: Int, element: E): E {
        if (list === immutableList) {
            list = ArrayList(immutableList)
        }
        return (list as ArrayList<E>).set(index, element)
    }

    override val size: Int
        get() = list.size

}
