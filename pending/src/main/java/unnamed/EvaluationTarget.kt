package unnamed

/**
 * Evaluation target keyed by a reserved root namespace:
 *
 * - "context" for context values
 * - "result" for raw results
 */
internal data class EvaluationTarget(
    val context: StringKeyMap,
    val result: LinkedHashMap<*, *>,
) : SelectorMap {
    /**
     * Only these two root names resolve. Any other selector yields null.
     */
    override fun get(selector: String): Any? = when (selector) {
        "context" -> context
        "result" -> result
        else -> null
    }

    /** Resolves [segments] one selector at a time, wrapping nested maps on the way. */
    internal fun getPath(
        segments: List<String?>?,
    ): Any? {
        if (segments.isNullOrEmpty()) return null

        var current: SelectorMap = this
        // Every segment but the last must resolve to a map, and plain maps are wrapped. For
        // example, ["result","a","b"] resolves to result, then a, then b.
        for (i in 0..segments.lastIndex - 1) {
            val segment = segments[i] ?: return null
            current = when (val value = current.get(segment)) {
                is SelectorMap -> value
                is Map<*, *> -> MapBackedSelectorMap(value)
                else -> return null
            }
        }

        // A null final segment yields null.
        val last = segments.lastOrNull() ?: return null
        return current.get(last)
    }
}
