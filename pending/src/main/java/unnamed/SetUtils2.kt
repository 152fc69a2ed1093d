package unnamed

open class SetUtils2 : SetBuilderFinalizer {

    constructor() : super(0)

    constructor(value: Int) : super(0)

    companion object {
        @JvmStatic
        fun linkedSetOf(vararg elements: Any?): Set<Any?> {
            // Insertion order is kept; a duplicate stays at its first position.
            val capacity = MapUtils.mapCapacity(elements.size)
            val set = LinkedHashSet<Any?>(capacity)
            return elements.toCollection(set)
        }

        @JvmStatic
        fun setOfNotNull(vararg elements: Any?): Set<Any> {
            // Nulls are dropped; the other elements keep their first-seen order.
            return elements.filterNotNullTo(LinkedHashSet<Any>())
        }
    }
}
