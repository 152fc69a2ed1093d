package unnamed

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSourceImpl
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSourceImpl
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShortsModule {

  @Provides
  fun providePlayer(
    @ApplicationContext context: Context,
    cacheDataSourceFactory: CacheDataSource.Factory,
  ): ExoPlayer = ExoPlayer.Builder(context)
    .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
    .build()

  @Provides
  fun provideShortsLocalDataSource(database: AppDatabase): ShortsLocalDataSource =
    ShortsLocalDataSourceImpl(database.shortsDao())

  @Provides
  fun provideShortsRemoteDataSource(apollo: GraphqlApiClient): ShortsRemoteDataSource =
    ShortsRemoteDataSourceImpl(apollo)

  @Provides
  fun provideShortsRepository(
    local: ShortsLocalDataSource,
    remote: ShortsRemoteDataSource,
  ): ShortsRepository = ShortsRepositoryImpl(local, remote)
}
