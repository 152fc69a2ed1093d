package unnamed

/**
 * Suspend lambda that combines the values of the first map with the second map;
 * [kind] selects which combination is applied.
 */
class MapMergeLambda(val kind: Int) : suspend (Map<*, *>?, Map<*, *>?) -> Any? {
    /**
     * Kinds 0 to 2 require a non-null first map; other kinds return null for it.
     */
    override suspend fun invoke(values: Map<*, *>?, other: Map<*, *>?): Any? =
        when (kind) {
            0 -> combineValues(values!!.values, other)
            1 -> mergeValues(values!!.values, other)
            2 -> collectValues(values!!.values, other)
            else -> values?.values?.let { resolveValues(it, other) }
        }
}
