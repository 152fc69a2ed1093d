package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

class NearbyPeopleViewModel(
    private val peopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
    private val carouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
    private val peopleNearbyUseCase: GetPeopleNearbyUseCase,
    private val updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
    private val updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
    private val updateUserLocationUseCase: UpdateUserLocationUseCase,
    private val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    val lastLocationKey = "last_updated_location"

    /**
     * The nearby cards (Success), Empty for none, or the error.
     */
    val nearbyCountState = MutableLiveData<MVResult<List<NearbyCard>>>()
    val nearbyPeopleState = MutableLiveData<MVResult<String>>()

    /**
     * Success once the user's location is known to the server (sent now, or unchanged).
     */
    val locationState = MutableLiveData<MVResult<String>>()
    val refreshEvents = MutableSharedFlow<Any>()

    /** Success with the saved discovery distance; failures of the settings updates. */
    val settingsState = MutableLiveData<MVResult<String>>()

    /** The number of people nearby, shown as the list's hint. */
    val carouselState = MutableLiveData<MVResult<Int>>()

    /** The first page of people nearby, Loading while it is fetched. */
    val peopleNearbyState = MutableLiveData<MVResult<Pair<List<NearbyCard>, PageInfo>>>()

    val analytics: AnalyticsHelper
        get() = analyticsHelper

    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    fun getLastKnownLocation(): List<String> {
        // The saved value is comma-separated text; with nothing saved this yields ["0", "0"].
        // Entries are neither parsed nor counted.
        return PreferenceManager.getString(lastLocationKey, "0,0").split(",")
    }

    /**
     * Sends the user's location; each answer is posted on locationState.
     */
    suspend fun fetchNearbyPeople(latitude: Double, longitude: Double) {
        updateUserLocationUseCase(latitude, longitude).collect {
            locationState.postValue(MVResult.Success(it))
        }
    }

    /**
     * Loads the nearby cards onto nearbyCountState; an empty list is posted as Empty.
     */
    suspend fun fetchPeopleNearby() {
        carouselPeopleNearbyUseCase().collect {
            nearbyCountState.postValue(if (it.isEmpty()) MVResult.Empty(emptyList()) else MVResult.Success(it))
        }
    }

    fun onNearbyError(state: MutableLiveData<MVResult<List<NearbyCard>>>, throwable: Throwable) {
        state.postValue(MVResult.Error.GenericError(throwable))
    }

    suspend fun updateDiscoveryDistance(distance: Int) {
        updateNearbyRadiusUseCase(distance).collect {
            settingsState.postValue(MVResult.Success(it))
        }
    }

    suspend fun updateLocationAvailability(isAvailable: Boolean) {
        updateLocationAvailabilityUseCase(isAvailable).collect {}
    }

    suspend fun loadLocationHint() {
        peopleNearbyCountUseCase().collect {
            carouselState.postValue(MVResult.Success(it))
        }
    }

    suspend fun loadPeopleNearby() {
        peopleNearbyState.postValue(MVResult.Loading())
        peopleNearbyUseCase(true).collect {
            peopleNearbyState.postValue(it)
        }
    }
}
