/*
 * Rethrows any Throwable as an ApolloException, and clears the primary-track playing flag on a
 * view model's state through compare-and-set.
 */
package unnamed

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloParseException

fun Throwable.mapError(): Nothing {
  // Errors that are not ApolloExceptions become the cause of a new ApolloParseException.
  throw if (this is ApolloException) {
    this
  } else {
    ApolloParseException(
      cause = this
    )
  }
}

suspend fun MeditationPlayerViewModel.resetPrimaryTrack() {
  // Retry until the state update is applied atomically
  while (true) {
    val current = primaryTrackState.value
    if (primaryTrackState.compareAndSet(
        current,
        current.copy(
          isPrimaryTrackPlaying = false,
          waitForUserToRequestPlay = true
        )
      )
    ) {
      break
    }
  }
}
