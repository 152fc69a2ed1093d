/*
 * Exposes profile loading as an invokable, injectable use case that hands back the repository's
 * flow unchanged.
 */
package com.obdavex.mva.profile.get_profile.domain

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProfileUseCase @Inject constructor(
    private val repository: GetProfileRepository
) {
    /**
     * Returns the flow uncollected, so nothing is fetched until the caller collects it.
     */
    suspend operator fun invoke(): Flow<MVResult<MVUserProfile>> = repository.getProfileInfo()
}
