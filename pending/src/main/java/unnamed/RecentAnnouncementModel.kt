/*
 * Represents a recent announcement as a feed item with only an id and a title; subtitle and image
 * are always null and priority is always ANNOUNCEMENT.
 */
package unnamed

class RecentAnnouncementModel(
    val id: String,
    override val title: String,
) : FeedItem {
    override val subtitle: String? = null
    override val priority: FeedItemType = FeedItemType.ANNOUNCEMENT
    override val imageUrl: String? = null

    /**
     * Equality and hash use only id and title, because the fixed feed properties are the same for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentAnnouncementModel) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentAnnouncementModel(id=$id, title=$title)"
    }
}
