/*
 * A data class that wraps one Node7, so two edges are equal when their nodes are equal.
 */
package unnamed

data class Edge(
    val node: Node7
)
