package unnamed

/**
 *   DeferredJsonMerger
 *
 *   Holds a merged JSON map and a set of merged keys, and merges JSON objects represented as maps.
 */
internal class DeferredJsonMerger {
    private val deferredJson = mutableMapOf<String, Any?>()
    /**
     * mergedJson and deferredJson name the same map object, so a write through one is seen through
     * the other; the same holds for the key sets.
     */
    private val mergedJson: MutableMap<String, Any?> = deferredJson
    private val deferredKeys = mutableSetOf<Any?>()
    private val mergedKeys: MutableSet<Any?> = deferredKeys
    var isDirty = false

    var isEnabled = true

    companion object {
        /**
         * Merges two maps that represent a JSON object, recursively merging any nested JSON objects.
         * Other values in the [mergeDistributionDesignDeclarations] are put into the [mergeWriter].
         *
         * @param mergeWriter the destination map to merge [mergeDistributionDesignDeclarations] into
         * @param mergeDistributionDesignDeclarations the source map to merge from
         * @throws IllegalStateException if a key holds an object in the destination but not in the source
         */
        @Suppress("UNCHECKED_CAST")
        fun mergeDeferredJson(mergeWriter: MutableMap<String, Any?>, mergeDistributionDesignDeclarations: Map<String, Any?>) {
            mergeDistributionDesignDeclarations.forEach { (sourceKey, sourceValue) ->
                val destValue = mergeWriter[sourceKey]
                when {
                    // An absent or null destination entry takes the source value, even a null one.
                    destValue == null -> mergeWriter[sourceKey] = sourceValue
                    // Only a MutableMap in the destination merges recursively; any other
                    // destination value is overwritten.
                    destValue is MutableMap<*, *> -> {
                        val destMap = destValue as MutableMap<String, Any?>
                        // A null or non-map source under an object key throws
                        // IllegalStateException, and keys merged before it stay written, leaving a
                        // partial merge.
                        val sourceMap = sourceValue as? Map<String, Any?>
                            ?: error("'$sourceKey' is an object in destination but not in map")
                        mergeDeferredJson(destMap, sourceMap)
                    }
                    else -> mergeWriter[sourceKey] = sourceValue
                }
            }
        }
    }
}
