/*
 * Null-aware comparison helpers that Java can call as static methods.
 */
package unnamed

object ComparisonUtils {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
        // The same reference, including both null, gives 0, and null sorts first, so
        // compareValues(null, 3) is -1.
        if (a === b) {
            return 0
        } else if (a == null) {
            return -1
        } else {
            return if (b == null) 1 else (a as Comparable<Any>).compareTo(b)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder<T>()
}
