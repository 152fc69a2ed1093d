/*
 * Holds a notification's title, message, type, data and an optional member image.
 */
package unnamed

data class NotificationModel(
    val title: String,
    val message: String,
    val memberImage: String?,
    val type: String,
    val data: String,
)
