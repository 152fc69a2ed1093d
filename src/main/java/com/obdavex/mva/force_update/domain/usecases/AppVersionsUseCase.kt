/*
 * Domain contract for the app version check, emitting one Boolean.
 */
package com.obdavex.mva.force_update.domain.usecases

import io.reactivex.Single

interface AppVersionsUseCase {

    fun getAppVersions() : Single<Boolean>
}
