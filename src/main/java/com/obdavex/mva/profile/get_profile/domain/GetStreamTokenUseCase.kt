/*
 * Wraps the repository's chat-token lookup so callers invoke it directly and receive its flow
 * unchanged.
 */
package com.obdavex.mva.profile.get_profile.domain

import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStreamTokenUseCase @Inject constructor(
    private val repository: GetProfileRepository
) {
    suspend operator fun invoke(): Flow<String> = repository.getStreamChatAuthToken()
}
