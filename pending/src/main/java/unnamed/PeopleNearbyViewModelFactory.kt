package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Each create call builds a new NearbyPeopleViewModel from these same dependencies.
 */
class PeopleNearbyViewModelFactory(
    val getPeopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
    val getCarouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
    val getPeopleNearbyUseCase: GetPeopleNearbyUseCase,
    val updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
    val updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
    val updateUserLocationUseCase: UpdateUserLocationUseCase,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher,
    val mainDispatcher: IoDispatcher
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any requested class gets a NearbyPeopleViewModel. Because T is
     * erased, a mismatch fails later at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NearbyPeopleViewModel(
            getPeopleNearbyCountUseCase,
            getCarouselPeopleNearbyUseCase,
            getPeopleNearbyUseCase,
            updateLocationAvailabilityUseCase,
            updateNearbyRadiusUseCase,
            updateUserLocationUseCase,
            analyticsHelper,
            ioDispatcher,
            mainDispatcher
        ) as T
    }
}
