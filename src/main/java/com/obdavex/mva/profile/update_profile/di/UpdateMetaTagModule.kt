/*
 * Dagger bindings for the profile update flow, each held once per activity scope. LoginModule
 * feeds both the repository and a snapshot of the signed-in user; those two build the interactor
 * exposed as UpdateProfileUseCases, and the view model factory is built from an interactor.
 */
package com.obdavex.mva.profile.update_profile.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfile
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepositoryImpl
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class UpdateMetaTagModule {

    @ActivityScope
    @Provides
    fun providesUpdateMetaTagRepository(
        loginModule: LoginModule
    ): UpdateProfileRepository {
        return UpdateProfileRepositoryImpl(loginModule)
    }

    @ActivityScope
    @Provides
    fun providesMVUserObject(loginModule: LoginModule): MVUserProfile? {
        // Read once when first requested, so later profile updates don't change this scoped value;
        // null when no user is set.
        return loginModule.userInfo.user?.toUserProfile()
    }

    @ActivityScope
    @Provides
    fun providesUpdateMetaTagInteractor(
        repository: UpdateProfileRepository,
        user: MVUserProfile?
    ): UpdateProfileUseCases {
        return UpdateProfileInteractor(repository, user)
    }


    @ActivityScope
    @Provides
    fun provideUpdateMetaTagViewModelFactory(interactor: UpdateProfileInteractor): UpdateProfileViewModelFactory {
        return UpdateProfileViewModelFactory(interactor)
    }
}
