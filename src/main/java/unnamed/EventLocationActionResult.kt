package unnamed

/**
 * Results the event location picker's view model hands to its screen.
 */
sealed class EventLocationActionResult
