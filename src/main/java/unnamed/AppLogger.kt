package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's logging calls: d/e/w/warn go to the trees planted in Timber; getInstance() is the
 * Crashlytics instance that keeps log lines for crash reports.
 */
object AppLogger {
    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun e(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun w(t: Throwable) = Timber.w(t)

    @JvmStatic
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(t: Throwable) = Timber.w(t)

    @JvmStatic
    fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
