/*
 * Marker interface over Set that adds no members of its own.
 */
package unnamed

internal interface ReadOnlySet<E> : Set<E>
