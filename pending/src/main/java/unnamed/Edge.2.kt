/*
 * Data holder that wraps a single NodeWithReason as its node.
 */
package unnamed

internal data class Edge(
    val node: NodeWithReason
)
