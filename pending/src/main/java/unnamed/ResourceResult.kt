/*
 * Immutable record pairing a resource with its unique id and time spent.
 */
package unnamed

data class ResourceResult(
    val uniqueId: Any,
    val timeSpent: Int,
    val resource: ResourceItem
) {
    /**
     * Replaces the data class default; the label reads "Result".
     */
    override fun toString(): String =
        "Result(uniqueId=" + uniqueId + ", timeSpent=" + timeSpent + ", resource=" + resource + ")"
}
