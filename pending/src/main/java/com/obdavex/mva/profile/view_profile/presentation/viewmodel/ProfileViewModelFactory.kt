/*
 * Builds the profile screen's ProfileViewModel from dependencies that the injection framework
 * hands to this factory's constructor. The factory keeps each dependency as a field and passes all
 * of them to the view model, unchanged and in constructor order, every time create is called.
 */
package com.obdavex.mva.profile.view_profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * appDatabase is nullable and goes through as is, so ProfileViewModel must accept a null database.
 * Every view model this factory creates shares the same dependency instances.
 */
class ProfileViewModelFactory @Inject constructor(
    private val appDatabase: AppDatabase?,
    private val addDeviceUseCase: AddDeviceUseCase,
    private val removeDeviceUseCase: RemoveDeviceUseCase,
    private val getStreamTokenUseCase: GetStreamTokenUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCases: UpdateProfileUseCases,
    private val loginModule: LoginModule,
    private val firebaseInstance: FirebaseMessaging,
    private val mvAnalyticsHelper: MVAnalyticsHelper,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so create always builds a ProfileViewModel. Because the cast to
     * T is unchecked, a request for any other type fails later, where the result is used, and not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The argument order must match ProfileViewModel's constructor. mainDispatcher and
        // ioDispatcher have the same type, so the compiler would not catch a swap.
        return ProfileViewModel(
            appDatabase,
            addDeviceUseCase,
            removeDeviceUseCase,
            getStreamTokenUseCase,
            getProfileUseCase,
            updateProfileUseCases,
            loginModule,
            firebaseInstance,
            mvAnalyticsHelper,
            mainDispatcher,
            ioDispatcher,
        ) as T
    }
}
