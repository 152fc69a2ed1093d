/*
 * Contract for a possibly absent cache directory, deleted on a worker thread.
 */
package com.instabug.commons.caching

import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import java.io.File

@Keep
interface FileCacheDirectory {
    val fileDirectory: File?

    @WorkerThread
    fun deleteFileDir()
}
