package unnamed

/**
 * Only id, imageUrl and type are required. displayName defaults to empty.
 */
data class EventInviteeModel(
    val id: String,
    val imageUrl: String,
    val type: EventInviteeType,
    val auth0UserId: String? = null,
    val displayName: String = "",
)
