package unnamed

/**
 * An edge directly connected, pointing to a node
 */
internal data class GraphEdge3(val node: QuestNode4) {

    /**
     * Prints as "Edge" rather than the class name.
     */
    override fun toString(): String = "Edge(node=$node)"
}
