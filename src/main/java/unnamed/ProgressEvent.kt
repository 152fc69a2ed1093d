package unnamed

/** What the progress screen asks its activity to do. */
sealed class ProgressEvent

/** The close button of the progress screen's top bar. */
object CloseProgressEvent : ProgressEvent()

/** "See all" under the latest achievements. */
object SeeAllClickedEvent : ProgressEvent()
