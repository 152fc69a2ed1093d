/*
 * Dagger module that wires the profile view's data layer into one ProfileViewModelFactory. Two
 * chains start from the shared APIUtils.connectionAppData client: ProfileAPI feeds
 * ProfileRemoteDataSourceImp and ProfileRepositoryImpl, which back the add and remove device use
 * cases, while StreamChatAPI feeds GetProfileRemoteDataSourceImpl and GetProfileRepositoryImpl,
 * which back the stream token and get profile use cases. Every provider is marked ActivityScope,
 * so within one component instance each binding is created once and shared by everything that asks
 * for it.
 */
package com.obdavex.mva.profile.view_profile.di

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepositoryImpl
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.view_profile.data.api.ProfileAPI
import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSource
import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSourceImp
import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository
import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepositoryImpl
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class ViewProfileModule {

    /**
     * Both device use cases receive the same scoped ProfileRepository, so they share one remote
     * data source and one API instance.
     */
    @ActivityScope
    @Provides
    fun provideAddDeviceUseCase(repository: ProfileRepository): AddDeviceUseCase =
        AddDeviceUseCase(repository)

    @ActivityScope
    @Provides
    fun provideRemoveDeviceUseCase(repository: ProfileRepository): RemoveDeviceUseCase =
        RemoveDeviceUseCase(repository)

    /**
     * The API interface is created from the shared connectionAppData client, the same client that
     * StreamChatAPI below comes from.
     */
    @ActivityScope
    @Provides
    fun providesEditProfileAPI(): ProfileAPI = APIUtils.connectionAppData.create(ProfileAPI::class.java)

    @ActivityScope
    @Provides
    fun providesStreamChatAPI(): StreamChatAPI = APIUtils.connectionAppData.create(StreamChatAPI::class.java)

    @ActivityScope
    @Provides
    fun provideProfileRemoteDataSource(profileAPI: ProfileAPI): ProfileRemoteDataSource =
        ProfileRemoteDataSourceImp(profileAPI)

    @ActivityScope
    @Provides
    fun provideProfileRepository(profileRemoteDataSource: ProfileRemoteDataSource): ProfileRepository =
        ProfileRepositoryImpl(profileRemoteDataSource)

    /**
     * Both get-profile use cases share the single scoped GetProfileRepository built below.
     */
    @ActivityScope
    @Provides
    fun providesGetStreamTokenUseCase(repository: GetProfileRepository): GetStreamTokenUseCase =
        GetStreamTokenUseCase(repository)

    @ActivityScope
    @Provides
    fun providesGetProfileUseCase(repository: GetProfileRepository): GetProfileUseCase =
        GetProfileUseCase(repository)

    @ActivityScope
    @Provides
    fun providesGetProfileRemoteDataSource(streamChatAPI: StreamChatAPI): GetProfileRemoteDataSource =
        GetProfileRemoteDataSourceImpl(streamChatAPI)

    @ActivityScope
    @Provides
    fun providesGetProfileRepository(getProfileRemoteDataSource: GetProfileRemoteDataSource): GetProfileRepository =
        GetProfileRepositoryImpl(getProfileRemoteDataSource)

    /**
     * The nullable AppDatabase is passed to the factory unchanged. Arguments reach the factory by
     * position, so loginModule goes before firebaseMessaging even though the parameter list has
     * them the other way round, and any change to the factory's constructor order must be matched
     * here. Dispatchers.Main and Dispatchers.IO come last, in that order.
     */
    @ActivityScope
    @Provides
    fun provideProfileViewModelFactory(
        appDatabase: AppDatabase?,
        addDeviceUseCase: AddDeviceUseCase,
        removeDeviceUseCase: RemoveDeviceUseCase,
        getStreamTokenUseCase: GetStreamTokenUseCase,
        getProfileUseCase: GetProfileUseCase,
        updateProfileUseCases: UpdateProfileUseCases,
        firebaseMessaging: FirebaseMessaging,
        loginModule: LoginModule,
        mvAnalyticsHelper: MVAnalyticsHelper
    ): ProfileViewModelFactory =
        ProfileViewModelFactory(
            appDatabase,
            addDeviceUseCase,
            removeDeviceUseCase,
            getStreamTokenUseCase,
            getProfileUseCase,
            updateProfileUseCases,
            loginModule,
            firebaseMessaging,
            mvAnalyticsHelper,
            Dispatchers.Main,
            Dispatchers.IO
        )

    /**
     * Returns the FirebaseMessaging instance for the default app, and the scope keeps one
     * reference per component.
     */
    @ActivityScope
    @Provides
    fun provideFirebaseInstance(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
