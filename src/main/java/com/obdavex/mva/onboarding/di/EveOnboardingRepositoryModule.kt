package com.obdavex.mva.onboarding.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.onboarding.data.api.EveOnboardingChatAPI
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSource
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class EveOnboardingRepositoryModule {

  @Provides
  fun providesEveOnboardingRepository(
    loginModule: LoginModule,
    local: EveOnboardingLocalDataSource,
    chatApi: EveOnboardingChatAPI,
  ): EveOnboardingRepository = EveOnboardingRepositoryImpl(loginModule, local, chatApi)
}
