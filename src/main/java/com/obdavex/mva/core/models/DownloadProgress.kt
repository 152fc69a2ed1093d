/*
 * Holds task position, task total, progress and downloaded versus total bytes.
 */
package com.obdavex.mva.core.models

data class DownloadProgress(
    val taskIndex: Int,
    val totalTasks: Int,
    val progress: Int,
    val downloadedBytes: Long,
    val totalBytes: Long
)
