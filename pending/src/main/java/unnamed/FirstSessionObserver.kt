/*
 * Holds one upstream subscription in an atomic reference so that it can later be disposed. The
 * constructor fixes the mode that decides what onComplete and onError do.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference

/**
 * Mode 0 (created with a [SessionManager]) clears the first-session flag on completion;
 * mode 1 only logs UUID update errors.
 */
class FirstSessionObserver private constructor(
    var mode: Int,
) : Observer, Disposable {

  val disposable: AtomicReference<Disposable> = AtomicReference<Disposable>()

  constructor(sessionManager: SessionManager) : this(0)
  constructor() : this(1)

  private fun reset() {
  }

  override fun onSubscribe(d: Disposable) {
    DeviceInfoUtils.setOnce(disposable, d, FirstSessionObserver::class.java)
  }

  override fun dispose() {
    DisposableUtil.dispose(disposable)
  }

  /**
   * Disposed only when the reference is identical to the DisposableUtil.DISPOSED marker, so before
   * onSubscribe the observer reports not disposed.
   */
  override fun isDisposed(): Boolean = disposable.get() === DisposableUtil.DISPOSED

  override fun onComplete() {
    when (mode) {
      0 -> {
        // The flag is written only when core settings exist and an editor is available; otherwise
        // completion has no effect.
        if (CoreSettings.getInstance() != null) {
          val editor = PreferencesStore.getInstance().editor as SharedPreferences.Editor?
          if (editor != null) {
            // apply() writes asynchronously, so the change may not be on disk yet when onComplete
            // returns.
            editor.putBoolean("ib_is_first_session", false).apply()
          }
        }
      }
      else -> {}
    }
  }

  override fun onError(e: Throwable) {
    when (mode) {
      0 -> FlowUtils.logError("BELMETOR-Core", "Error while caching session", e)
      else -> StringUtils4.logException(
          "BELMETOR-Core",
          StringBuilder().append("Error while updating UUID in db"),
          e,
      )
    }
  }
}
