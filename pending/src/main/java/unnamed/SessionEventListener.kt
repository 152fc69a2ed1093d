/*
 * Reacts to core SDK events in one of two modes chosen by kind.
 */
package unnamed

class SessionEventListener(
  val handler: CoreTaskHandler,
  val sessionId: Int,
  val kind: Int
) : EventConsumer {

  override fun accept(event: Any) {
    val evt = event as SdkCoreEvent
    when (kind) {
      0 -> {
        // Session events can show a welcome when the app comes to the foreground with no feature
        // enabled; they also dispose of the handler's owner and clear it.
        if (evt.type == "session") {
          if (evt is SdkForegroundEvent && !FeatureFlags.hasAnyFeatureEnabled()) {
            val session = ReplySession.getInstance()
            if (session != null) {
              session.execute(ShowWelcomeRunnable(sessionId, handler))
            }
          }
          val owner = handler.owner
          (owner as Disposable2?)?.dispose()
          handler.owner = null
        }
      }
      else -> {
        if (evt is CoreLifecycleEvent) {
          // Lifecycle events schedule a session task one second later.
          DelayedExecutor.postDelayed(1000L, SessionTaskRunnable(handler, sessionId, 0))
        }
      }
    }
  }
}
