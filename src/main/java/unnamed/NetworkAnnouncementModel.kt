/*
 * Carries one announcement's display text, image, link and button label. isPublished defaults to
 * false.
 */
package unnamed

data class NetworkAnnouncementModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val isPublished: Boolean = false,
    val publishedAt: String,
    val announcementLink: String,
    val buttonLabel: String
)
