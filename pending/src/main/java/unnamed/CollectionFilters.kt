package unnamed

open class CollectionFilters : CollectionUtilsBase {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {

        /**
         * Returns a list containing only elements matching the given [klass] type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> filterIsInstance(collection: Collection<*>, klass: Class<T>): ArrayList<T> {
            val list = ArrayList<T>()
            // The unchecked cast holds because isInstance just passed. Null elements never pass
            // isInstance, so they are dropped.
            for (e in collection) if (klass.isInstance(e)) list.add(e as T)
            return list
        }
    }

}
