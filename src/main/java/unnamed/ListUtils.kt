package unnamed

object ListUtils {

    /** The item at [position], or null when the position is outside [list]. */
    @JvmStatic
    fun <T> getItemOrNull(position: Int, list: List<T>): T? = list.getOrNull(position)
}
