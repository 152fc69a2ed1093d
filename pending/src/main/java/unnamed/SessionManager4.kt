package unnamed

import java.util.UUID

object SessionManager {

  /**
   * That is 1,800,000 ms of inactivity, and 86,400,000 ms since the session started.
   */
  private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L
  private const val SESSION_TIMEOUT_LONG_MILLIS = 24 * 60 * 60 * 1000L

  @Volatile
  var timeSource: TimeSourceProvider? = null

  @Volatile
  var sessionDisabled = false
    set(value) {
      field = value
    }

  @Volatile
  var sessionForced = false
    set(value) {
      field = value
    }

  @Volatile
  var sessionListener: MeditationClickHandler? = null

  val lock = Any()

  /**
   * Sentinel for "no session". Callers of both getters get null instead.
   */
  val NIL_SESSION_ID: UUID = UUID(0L, 0L)

  var sessionId: UUID = NIL_SESSION_ID
  var lastSessionStart = 0L
  var lastActivityTime = 0L

  /**
   * This never starts a first session; it only replaces or clears an expired one.
   */
  fun getSessionId(): UUID? {
    var result: UUID? = null
    var shouldNotify = false

    synchronized(lock) {
      // No session yet or session is disabled, return the current one if any
      if (sessionId == NIL_SESSION_ID || sessionDisabled) {
        result = if (sessionId != NIL_SESSION_ID) sessionId else null
        return@synchronized
      }

      // Check if session has timed out (30 minutes of inactivity or 24 hours since start)
      val now = timeSource?.currentTimeMillis() ?: System.currentTimeMillis()

      // A zero timestamp skips its check. Example: with last activity at 1,000,000, the session
      // expires once now reaches 2,800,000.
      val sessionExpired =
        (lastActivityTime > 0 && lastActivityTime + SESSION_TIMEOUT_MILLIS <= now) ||
            (lastSessionStart > 0 && lastSessionStart + SESSION_TIMEOUT_LONG_MILLIS <= now)

      if (sessionExpired) {
        // In forced mode an expired session is cleared rather than rotated, so null is returned.
        if (sessionForced) {
          sessionId = NIL_SESSION_ID
          lastSessionStart = 0L
          lastActivityTime = 0L
          shouldNotify = true
        } else {
          val newSessionId = UuidGenerator.nextUuid()
          // Session expired, generate a new one
          sessionId = newSessionId
          lastSessionStart = now
          lastActivityTime = now
          result = sessionId
          shouldNotify = true
        }
      } else {
        result = sessionId
      }
    }

    // The listener runs after the lock is released, so other threads are not blocked by it.
    if (shouldNotify) {
      val listener: MeditationClickHandler? = sessionListener
      listener?.invoke()
    }
    return result
  }

  fun getSessionIdOrNull(): UUID? = synchronized(lock) { if (sessionId == NIL_SESSION_ID) null else sessionId }

  fun refreshSession() {
    var shouldNotify = false
    synchronized(lock) {
      // Don't refresh if no session exists yet or if disabled
      if (sessionDisabled || sessionForced || sessionId == NIL_SESSION_ID) return

      val now = timeSource?.currentTimeMillis() ?: System.currentTimeMillis()

      // Check if current session has idle-timed out
      if (lastActivityTime > 0 && lastActivityTime + SESSION_TIMEOUT_MILLIS <= now) {
        val newSessionId = UuidGenerator.nextUuid()
        sessionId = newSessionId
        lastSessionStart = now
        lastActivityTime = now
        shouldNotify = true
      } else {
        // Update last activity time to keep session alive
        lastActivityTime = now
      }
    }
    if (shouldNotify) {
      val listener: MeditationClickHandler? = sessionListener
      listener?.invoke()
    }
  }
}
