package unnamed

import android.app.Application
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.data.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApolloNetworkModule {

  @Provides
  @Singleton
  fun provideGraphQLV2ApolloNetworkService(
    application: Application,
    userAuthentication: UserAuthenticator,
    loginModule: LoginModule,
  ): GraphqlApiClient = GraphqlApiClient(
    serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2,
    cacheDir = application.cacheDir,
    debugBuild = BuildConfig.DEBUG,
    context = application,
    userAuthentication = userAuthentication,
    loginModule = loginModule,
  )
}
