/*
 * Passes duration and progress to the meditations repository's download-progress observer.
 */
package unnamed

internal suspend fun MeditationPlayerViewModel.meditationsSuspendLambda3(
  progress: Long,
  duration: Float
) {
  meditationsRepository.observeDownloadProgress(duration, progress)
}
