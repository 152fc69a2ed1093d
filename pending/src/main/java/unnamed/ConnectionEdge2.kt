/*
 * Wraps one MeditationNode as an edge value whose equality, hash and string form come from that
 * node alone.
 */
package unnamed

public class MeditationMasteryEdge(
    public val node: MeditationNode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MeditationMasteryEdge) {
            return false
        }
        // Edges holding equal nodes are equal, which matches the node-only hashCode below.
        return node == other.node
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun toString(): String {
        return "Edge(node=$node)"
    }
}
