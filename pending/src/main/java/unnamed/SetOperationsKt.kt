package unnamed

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(element: T): LinkedHashSet<T> {
    // The result never holds more than size elements.
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    // A set holds each element once, so after the first match the flag skips further equality
    // checks.
    return this.filterTo(result) {  if (!removed && it == element) { removed = true; false } else true }
}

/**
 * Returns a set containing all elements of the original set except the given [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = elements.convertToSetForSetOperation()
    // Nothing to remove, so return a copy in the original order.
    if (other.isEmpty())
        return this.toMutableSet()
    // With a Set, each membership test is a lookup rather than a scan.
    if (other is Set<T>)
        return this.filterNotTo(LinkedHashSet()) { it in other }
    return this.toMutableSet().apply { this -= other }
}

/**
 * Returns a set containing all elements of both the original set and the given [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 * Those elements of the given collection that are missing in this set are iterated in
 * the order of the given collection.
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
    // Sized for the case where no element overlaps, e.g. 3 + 4 gives room for 7. An Iterable of
    // unknown length falls back to twice this set's size.
    val result = LinkedHashSet<T>(mapCapacity((elements as? Collection<*>)?.let { size + it.size } ?: size * 2))
    // Adding this set first keeps its order. New elements follow in their own order, and
    // duplicates are ignored.
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of both the original set and the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 * If the element is already in the set, returns a copy of the set.
 */
public operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // An element already present keeps its place; a new one goes last.
    result.add(element)
    return result
}
