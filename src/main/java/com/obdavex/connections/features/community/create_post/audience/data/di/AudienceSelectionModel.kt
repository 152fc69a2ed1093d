/*
 * Dagger module for the audience selection screen: it builds a repository over the create-post
 * local data source, then a view model factory from that repository and a coroutine dispatcher.
 * Both providers carry @ActivityScope, so the component with that scope reuses one instance of
 * each.
 */
package com.obdavex.connections.features.community.create_post.audience.data.di

import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepositoryImpl
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class AudienceSelectionModel {
  @ActivityScope
  @Provides
  fun providesAudienceRepository(
    createPostLocalDataStore: CreatePostLocalDataSource
  ): AudienceSelectionRepository {
    return AudienceSelectionRepositoryImpl(createPostLocalDataStore)
  }

  @ActivityScope
  @Provides
  fun providesAudienceSelectionViewModelFactory(
    repository: AudienceSelectionRepository,
    dispatcher: CoroutineDispatcher,
  ): AudienceSelectionViewModelFactory {
    // The CoroutineDispatcher is not provided in this module, so the graph must bind one elsewhere
    // or Dagger fails at compile time.
    return AudienceSelectionViewModelFactory(
      repository,
      dispatcher,
    )
  }
}
