/*
 * Dagger bindings that wire the meta-tag use case to a repository built with its default API and
 * login dependencies.
 */
package com.obdavex.connections.features.profile.update_profile.di

import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository
import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepositoryImpl
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class UpdateProfileModule {

  /**
   * ActivityScope gives each binding one instance per activity component, so the use case's user
   * snapshot lasts as long as that component.
   */
  @ActivityScope
  @Provides
  fun providesUpdateProfileMetaTagsUseCase(
    updateProfileRepository: UpdateProfileRepository
  ) = UpdateProfileMetaTagsUseCase(updateProfileRepository)

  @ActivityScope
  @Provides
  fun providesUpdateProfileRepository(): UpdateProfileRepository = UpdateProfileRepositoryImpl()
}
