/*
 * Presents the keys of a backing map builder as a mutable set, so reads, removals and clear go
 * straight through to that builder. The kind tag is set by whichever constructor is used, and it
 * picks the builder type for every operation; each branch casts holder back to that type. Adding
 * is refused in both modes, since a key alone has no value to store.
 */
package unnamed

import kotlin.collections.AbstractMutableMap
import kotlin.collections.AbstractMutableSet

class MapKeySetView<E> : AbstractMutableSet<E> {
  /**
   * 0 means HashMapBuilder and 1 means PersistentMapBuilder; every cast below relies on this
   * pairing.
   */
  private val kind: Int
  private val holder: AbstractMutableMap<E, *>

  constructor(builder: PersistentMapBuilder<E, *>) : super() {
    kind = 1
    holder = builder
  }

  constructor(builder: HashMapBuilder<E, *>) : super() {
    kind = 0
    holder = builder
  }

  override fun add(element: E): Boolean {
    when (kind) {
      0 -> throw UnsupportedOperationException()
      else -> throw UnsupportedOperationException()
    }
  }

  override fun clear() {
    when (kind) {
      0 ->
        (holder as HashMapBuilder<E, *>).clear()
      else ->
        (holder as PersistentMapBuilder<E, *>).clear()
    }
  }

  override fun contains(element: E): Boolean =
    when (kind) {
      0 ->
        (holder as HashMapBuilder<E, *>).containsKey(element)
      else ->
        (holder as PersistentMapBuilder<E, *>).map.containsKey(element)
    }

  override val size: Int
    get() =
      when (kind) {
        0 ->
          (holder as HashMapBuilder<E, *>).size
        else ->
          (holder as PersistentMapBuilder<E, *>).size
      }

  override fun iterator(): MutableIterator<E> = when (kind) {
      0 -> {
        val backing = (holder as HashMapBuilder<E, *>)
        val nodePathMap = Array<PersistentNode<E>>(8) { TrieNodeIterator(1) }
        MessageSchemaBuilder(backing, nodePathMap)
      }
      else -> {
        val backing = (holder as PersistentMapBuilder<E, *>)
        MapValuesIterator(backing, 1)
      }
    }

  /**
   * Membership is checked first so the result reports whether a key was actually removed. For
   * example, removing an absent key returns false and leaves the builder unchanged.
   */
  override fun remove(element: E): Boolean =
    when (kind) {
      0 -> {
        val backing = (holder as HashMapBuilder<E, *>)
        if (backing.containsKey(element)) {
          backing.remove(element)
          true
        } else {
          false
        }
      }

      else -> {
        val backing = (holder as PersistentMapBuilder<E, *>)
        if (backing.map.containsKey(element)) {
          backing.remove(element)
          true
        } else {
          false
        }
      }
    }
}
