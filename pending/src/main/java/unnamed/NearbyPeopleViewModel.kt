package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.core.utils.PreferenceManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NearbyPeopleViewModel(
    private val peopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
    private val carouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
    private val peopleNearbyUseCase: GetPeopleNearbyUseCase,
    private val updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
    private val updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
    private val updateUserLocationUseCase: UpdateUserLocationUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val lastLocationKey = "last_updated_location"
    val nearbyCountState = MutableLiveData<Resource<Int>>()
    val carouselState = MutableLiveData<Resource<List<PeopleNearbyCarousel>>>()
    val nearbyPeopleState = MutableLiveData<Resource<PeopleNearbyList>>()
    val locationState = MutableLiveData<Resource<Boolean>>()
    val refreshEvents = MutableSharedFlow<Any>()

    fun getLastKnownLocation(): List<String> {
        // The saved value is comma-separated text; with nothing saved this yields ["0", "0"].
        // Entries are neither parsed nor counted.
        return PreferenceManager.getString(lastLocationKey, "0,0").split(",")
    }

    suspend fun loadNearbyPeoplePaging(): Flow<PagingData<PagingUserProfile>> {
        // Pages of 10 people, backed by the repository's remote mediator
        val repository = peopleNearbyUseCase.repository
        // prefetchDistance 0 loads the next page only once the last loaded item is reached;
        // initialLoadSize 10 replaces the default of three pages.
        val pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 0,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            initialKey = null,
            remoteMediator = repository.remoteMediator,
            pagingSourceFactory = { repository.createPagingSource() }
        ).flow
        // Each call builds a new Pager; caching keeps its loaded pages for new collectors until
        // the ViewModel is cleared.
        return pagingFlow.cachedIn(viewModelScope)
    }
}
