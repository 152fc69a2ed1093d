/*
 * Wraps a list as a successful ValueWrapper whose equality, hash and text depend only on that
 * list.
 */
package unnamed

data class Success2<out T>(
    @JvmField val data: List<T>
) : ValueWrapper() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Success2<*> -> false
        else -> data == other.data
    }

    override fun hashCode() = data.hashCode()

    override fun toString() = "Success(data=$data)"
}
