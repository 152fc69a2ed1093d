/*
 * Runs place search and place selection for the location picker. searchPlaces stores the keyword
 * and cancels any running query. If the keyword is not blank and the device is online, it queries
 * Google Places, biased by the user's stored coordinates, and posts Loading and then the mapped
 * results to the model stream. fetchPlaceInfo shares the same job slot and reports the chosen
 * place, with its time zone, through actionResult.
 */
package com.obdavex.connections.features.events.location_picker.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationPickerModel
import com.obdavex.connections.features.events.main.data.entities.getCurrentUserAuth0Id
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao

import kotlinx.coroutines.CoroutineDispatcher

class EventLocationPickerViewModel(
  private val googlePlacesService: GooglePlacesService,
  private val usersDao: UsersDao,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<EventLocationPickerModel>(dispatcher) {

  /**
   * The keyword is kept so that doOnNetworkRestored can replay the search. checkKeyword reads this
   * field, not the parameter.
   */
  private var lastSearchKeyword: String? = null

  private val _actionResult = MutableLiveData<ActionResult>()
  val actionResult: LiveData<ActionResult> = _actionResult

  fun searchPlaces(keyword: String?) {
    lastSearchKeyword = keyword
    // Cancelling first means only the newest request can post results. A blank or offline call
    // still cancels the previous query.
    dataQueryJob?.cancel()

    // A failed check posts its own state, Empty or NoInternetConnection, in place of the results.
    if (checkKeyword() && checkOnlineStatus()) {
      dataQueryJob = launchIO {
        _modelLiveData.postValue(BaseState.Loading())
        // The current user's stored coordinates bias the search; empty when unknown
        val userLocation = getCurrentUserAuth0Id()?.let { userId ->
          val user = usersDao.getUser(userId)
          listOf(user?.lat, user?.long_)
        } ?: emptyList()
        // With no user id the list is empty, and with no user row both entries are null. In either
        // case getOrNull gives null, and the search is not biased.
        val userLatitude = userLocation.getOrNull(0)
        val userLongitude = userLocation.getOrNull(1)

        // keyword is non-null here because checkKeyword has just accepted lastSearchKeyword, which
        // holds the same value.
        val searchResult = googlePlacesService.searchPlaces(
          keyword = keyword!!,
          userLatitude = userLatitude,
          userLongitude = userLongitude
        )

        val tempResultList: List<EventLocationItemModel> =
          searchResult.map { tempPrediction: AutocompletePrediction ->
            EventLocationItemModel(
              placeId = tempPrediction.placeId,
              title = tempPrediction.getPrimaryText(null).toString(),
              subtitle = tempPrediction.getSecondaryText(null).toString()
            )
          }

        _modelLiveData.postValue(
          BaseState.Data(
            data = EventLocationPickerModel(tempResultList)
          )
        )
      }
    }
  }

  fun fetchPlaceInfo(placeId: String) {
    // This uses the same job as searchPlaces, so picking a place cancels a search that is still
    // pending.
    dataQueryJob?.cancel()
    dataQueryJob = launchIO {
      _modelLiveData.postValue(BaseState.Loading())

      val place = googlePlacesService.fetchPlaceInfo(placeId)
      val latLng = place.latLng
      val timezoneId = googlePlacesService.getTimeZoneId(latLng?.latitude, latLng?.longitude)

      // id, name and address are asserted non-null, while the coordinates and time zone may be
      // null.
      _actionResult.postValue(
        ActionResult.LocationChosen(
          EventLocationItemModel(
            placeId = place.id!!,
            title = place.name!!,
            subtitle = place.address!!,
            lat = latLng?.latitude,
            lng = latLng?.longitude,
            timezoneId = timezoneId
          )
        )
      )
    }
  }

  /**
   * If no keyword is stored, checkKeyword posts Empty and no query runs.
   */
  override fun doOnNetworkRestored() {
    searchPlaces(lastSearchKeyword)
  }

  private fun checkKeyword(): Boolean {
    return if (lastSearchKeyword.isNullOrBlank()) {
      _modelLiveData.postValue(BaseState.Empty())
      false
    } else {
      true
    }
  }

  private fun checkOnlineStatus(): Boolean {
    return if (isOnline) {
      true
    } else {
      _modelLiveData.postValue(BaseState.NoInternetConnection())
      false
    }
  }

  sealed class ActionResult {
    class LocationChosen(val location: EventLocationItemModel) : ActionResult()
  }
}
