/*
 * Wraps an announcement list id and prints it as OnAnnouncementList(id=...) in toString.
 */
package unnamed

data class AnnouncementListId(
    val id: String,
) {
    override fun toString(): String = "OnAnnouncementList(id=$id)"
}
