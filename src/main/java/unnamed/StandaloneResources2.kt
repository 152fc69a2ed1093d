/*
 * Pairs page info with an optional untyped list of edges.
 */
package unnamed

internal data class StandaloneResources2(
    val pageInfo: StandaloneResourcesPageInfo,
    val edges: List<*>?,
) {
    /**
     * Prints the type name without the trailing 2.
     */
    override fun toString(): String = "StandaloneResources(pageInfo=$pageInfo, edges=$edges)"
}
