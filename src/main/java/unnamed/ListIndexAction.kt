package unnamed

/**
 * Reads the element at the given index (failing on an invalid index) and discards it.
 */
class ListIndexAction<T>(private val id: Int, private val list: ArrayList<T>) : (Int) -> Any? {
    /**
     * Both ids read alike; an index outside 0 until size throws.
     */
    override fun invoke(index: Int): Any? {
        when (id) {
            0 -> list[index]
            else -> list[index]
        }
        return null
    }
}
