/*
 * Drives a discover-events screen. At construction it posts Loading, then asks the repository to
 * refresh categories. After the first refresh attempt it starts collecting the repository's
 * category flow, and maps each emission to Data, NoInternetConnection or Empty. Pull-to-refresh
 * and network restoration run the refresh again, and a flag stops them from starting another
 * collector. Remote-config flags, the user's level and the user's profile meta tags decide whether
 * event creation, guest invites and the onboarding tooltip are offered.
 */
package com.obdavex.connections.features.events.discover.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel

import kotlinx.coroutines.CoroutineDispatcher

class DiscoverViewModel(
  private val discoverRepository: DiscoverEventsRepository,
  private val eventsRepository: EventsRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  private val updateProfileMetaTagsUseCase: UpdateProfileMetaTagsUseCase,
  ioDispatcher: CoroutineDispatcher
) : BaseViewModel<DiscoverEventsModel>(ioDispatcher) {

  /**
   * Kept only for this view model's lifetime, so the tooltip hides at once without waiting for the
   * user's meta tags to update.
   */
  private var isToolTipShown = false
  
  /**
   * Set once the collector is launched, so later refreshes only refetch and the existing flow
   * pushes the new data.
   */
  private var isDataObserved = false

  private val _isRefreshing = MutableLiveData<Boolean>()
  val isRefreshing: LiveData<Boolean> = _isRefreshing

  init {
    _modelLiveData.postValue(BaseState.Loading())
    getDiscoverCategories()
  }

  /**
   * Read again on every access, so it reflects the currently logged-in user or null.
   */
  private val user: MVUserProfileDetails?
    get() = LoginModule.getUser()

  /**
   * A null user or a level of 1 or lower gives false whatever the flag says; level 2 with the flag
   * on gives true.
   */
  fun getCanCreateEvent(): Boolean =
    user?.getUserLevel()?.let { it > 1 } == true && remoteConfig.getBoolean(
      "flag_show_create_event"
    )

  fun getCanInviteGuest(): Boolean = remoteConfig.getBoolean("flag_show_event_invite")

  fun trackEventCardClicked(eventId: String, categoryId: String) {
    launchIO {
      eventsRepository.trackEventCardClicked(
        eventId,
        categoryId,
        false,
        "discover"
      )
    }
  }

  fun trackOpenEvent(eventId: String) {
    launchIO {
      eventsRepository.trackOpenEvent(eventId, "discover")
    }
  }

  fun trackOpenCategory(category: DiscoverEventsModel.DiscoverCategoryModel) {
    launchIO {
      eventsRepository.trackOpenCategory(category)
    }
  }

  private fun getDiscoverCategories() {
    dataQueryJob = launchIO {
      try {
        discoverRepository.refreshCategories()
      } catch (e: Throwable) {
        handleException(e, false)
      }

      if (!isDataObserved) {
        observeEventCategories()
        isDataObserved = true
      }
    }
  }

  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    getDiscoverCategories()
  }

  private fun observeEventCategories() {
    launchIO {
      discoverRepository.observeEventCategories().collect { data ->
        val state = if (data.categories.isNotEmpty()) {
          BaseState.Data(data)
        } else if (!isOnline) {
          BaseState.NoInternetConnection()
        } else {
          BaseState.Empty()
        }
        _modelLiveData.postValue(state)
      }
    }
  }

  /**
   * True only if the tooltip wasn't dismissed in this session and the profile lacks the completion
   * tag.
   */
  fun getShouldShowTooltip(): Boolean =
    !isToolTipShown && !getHasTooltipMetaTag()

  fun setTooltipShown() {
    // Set before the async meta-tag update, so getShouldShowTooltip turns false immediately.
    isToolTipShown = true
    launchIO {
      updateProfileMetaTagsUseCase("discover_create_event_onboarding_completed")
    }
  }

  private fun getHasTooltipMetaTag(): Boolean =
    user?.metaTags?.contains("discover_create_event_onboarding_completed") == true

  fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(eventId, "discover")
    }
  }

  fun acceptEvent(id: String) {
    launchIO {
      eventsRepository.acceptEvent(id)
    }
  }

  fun declineEvent(id: String) {
    launchIO {
      eventsRepository.declineEvent(id)
    }
  }

  fun refresh() {
    dataQueryJob = launchIO {
      try {
        _isRefreshing.postValue(true)
        discoverRepository.refreshCategories()
      } catch (e: Throwable) {
        // The exception is swallowed here, so the following line still clears the refreshing
        // indicator after a failure.
        handleException(e, false)
      }
      _isRefreshing.postValue(false)
    }
  }

  fun openEventUsers() {
  }

  fun getLocationPermission() {
  }

  fun openEvent() {
  }

  fun joinOnline() {
  }

  fun isLocationPermissionAvailable(): Boolean = false
}
