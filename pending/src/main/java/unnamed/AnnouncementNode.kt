/*
 * Data holder for an announcement node, printed in a fixed Node(...) format.
 */
package unnamed

data class AnnouncementNode (val typeName: String, val networkAnnouncementsFragment: NetworkAnnouncement){

    override fun toString(): String =
        "Node(__typename=" + typeName + ", networkAnnouncementsFragment=" + networkAnnouncementsFragment + ")"
}
