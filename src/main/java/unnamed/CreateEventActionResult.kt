package unnamed

/**
 * One-off results of the create-event form that the screen reacts to.
 */
sealed class CreateEventActionResult

object EventCreationInProgress : CreateEventActionResult()

object EventUpdateInProgress : CreateEventActionResult()

object ProcessingStarted : CreateEventActionResult()

object ProcessingFinished : CreateEventActionResult()

object EventUpdated : CreateEventActionResult()

class EventCreated(val eventId: String) : CreateEventActionResult()

class EventActionFailed(val reason: EventFailureReason) : CreateEventActionResult()
