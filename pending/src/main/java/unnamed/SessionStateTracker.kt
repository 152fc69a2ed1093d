/*
 * Tracks whether the app session is in the foreground, in the background or returning to the
 * foreground. It also records when the user was last active, using the given clock.
 */
package unnamed

class SessionStateTracker(sessionConfig: SessionConfig, clock: Clock3) : AppStateListener {

  val clock: Clock3
  @Volatile var lastTouchNanos = 0L
  @Volatile var state: SessionState = SessionState.FOREGROUND
  val backgroundTimeout: Long

  init {
    backgroundTimeout = sessionConfig.backgroundTimeout
    this.clock = clock
  }

  override fun onAppForegrounding() {
    state = SessionState.TRANSITIONING_TO_FOREGROUND
  }

  @Synchronized
  override fun onBackground() {
    state = SessionState.BACKGROUND
  }

  @Synchronized
  fun markActive() {
    lastTouchNanos = clock.nanoTime()
    // A BACKGROUND state is left unchanged.
    if (state === SessionState.TRANSITIONING_TO_FOREGROUND) {
      state = SessionState.FOREGROUND
    }
  }
}
