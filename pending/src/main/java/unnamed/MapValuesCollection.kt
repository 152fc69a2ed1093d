/*
 * Shows the values of one of two map builder types as a mutable collection. Each constructor fixes
 * kind, 0 for HashMapBuilder and 1 for PersistentMapBuilder, and every member casts builder by
 * kind before it delegates.
 */
package unnamed

class MapValuesCollection : AbstractMutableCollection<Any?> {
	  /**
	   * Set only by the constructors, so the casts below always match the builder that was passed
	   * in.
	   */
	  val kind: Int
	  val builder: AbstractMutableMap<*, *>

	  override val size: Int
	      get() {
	          when (kind) {
	              0 -> return (builder as HashMapBuilder<*, *>).size
	              else -> return (builder as PersistentMapBuilder<*, *>).size
	          }
	      }

	  constructor(builder: HashMapBuilder<*, *>) : super() {
          this.kind = 0
	      this.builder = builder
	  }

	  constructor(builder: PersistentMapBuilder<*, *>) : super() {
          this.kind = 1
	      this.builder = builder
	  }

	  /**
	   * Clearing the values empties the whole underlying map, keys included.
	   */
	  override fun clear() {
	      when (kind) {
	          0 -> (builder as HashMapBuilder<*, *>).clear()
	          else -> (builder as PersistentMapBuilder<*, *>).clear()
	      }
	  }

	  /**
	   * A value cannot be added without a key, so add always throws.
	   */
	  override fun add(element: Any?) = throw UnsupportedOperationException()

	  override fun contains(element: Any?): Boolean {
	      when (kind) {
	          0 -> return (builder as HashMapBuilder<*, *>).containsValue(element)
	          else -> return (builder as PersistentMapBuilder<*, *>).containsValue(element)
	      }
	  }

	  override fun iterator(): MutableIterator<Any?> {
	      when (kind) {
	          // The hash builder's iterator starts with eight TrieNodeIterator slots.
	          0 -> return MessageSchemaBuilder(builder as HashMapBuilder<*, *>,
	              Array<TrieNodeBaseIterator>(8) { TrieNodeIterator(2) })
	          else -> return MapValuesIterator(builder as PersistentMapBuilder<*, *>, 2)
	      }
	  }
	}
