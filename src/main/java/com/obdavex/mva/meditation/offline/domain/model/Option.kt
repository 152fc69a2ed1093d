/*
 * Six action kinds, each carried in DownloadOptions with an icon, name and info.
 */
package com.obdavex.mva.meditation.offline.domain.model

enum class Option {
  OPTION_PLAY_MEDIATION,
  OPTION_GO_TO_LESSON,
  OPTION_DELETE_DOWNLOAD,
  OPTION_RETRY_DOWNLOAD,
  OPTION_DOWNLOAD_MORE_LESSONS,
  OPTION_DELETE_ALL_LESSONS
}
