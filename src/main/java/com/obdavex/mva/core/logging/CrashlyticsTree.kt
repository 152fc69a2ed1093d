/*
 * Timber tree that sends INFO and higher logs to Crashlytics as breadcrumb lines, and records
 * ERROR and ASSERT as non-fatal exceptions.
 */
package com.obdavex.mva.core.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    /**
     * Lazy, so the Crashlytics instance is fetched on the first log rather than at construction.
     */
    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    private fun priorityToString(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG   -> "D"
        Log.INFO    -> "I"
        Log.WARN    -> "W"
        Log.ERROR   -> "E"
        Log.ASSERT  -> "WTF"
        else        -> "?"
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = priorityToString(priority)
        // For example, a WARN with tag Net gives "W/Net: timeout".
        val prefixed = if (tag != null) "$level/$tag: $message" else "$level: $message"
        crashlytics.log(prefixed)

        if (priority >= Log.ERROR) {
            if (t != null) {
                crashlytics.recordException(t)
            } else {
                // With no throwable, the tag and message are wrapped so an exception is still
                // recorded.
                crashlytics.recordException(NonFatalException(tag, message))
            }
        }
    }
}
