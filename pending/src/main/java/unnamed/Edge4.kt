/*
 * Holds one edge of a paginated list, a cursor and its node, and compares and hashes by both
 * fields.
 */
package unnamed

public class Edge4(public val cursor: String?, public val node: EdgeNode?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge4) return false

        if (cursor != other.cursor) return false
        return node == other.node
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an edge with both fields null hashes to 0.
        var result: Int = cursor?.hashCode() ?: 0

        result = 31 * result + (node?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String = "Edge(cursor=${cursor}, node=${node})"
}
