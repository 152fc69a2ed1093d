/*
 * Builds DiscoverViewModel instances for a ViewModelProvider, handing each one the repositories,
 * remote config, profile meta-tag use case and IO dispatcher injected into this factory. Every
 * create call makes a new view model, but all of them share these same dependency objects.
 */
package com.obdavex.connections.features.events.discover.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0) class DiscoverViewModelFactory
    @Inject
    constructor(
        private val discoverRepository: DiscoverEventsRepository,
        private val eventsRepository: EventsRepository,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val updateProfileMetaTagsUseCase: UpdateProfileMetaTagsUseCase,
        private val ioDispatcher: CoroutineDispatcher
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is never read. Whatever type is requested, the result is a
            // DiscoverViewModel with an unchecked cast to T, so this factory should only be asked
            // for DiscoverViewModel.
            return DiscoverViewModel(
                discoverRepository,
                eventsRepository,
                firebaseRemoteConfig,
                updateProfileMetaTagsUseCase,
                ioDispatcher
            ) as T
        }
    }
