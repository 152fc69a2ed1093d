/*
 * Implements the use case by delegating straight to ForceUpdateRepository, adding no logic or
 * threading.
 */
package com.obdavex.mva.force_update.domain.usecases

import com.obdavex.mva.force_update.data.repository.ForceUpdateRepository

class AppVersionsInteractor(private val forceUpdateRepository: ForceUpdateRepository) : AppVersionsUseCase {

    override fun getAppVersions() = forceUpdateRepository.getAppVersions()
}
