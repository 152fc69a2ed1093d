/*
 * Dagger module that wires the edit-profile chain. The two API clients feed the remote data
 * source, which feeds the repository, which feeds the view-model factory. Every binding here is
 * activity-scoped, so within one component instance each type is created once and shared.
 * LoginModule is requested but not provided here, so it must be bound elsewhere in the component
 * graph.
 */
package com.obdavex.mva.profile.edit_profile.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_profile.api.UpdateProfileAPI
import com.obdavex.module_profile.api.UpdateProfilePhotoAPI
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.edit_profile.data.datasource.remote.EditProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepositoryImpl
import com.obdavex.mva.profile.edit_profile.presentation.viewmodel.EditProfileViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class EditProfileModule {

    @ActivityScope
    @Provides
    fun provideEditProfileRemoteDataSource(
        updateProfileAPI: UpdateProfileAPI,
        updateProfilePhotoAPI: UpdateProfilePhotoAPI,
        loginModule: LoginModule
    ): EditProfileRemoteDataSource {
        // Named arguments keep the two API clients matched, because the constructor lists them in
        // a different order from this method's parameters.
        return EditProfileRemoteDataSourceImpl(
            updateProfilePhotoAPI = updateProfilePhotoAPI,
            updateProfileAPI = updateProfileAPI,
            loginModule = loginModule
        )
    }

    @ActivityScope
    @Provides
    fun provideEditProfileRepository(
        editProfileRemoteDataSource: EditProfileRemoteDataSource
    ): EditProfileRepository {
        return EditProfileRepositoryImpl(
            editProfileRemoteDataSource = editProfileRemoteDataSource
        )
    }

    @ActivityScope
    @Provides
    fun provideEditProfileViewModelFactory(
        editProfileRepository: EditProfileRepository,
    ): EditProfileViewModelFactory {
        return EditProfileViewModelFactory(
            editProfileRepository = editProfileRepository
        )
    }

    @ActivityScope
    @Provides
    fun provideUpdateProfileAPI(): UpdateProfileAPI {
        return UpdateProfileAPI()
    }

    @ActivityScope
    @Provides
    fun provideUpdateProfilePhotoAPI(): UpdateProfilePhotoAPI {
        return UpdateProfilePhotoAPI()
    }

}
