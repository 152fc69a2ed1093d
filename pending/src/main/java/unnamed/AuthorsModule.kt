package unnamed

import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSourceImpl
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSourceImpl
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AuthorsModule {

  @Provides
  fun provideAuthorsLocalDataSource(database: AppDatabase): AuthorsLocalDataSource =
    AuthorsLocalDataSourceImpl(database.authorsDao(), database.remoteKeysDao())

  @Provides
  fun provideAuthorsRemoteDataSource(apollo: GraphqlApiClient): AuthorsRemoteDataSource =
    AuthorsRemoteDataSourceImpl(apollo)

  @Provides
  fun provideAuthorsRepository(
    local: AuthorsLocalDataSource,
    remote: AuthorsRemoteDataSource,
  ): AuthorsRepository = AuthorsRepositoryImpl(local, remote)
}
