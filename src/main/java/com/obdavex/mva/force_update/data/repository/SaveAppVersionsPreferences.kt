/*
 * Writes the version settings from the API body into PreferenceManager and emits whether it wrote
 * them.
 */
package com.obdavex.mva.force_update.data.repository

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.force_update.data.api.ForceUpdateAPI
import com.obdavex.mva.force_update.data.mapper.toEntity
import io.reactivex.Single
import io.reactivex.SingleSource

internal object SaveAppVersionsPreferences :
        Function1<ForceUpdateAPI.ForceUpdateDO.AppVersionsDO, SingleSource<out Boolean>> {

    override fun invoke(it: ForceUpdateAPI.ForceUpdateDO.AppVersionsDO): SingleSource<out Boolean> {
        val appVersions = it.toEntity()

        // When latestVersion is null or empty, nothing is written and false is emitted, so
        // previously stored values stay.
        if (appVersions.latestVersion.isNullOrEmpty() || appVersions.latestVersion.isNullOrEmpty()) {
            return Single.just(false)
        }

        // The lastStableVersion value is stored under the key latestStableVersion, while the other
        // three keys match their field names. Null fields from the entity go straight to
        // putString.
        PreferenceManager.putString("latestStableVersion", appVersions.lastStableVersion)
        PreferenceManager.putString("latestVersion", appVersions.latestVersion)
        PreferenceManager.putString("updateMessage", appVersions.updateMessage)
        PreferenceManager.putString("forceUpdateType", appVersions.forceUpdateType)

        return Single.just(true)
    }
}
