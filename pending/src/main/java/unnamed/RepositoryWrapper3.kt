/*
 * Wraps a Repository2 in a read-only property, covariant in its non-null type.
 */
package unnamed

class RepositoryWrapper3<out T : Any>(val repository: Repository2<T>)
