package unnamed

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSourceImpl
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSourceImpl
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.masterclass.data.repository.MasterclassRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MasterclassModule {

  @Provides
  fun provideMasterclassLocalDataSource(database: AppDatabase): MasterclassLocalDataSource =
    MasterclassLocalDataSourceImpl(database.masterclassDao())

  @Provides
  fun provideMasterclassRemoteDataSource(apollo: GraphqlApiClient): MasterclassRemoteDataSource =
    MasterclassRemoteDataSourceImpl(apollo)

  @Provides
  fun provideMasterclassRepository(
    local: MasterclassLocalDataSource,
    remote: MasterclassRemoteDataSource,
  ): MasterclassRepository = MasterclassRepositoryImpl(local, remote)
}
