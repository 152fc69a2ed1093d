/*
 * Groups a node's id, title, optional quest data, and lists of posts, announcements and events
 * whose items may be null.
 */
package unnamed

public data class Node(
    val id: String,
    val title: String,
    val quest: QuestMetadata?,
    val popularPosts: ArrayList<PostItem?>,
    val recentAnnouncements: ArrayList<AnnouncementModel?>,
    val upcomingEvents: ArrayList<EventModel?>,
)
