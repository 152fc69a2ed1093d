package unnamed

import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource
import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSourceImpl
import com.obdavex.mva.progress.data.repository.ProgressRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProgressModule {

  @Provides
  fun provideProgressRemoteDataSource(apollo: GraphqlApiClient): ProgressRemoteDataSource =
    ProgressRemoteDataSourceImpl(apollo)

  @Provides
  fun provideProgressRepository(remote: ProgressRemoteDataSource): ProgressRepository =
    ProgressRepositoryImpl(remote)

  @Provides
  fun provideGetCurrentAchievementsUseCase(repository: ProgressRepository): ProgressRepositoryHolder =
    ProgressRepositoryHolder(repository)

  @Provides
  fun provideGetCurrentGrowthProgressUseCase(repository: ProgressRepository): GetCurrentGrowthProgressUseCase =
    GetCurrentGrowthProgressUseCase(repository)

  @Provides
  fun provideGetPastStreaksReportUseCase(repository: ProgressRepository): ProgressHolder =
    ProgressHolder(repository)
}
