/*
 * Carries version settings as a Parcelable so it can travel in fragment arguments.
 */
package com.obdavex.mva.forceupdate.domain.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersionModel(
  val latestVersion: String,
  val lastStableVersion: String,
  val updateMessage: String,
  val forceUpdateType: String
) : Parcelable
