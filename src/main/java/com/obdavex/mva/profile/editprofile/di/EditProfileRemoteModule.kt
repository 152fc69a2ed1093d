package com.obdavex.mva.profile.editprofile.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_profile.api.UpdateProfileAPI
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSource
import com.obdavex.mva.profile.editprofile.data.datasource.remote.EditProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class EditProfileRemoteModule {

  @Provides
  fun provideEditProfileRemoteDataSource(loginModule: LoginModule): EditProfileRemoteDataSource =
    EditProfileRemoteDataSourceImpl(UpdateProfileAPI(), loginModule)

  @Provides
  fun provideEditProfileRepository(remoteDataSource: EditProfileRemoteDataSource): EditProfileRepository =
    EditProfileRepositoryImpl(remoteDataSource)
}
