package unnamed

import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSourceImpl
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.settings.data.repository.SettingsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SettingsModule {

  @Provides
  fun provideSettingsRemoteDataSource(apollo: GraphQlClient): SettingsRemoteDataSource =
    SettingsRemoteDataSourceImpl(apollo)

  @Provides
  fun provideSettingsRepository(remoteDataSource: SettingsRemoteDataSource): SettingsRepository =
    SettingsRepositoryImpl(remoteDataSource)
}
