/*
 * Use case that passes the token to ProfileRepository.removeDeviceToken and returns that Boolean
 * Flow unchanged.
 */
package com.obdavex.mva.profile.view_profile.domain.usecase

import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoveDeviceUseCase @Inject constructor(private val repository: ProfileRepository) {

  suspend operator fun invoke(userToke: String): Flow<Boolean> = repository.removeDeviceToken(userToke)
}
