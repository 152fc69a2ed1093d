package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.profile.model.UserInformation

class ApolloDataSource2(private val apolloNetworkService: GraphQlClient) : ApolloDataSource<UserInformation.Details> {
    override suspend fun fetchFromNetwork(): UserInformation.Details {
        val response = apolloNetworkService.executeQuery(GetUserProfileQuery())
        val data = response.throwIfFailure()
        // A failed response throws in throwIfFailure; a null currentProfile goes to
        // throwExceptionIfNull instead of being returned.
        return data.currentProfile?.let {
            UserProfileMapper.toDetails(it.profileFragment)
        }.throwExceptionIfNull()
    }
}
