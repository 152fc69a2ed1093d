package unnamed

/**
 * Place chosen for an event in the create-event form.
 */
data class EventLocation(
  val placeId: String,
  val name: String,
  val address: String,
  val latitude: Double?,
  val longitude: Double?,
  val timeZoneId: String?
)
