/*
 * Groups foreground and background use-case providers with an executor service.
 */
package unnamed

import java.util.concurrent.ExecutorService

class UseCaseProviders(
  val foregroundUseCaseProvider: ActivityTracker,
  val backgroundUseCaseProvider: BackgroundUseCaseProvider,
  val executor: ExecutorService
)
