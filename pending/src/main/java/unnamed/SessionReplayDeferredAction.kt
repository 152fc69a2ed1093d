/*
 * Defers one value until it is invoked, chosen by kind. Kind 0 returns the window service as a
 * WindowManager. Kinds 1 to 6 build log messages about the log count threshold or about why the
 * session is opted out of recording. Any other kind runs uiChangeCallback if it is set, then
 * sessionReplay.a(), and returns Unit.
 */
package unnamed

import android.view.WindowManager

class SessionReplayDeferredAction(
  private val sessionReplay: com.amplitude.android.sessionreplay.a,
  private val kind: Int
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 ->
        return sessionReplay.context.getSystemService("window") as WindowManager
      1 ->
        return "Log count threshold (" + sessionReplay.recordLogOptions.logCountThreshold + ") reached, skipping log"
      2 ->
        return "Opting session(" + sessionReplay.sessionId + ") out of recording due to recording being stopped"
      3 ->
        return "Opting session(" + sessionReplay.sessionId + ") out of recording due to low memory"
      4 ->
        return "Opting session(" + sessionReplay.sessionId + ") out of recording due to captureEnabled config."
      5 ->
        return "Opting session(" + sessionReplay.sessionId + ") out of recording due to optOut config."
      6 ->
        return "Opting session " + sessionReplay.sessionId + " out of recording due to sample rate."
      else -> {
        sessionReplay.uiChangeCallback?.invoke()
        sessionReplay.a()
        return Unit
      }
    }
  }
}
