package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull

class ApolloDataSource2(private val apolloNetworkService: GraphQlClient) : ProgramDataSource {
    override suspend fun fetchFromNetwork(): UserProfileDetails {
        val response = apolloNetworkService.executeQuery(GetUserProfileQuery())
        val data = ResponseUtils.throwIfFailure(response) as GetUserProfileQuery.Data
        // A failed response throws before the cast; a null currentProfile goes to
        // throwExceptionIfNull instead of being returned.
        return data.currentProfile?.let {
            UserProfileMapper.toDetails(it.profileFragment)
        }.throwExceptionIfNull()
    }
}
