/*
 * Holds a node's __typename plus three nullable fragment views, and toString labels it Node.
 */
package unnamed

data class NodeData9(
    val __typename: String,
    val onAnnouncementList: AnnouncementListId?,
    val onPost: OnPost?,
    val onEvent: OnEvent?
) {
    override fun toString(): String =
        "Node(__typename=$__typename, onAnnouncementList=$onAnnouncementList, onPost=$onPost, onEvent=$onEvent)"
}
