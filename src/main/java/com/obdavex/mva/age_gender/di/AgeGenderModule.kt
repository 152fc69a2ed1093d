/*
 * Binds AgeGenderRepository to the LoginModule-backed implementation. Builds the view model
 * factory from it and EditProfileRepository.
 */
package com.obdavex.mva.age_gender.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.age_gender.data.AgeGenderRepository
import com.obdavex.mva.age_gender.data.AgeGenderRepositoryImpl
import com.obdavex.mva.age_gender.presentation.viewmodel.AgeGenderViewModelFactory
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import dagger.Module
import dagger.Provides

@Module
class AgeGenderModule {

  /**
   * Activity-scoped, so the factory and any other injectee in one component share this instance.
   */
  @ActivityScope
  @Provides
  fun providesAgeGenderRepository(loginModule: LoginModule): AgeGenderRepository =
    AgeGenderRepositoryImpl(loginModule)

  /**
   * EditProfileRepository comes from EditProfileModule or AppComponent. This module does not
   * provide it.
   */
  @ActivityScope
  @Provides
  fun providesViewModelFactory(
    editProfileRepository: EditProfileRepository,
    ageGenderRepository: AgeGenderRepository
  ): AgeGenderViewModelFactory = AgeGenderViewModelFactory(
    editProfileRepository = editProfileRepository,
    ageGenderRepository = ageGenderRepository
  )
}
