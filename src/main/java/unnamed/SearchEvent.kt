package unnamed

/**
 * The one-off events the search screen's view model sends to its activity.
 */
sealed class SearchEvent
