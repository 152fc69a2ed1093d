/*
 * Parcelable copy of the four version settings, letting them travel in Android Intents or Bundles.
 */
package com.obdavex.mva.force_update.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersionsEntity (
    var latestVersion: String?,
    var lastStableVersion: String?,
    var updateMessage: String?,
    var forceUpdateType: String?
): Parcelable
