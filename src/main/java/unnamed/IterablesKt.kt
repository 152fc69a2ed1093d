/*
 * Helpers for reading a size without iterating, and for flattening nested iterables into one
 * ArrayList.
 */
package unnamed

/**
 * Only a Collection exposes its size without iterating, so any other Iterable gets the caller's
 * default.
 */
fun <T> Iterable<T>.sizeOrDefault(default: Int): Int = when (this) {
    is Collection<*> -> size
    else -> default
}

fun <T> Iterable<Iterable<T>>.flatten(): ArrayList<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}
