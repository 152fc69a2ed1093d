/*
 * An announcement summary with a required id and an optional title and subtitle.
 */
package unnamed

data class RecentAnnouncement(val id: String, val title: String?, val subtitle: String?)
