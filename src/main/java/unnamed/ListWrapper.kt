/*
 * Wraps an ArrayList of ValueBase as a value; toString shows only its size.
 */
package unnamed

class ListWrapper(val list: ArrayList<ValueBase>) : ValueBase() {
    override fun toString(): String = "List (${list.size})"
}
