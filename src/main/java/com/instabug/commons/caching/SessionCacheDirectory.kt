/*
 * Adds current and old session directories, plus watchers keyed by integer id that register, are
 * asked for consent and consent to cleansing.
 */
package com.instabug.commons.caching

import androidx.annotation.Keep
import java.io.File

@Keep
interface SessionCacheDirectory : FileCacheDirectory {
    fun addWatcher(watcherId: Int)
    fun removeWatcher(watcherId: Int)

    fun queryWatcherConsent(watcherId: Int): Boolean?
    fun consentOnCleansing(watcherId: Int)
    val currentSessionDirectory: File?
    val oldSessionsDirectories: List<File>

    fun setCurrentSessionId(sessionId: String?)
}
