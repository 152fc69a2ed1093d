/*
 * Holds people-nearby state for the UI: a count, a carousel list, a paginated list, the result of
 * a radius change, a location-availability toggle and a user-location update. The loading and
 * update methods launch on viewModelScope with ioDispatcher, collect a use-case flow and either
 * post the value to a LiveData or emit it to a SharedFlow. Failures in most of them go through
 * getExceptionHandler, which hops to mainDispatcher to write an error or keep earlier data. The
 * last location sent is stored in PreferenceManager as a "lat,long" string; it is used to skip
 * repeat updates and to tag analytics events.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import unnamed.catchNetworkException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PeopleNearbyViewModel @Inject constructor(
    private val getPeopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
    private val getCarouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
    private val getPeopleNearbyUseCase: GetPeopleNearbyUseCase,
    private val updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
    private val updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
    private val updateUserLocationUseCase: UpdateUserLocationUseCase,
    private val analyticsHelper: MVAnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The running paginated-list job; getPaginatedPeopleNearby checks it so a second request is
     * dropped while a page is still loading.
     */
    private var nearbyJob: Job? = null
    /**
     * Preference key for the "lat,long" string that saveLastUpdatedLocation writes and
     * getLastSavedLocation reads.
     */
    private val LAST_UPDATED_LOCATION = "last_updated_location"

    // number of people nearby around the user
    private val _peopleNearbyCountLiveData = MutableLiveData<MVResult<Int>>()
    val peopleNearbyCountLiveData: LiveData<MVResult<Int>> = _peopleNearbyCountLiveData

    // carousel view list of people nearby
    private val _peopleNearbyCarouselLiveData = MutableLiveData<MVResult<List<NearbyCard?>>>()
    val peopleNearbyCarouselLiveData: LiveData<MVResult<List<NearbyCard?>>> =
        _peopleNearbyCarouselLiveData

    // list of people nearby
    private val _nearbyListFlow = MutableSharedFlow<MVResult<Pair<List<NearbyCard>, PageInfo>>>()
    /**
     * Created with no replay and no buffer, so a page emitted while nothing collects is lost, and
     * emit suspends until every current collector has taken it.
     */
    val nearbyListFlow = _nearbyListFlow

    // flow to observe the result of radius change operation
    private val _radiusUpdateFlow = MutableSharedFlow<MVResult<String>>()
    /**
     * Same no-replay setup as the list flow: only collectors active at emit time see a radius
     * result.
     */
    val radiusUpdateFlow: SharedFlow<MVResult<String>> = _radiusUpdateFlow

    // live data to handle the result of a location availability request.
    private val _updateLocationAvailabilityLiveData = MutableLiveData<MVResult<String>>()
    val updateLocationAvailabilityViewDataLiveData: LiveData<MVResult<String>> =
        _updateLocationAvailabilityLiveData

    // live data to handle the result of a location update request.
    private val _updateLocationLiveData = MutableLiveData<MVResult<String>>()
    val updateLocationLiveData: LiveData<MVResult<String>> = _updateLocationLiveData

    fun updateLocationAvailability(isAvailable: Boolean) {
        // postValue is used because the block runs on ioDispatcher; the analytics event is sent
        // before the result is posted, once per value the use case emits.
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_updateLocationAvailabilityLiveData)) {
            updateLocationAvailabilityUseCase.invoke(isAvailable).collectLatest {
                trackPeopleNearbyAvailability(isAvailable)
                _updateLocationAvailabilityLiveData.postValue(MVResult.Success(it))
            }
        }
    }

    fun updateNearbyRadius(radius: Int) {
        // Only successes reach radiusUpdateFlow; a failure here is written by the exception
        // handler into the carousel LiveData.
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_peopleNearbyCarouselLiveData)) {
            updateNearbyRadiusUseCase.invoke(radius).collectLatest {
                _radiusUpdateFlow.emit(MVResult.Success(it))
            }
        }
    }

    fun getPeopleNearbyCount() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_peopleNearbyCountLiveData)) {
            getPeopleNearbyCountUseCase.invoke().collectLatest {
                _peopleNearbyCountLiveData.postValue(MVResult.Success(it))
            }
        }
    }

    fun getCarouselPeopleNearby() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_peopleNearbyCarouselLiveData)) {
            getCarouselPeopleNearbyUseCase.invoke().collectLatest {
                // An empty list maps to MVResult.Empty so observers can tell "no one nearby" apart
                // from a loaded list.
                if (it.isEmpty())
                    _peopleNearbyCarouselLiveData.postValue(MVResult.Empty(emptyList()))
                else
                    _peopleNearbyCarouselLiveData.postValue(MVResult.Success(it))
            }
        }
    }

    fun getPaginatedPeopleNearby(resetList: Boolean = false) {
        // Calls made while a page load is active are ignored, not queued; a resetList request made
        // then is lost too.
        if (nearbyJob?.isActive == true) return
        nearbyJob = viewModelScope.launch(ioDispatcher) {
            // Each emitted item is already an MVResult and is forwarded as is; this launch has no
            // exception handler of its own.
            getPeopleNearbyUseCase(resetList).catchNetworkException()
                .collect { _nearbyListFlow.emit(it) }
        }
    }

    fun updateUserLocation(latitude: Double, longitude: Double) {
        // An unchanged location skips the request but still posts Success("") so observers get a
        // completion signal.
        if (isSameLocation(latitude, longitude)) {
            _updateLocationLiveData.postValue(MVResult.Success(""))
            return
        }
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_updateLocationLiveData)) {
            updateUserLocationUseCase.invoke(latitude, longitude).collectLatest {
                // The location is saved only after the use case emits, so a failed request leaves
                // the old pair and the next call with the same coordinates is sent again.
                saveLastUpdatedLocation(latitude, longitude)
                _updateLocationLiveData.postValue(MVResult.Success(it))
            }
        }
    }

    /**
     * Compares exactly against the last saved pair; the new pair is saved only once the update
     * request succeeds. For example, saved "3.1,101.6" and a call with (3.1,
     * 101.6) counts as the same.
     */
    private fun isSameLocation(latitude: Double, longitude: Double): Boolean {
        val lastLocation = getLastSavedLocation()
        // Before anything is saved the default "0,0" yields 0.0 and 0.0, so a first call with
        // (0.0, 0.0) is treated as unchanged and never sent.
        val lastLatitude = lastLocation.first().toDouble()
        val lastLongitude = lastLocation.last().toDouble()
        return (latitude == lastLatitude && longitude == lastLongitude)
    }

    /**
     * Returns the two string parts of the stored pair; callers take first() as latitude and last()
     * as longitude.
     */
    private fun getLastSavedLocation() = PreferenceManager.getString(
        LAST_UPDATED_LOCATION, "0,0"
    ).split(",")

    private fun saveLastUpdatedLocation(latitude: Double, longitude: Double) {
        val location = "$latitude,$longitude"
        PreferenceManager.putString(LAST_UPDATED_LOCATION, location)
    }

    /**
     * Builds a handler bound to one LiveData, so each launch reports failures to the state its
     * screen observes.
     */
    private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(mainDispatcher) {
                // Relaunches on mainDispatcher because the branches below assign liveData.value
                // directly, which must happen on the main thread.
                when (throwable) {
                    is IOException -> {
                        // keep already loaded data on network errors
                        when (liveData.value) {
                            // On an IOException with nothing successful loaded, a network error is
                            // shown; if a Success is already present, its data is set again so
                            // observers are notified without losing the list.
                            !is MVResult.Success -> MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, liveData)
                            is MVResult.Success -> liveData.value =
                                MVResult.Success((liveData.value as MVResult.Success<T>).data)
                            else -> MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
                        }
                    }

                    else -> MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
                }
            }
        }
    }

    /**
     * Called from outside with the radius, availability and loaded profile IDs; the coordinates
     * come from the stored string, so they are "0" and "0" until a location update has succeeded.
     */
    fun trackPeopleNearbyLoaded(
        distance: Int,
        isAvailable: Boolean,
        profilesIDs: List<String>,
    ) {
        val lastLocation = getLastSavedLocation()
        analyticsHelper.tracker.track(
            "cxn_people_nearby_loaded",
            getEmptyHashMap().apply {
                put("discovery_distance_range", distance)
                // The unit is always sent as "miles", whatever unit the distance was computed in.
                put("discovery_distance_unit", "miles")
                put("nearby_meetup_available", isAvailable)
                put("profiles_loaded", profilesIDs)
                put("geolocation_lat", lastLocation.first())
                put("geolocation_long", lastLocation.last())
            }
        )
    }

    private fun trackPeopleNearbyAvailability(isAvailable: Boolean) {
        val lastLocation = getLastSavedLocation()
        // The event name encodes the toggle direction; both events carry only the last saved
        // coordinates as strings.
        val eventName = if (isAvailable) {
            "cxn_people_nearby_enabled"
        } else {
            "cxn_people_nearby_disabled"
        }
        analyticsHelper.tracker.track(
            eventName,
            getEmptyHashMap().apply {
                put("geolocation_lat", lastLocation.first())
                put("geolocation_long", lastLocation.last())
            }
        )
    }
}
