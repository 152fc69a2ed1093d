package com.obdavex.mva.core.download

/**
 * A DownloadRequestModel data class is passed to the Media3 downloader class.
 */
data class DownloadRequestModel(
  val id: String,
  val mediaUrl: String,
  val jsonData: String? = null, // Optional JSON
  val fileSize: Long = 0L // Optional file size
)
