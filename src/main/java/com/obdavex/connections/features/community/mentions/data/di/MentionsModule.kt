/*
 * Wires the mentions data layer for Dagger. The remote source gets the Apollo service, and the
 * local source gets PagesDao and a MutableStateFlow<MentionsState> bound elsewhere in the graph.
 * The repository is built from both sources. All three are ActivityScope providers, so one
 * component instance reuses the same objects.
 */
package com.obdavex.connections.features.community.mentions.data.di

import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource
import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSourceImpl
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepositoryImpl
import com.obdavex.connections.features.community.mentions.data.state.MentionsState
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow

@Module
class MentionsModule {

  /**
   * The state flow is injected rather than created here. Whoever binds it decides which other
   * holders of that flow share this mention state.
   */
  @ActivityScope
  @Provides
  fun providesMentionsLocalDataSource(
    pagesDao: PagesDao,
    mentionsState: MutableStateFlow<MentionsState>
  ): MentionsLocalDataSource =
    MentionsLocalDataSourceImpl(pagesDao, mentionsState)

  @ActivityScope
  @Provides
  fun providesMentionsRemoteDataSource(apolloService: ApolloNetworkService): MentionsRemoteDataSource =
    MentionsRemoteDataSourceImpl(apolloService)

  /**
   * Receives the scoped sources provided above, so the repository reads and writes the same local
   * state as any other holder of MentionsLocalDataSource in that component.
   */
  @ActivityScope
  @Provides
  fun providesMentionsRepository(
    mentionsRemoteDataSource: MentionsRemoteDataSource,
    mentionsLocalDataSource: MentionsLocalDataSource
  ): MentionsRepository = MentionsRepositoryImpl(mentionsRemoteDataSource, mentionsLocalDataSource)
}
