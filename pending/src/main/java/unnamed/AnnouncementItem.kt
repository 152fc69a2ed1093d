/*
 * Wraps a recent announcement model as one kind of update item.
 */
package unnamed

data class Announcement(val model: RecentAnnouncementModel) : UpdateItem()
