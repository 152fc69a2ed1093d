/*
 * Groups a file's URL, name, content type and directory name.
 */
package com.obdavex.mva.core.models

data class DownloadTask(
    val fileUrl: String,
    val fileName: String,
    val contentType: String,
    val directoryName: String
)
