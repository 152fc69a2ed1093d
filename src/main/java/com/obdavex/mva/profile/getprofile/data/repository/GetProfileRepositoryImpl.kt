/*
 * Loads profile details from an Apollo data source and maps them to MVUserProfileDetails. The
 * details come either from a suspend call wrapped in Result or from a cold Flow of MVResult
 * states. Both paths fetch from the network on each call. A missing payload throws in the null
 * check and is reported as a failure rather than as a null value. A separate data source provides
 * the stream chat token.
 */
package com.obdavex.mva.profile.getprofile.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSource
import com.obdavex.profile.model.UserInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApolloDataSource
import unnamed.toUserProfileDetails

class GetProfileRepositoryImpl(
    private val profileRemoteDataSource: GetProfileRemoteDataSource,
    private val loadProfileRemoteDataSource: ApolloDataSource<UserInformation.Details>,
): GetProfileRepository {
     override suspend fun fetchProfileInfo() : Result<MVUserProfileDetails>{
      return  try {
            val details = loadProfileRemoteDataSource.fetchFromNetwork()
            // Catches Throwable, so any error from the fetch, the mapping or the null check
            // becomes Result.failure carrying the original exception.
            Result.success(details?.toUserProfileDetails().throwExceptionIfNull())
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

     }
    override fun getProfileInfo() : Flow<MVResult<MVUserProfileDetails>> {
        return flow {
            // Collectors first see Loading, then exactly one Success or GenericError carrying the
            // exception message, and each new collection repeats the fetch.
            emit(MVResult.Loading())
            val result: MVResult<MVUserProfileDetails> = try {
                val details = loadProfileRemoteDataSource.fetchFromNetwork()
                MVResult.Success(details?.toUserProfileDetails().throwExceptionIfNull())
            } catch (exception: Exception) {
                MVResult.Error.GenericError(exception.message)
            }
            emit(result)
        }
    }
    private fun getStreamChatAuthToken(): Flow<String?> {
        return flow {
            val streamChatToken = profileRemoteDataSource.getStreamChatAuthToken()
            emit(streamChatToken)
        }
    }

}
