/*
 * Holds one edge as a nullable cursor and node, with value equality: two edges match when both
 * fields match, nulls included, and equal edges share a hash code.
 */
package unnamed

class ConnectionEdge(
    val cursor: String?,
    val node: NodeData12?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConnectionEdge) {
            return false
        }

        if (cursor != other.cursor) {
            return false
        }

        if (node != other.node) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an edge with both fields null hashes to 0.
        var result = if (cursor != null) cursor.hashCode() else 0
        result = 31 * result + (if (node != null) node.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "Edge(cursor=$cursor, node=$node)"
    }
}
