/*
 * Runs one background task per process on its own single-thread executor; a flag shared by all
 * instances makes every setup call after the first return early.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

internal class ChannelPushSubscriber(config: SdkConfig) : EventListener4 {

  var listener: PostHogClient? = null
  val tokenFetcher = ChatListener(config)
  val executor: ExecutorService =
    Executors.newSingleThreadExecutor(NamedThreadFactory("PostHogPushSub"))

  @Synchronized
  override fun setup(postHog: EventBatch) {
    // Only the first subscriber in the process starts the background work
    if (!started.compareAndSet(false, true)) {
      return
    }
    listener = postHog as PostHogClient
    ChatEvent3.u(EventTask(this, 8), executor)
  }

companion object {
  /**
   * Nothing in this class resets the flag.
   */
  val started = AtomicBoolean(false)
}
}
