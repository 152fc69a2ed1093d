/*
 * Holds a nullable cursor string paired with a nullable node.
 */
package unnamed

data class Edge(val cursor: String?, val node: UserNode3?)
