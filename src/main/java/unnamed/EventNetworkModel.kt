/*
 * Event record: required id; title, image and audience may be null.
 */
package unnamed

data class EventNetworkModel(
    val id: String,
    val title: String?,
    val image: String?,
    val audience: Int?
)
