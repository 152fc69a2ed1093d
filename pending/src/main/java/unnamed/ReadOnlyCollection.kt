/*
 * A read-only container that is also a standard Collection with covariant elements.
 */
package unnamed

public interface ReadOnlyCollection<out E> : ReadOnlyContainer<E>, Collection<E>
