/*
 * Supplies the master class data stack to MasterClassComponent. The Retrofit instance feeds
 * MasterClassAPI and the remote data source, while AppDatabase feeds the DAO, which joins the
 * quest, image, media and author local sources in the local data source. The repository takes both
 * sources, and the view model factory wraps the repository. Every provider here is @ActivityScope,
 * so each object is built once per component.
 */
package com.obdavex.mva.masterclass.di

import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource
import com.obdavex.mva.core.mediaAsset.datasource.MediaAssetLocalDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.masterclass.MasterClassDao
import com.obdavex.mva.masterclass.data.api.MasterClassAPI
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSourceImpl
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSource
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSourceImpl
import com.obdavex.mva.masterclass.data.repository.MasterClassRepository
import com.obdavex.mva.masterclass.data.repository.MasterClassRepositoryImpl
import com.obdavex.mva.masterclass.presentation.viewmodel.MasterClassViewModelFactory
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@Module
class MasterClassModule {

    /**
     * Retrofit.create builds a proxy for the MasterClassAPI interface, using whatever base URL and
     * converters the injected Retrofit instance carries.
     */
    @Provides
    @ActivityScope
    fun providesMasterClassAPI(graphQL: Retrofit): MasterClassAPI =
            graphQL.create(MasterClassAPI::class.java)

    /**
     * The DAO may be null here (see providesDao) and is handed to the local data source unchanged,
     * null included.
     */
    @Provides
    @ActivityScope
    fun providesMasterClassLocalDataImpl(dao : MasterClassDao?,
                                         questsLocalDataSource: QuestsLocalDataSource,
                                         imageAssetDataSource: ImageAssetLocalDataSource,
                                         mediaAssetDataSource: MediaAssetLocalDataSource,
                                         authorDataSource: AuthorLocalDataSource):MasterClassLocalDataSource =
            MasterClassLocalDataSourceImpl(dao,
                    questsLocalDataSource,
                    imageAssetDataSource,
                    mediaAssetDataSource,
                    authorDataSource)

    @Provides
    @ActivityScope
    fun providesMasterClassRemoteDataImpl(masterClassAPI: MasterClassAPI): MasterClassRemoteDataSource =
            MasterClassRemoteDataSourceImpl(masterClassAPI)

    /**
     * The repository receives both sources; within this module it is the only consumer of the
     * remote data source.
     */
    @Provides
    @ActivityScope
    fun providesMasterClassRepository(masterClassLocalDataSource: MasterClassLocalDataSource,
                                      masterClassRemoteDataSource: MasterClassRemoteDataSource):
            MasterClassRepository = MasterClassRepositoryImpl(masterClassLocalDataSource, masterClassRemoteDataSource)

    /**
     * Yields null instead of failing when AppDatabase is null, and that null flows on into the
     * local data source.
     */
    @Provides
    @ActivityScope
    fun providesDao(appDatabase: AppDatabase?): MasterClassDao? = appDatabase?.masterClassDao()

    /**
     * The factory gets Dispatchers.IO and Dispatchers.Main as its two dispatcher arguments, in
     * that order; swapping them swaps the threads their uses run on.
     */
    @Provides
    @ActivityScope
    fun providesMasterClassViewModelFactory(masterClassRepository: MasterClassRepository):
            MasterClassViewModelFactory = MasterClassViewModelFactory(masterClassRepository, Dispatchers.IO, Dispatchers.Main)
}
