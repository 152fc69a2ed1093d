package unnamed

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSourceImpl
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSourceImpl
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepositoryImpl
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class PathwaysModule {

  @Provides
  fun providePathwaysLocalDataSource(database: AppDatabase): PathwaysLocalDataSource =
    PathwaysLocalDataSourceImpl(database.pathwaysDao(), database.remoteKeysDao())

  @Provides
  fun providePathwaysRemoteDataSource(apollo: GraphqlApiClient): PathwaysRemoteDataSource =
    PathwaysRemoteDataSourceImpl(
      apollo,
      OkHttpClient.Builder()
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build(),
    )

  @Provides
  fun providePathwaysRepository(
    local: PathwaysLocalDataSource,
    remote: PathwaysRemoteDataSource,
    discoverRemote: DiscoverRemoteDataSource,
  ): PathwaysRepository = PathwaysRepositoryImpl(local, remote, discoverRemote)
}
