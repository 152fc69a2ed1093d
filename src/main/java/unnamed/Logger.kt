package unnamed

import android.util.Log

object Logger {
  private const val TAG = "Logger"

  fun w(throwable: Throwable) {
    Log.w(TAG, throwable)
  }

  fun warn(throwable: Throwable) {
    Log.w(TAG, throwable)
  }
}
