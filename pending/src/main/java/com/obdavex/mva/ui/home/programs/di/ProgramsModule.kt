/*
 * Dagger module that builds the ProgramsViewModelFactory from profile use cases, a channels use
 * case, Firebase Remote Config and the quests repository.
 */
package com.obdavex.mva.ui.home.programs.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import com.obdavex.mva.ui.home.programs.presentation.viewmodel.ProgramsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ProgramsModule {

  @ActivityScope
  @Provides
  fun providesProgramsViewModelFactory(
      profileUseCases: UpdateProfileUseCases,
      getChannelsUseCase: GetChannelsUseCase,
      remoteConfig: FirebaseRemoteConfig,
      questsRepo: QuestsRepository
  ): ProgramsViewModelFactory = ProgramsViewModelFactory(
      profileUseCases,
      getChannelsUseCase,
      remoteConfig,
      questsRepo
  )
}
