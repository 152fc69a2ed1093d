/*
 * Combines MutableList and MutableCollection into one interface type with no added members.
 */
package unnamed

interface MutableCollectionList<E> : MutableList<E>, MutableCollection<E>
