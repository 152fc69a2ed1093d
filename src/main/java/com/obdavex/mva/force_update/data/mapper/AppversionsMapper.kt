/*
 * Flattens the nested API response into an AppVersionsEntity. Each field reads through
 * data.app.settings with a safe call, so a missing settings object gives an entity whose four
 * fields are all null.
 */
package com.obdavex.mva.force_update.data.mapper

import com.obdavex.mva.force_update.data.api.ForceUpdateAPI
import com.obdavex.mva.force_update.data.entity.AppVersionsEntity

fun ForceUpdateAPI.ForceUpdateDO.AppVersionsDO.toEntity() =
    AppVersionsEntity(
            latestVersion = data.app.settings?.latestVersion,
            lastStableVersion = data.app.settings?.lastStableVersion,
            updateMessage = data.app.settings?.updateMessage,
            forceUpdateType = data.app.settings?.forceUpdateType
    )
