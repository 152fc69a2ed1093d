package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * View model of the event location picker: searches places for a keyword (biased to the current
 * user's stored coordinates) and resolves a chosen place with its time zone.
 */
class PlacesViewModel(
  private val googlePlacesService: GooglePlacesService,
  private val usersDao: UsersDao,
  ioDispatcher: IoDispatcher
) : BaseViewModel(ioDispatcher) {

  private var lastKeyword: String? = null

  var fetchJob: Job? = null

  private val _actionResultLiveData = MutableLiveData<EventLocationActionResult>()
  val actionResultLiveData: LiveData<EventLocationActionResult> = _actionResultLiveData

  fun search(keyword: String) {
    lastKeyword = keyword
    // A newer keyword replaces the running search, so older results never overwrite newer ones.
    primaryJob?.cancel()
    if (keyword.isBlank()) {
      stateLiveData.postValue(BaseState.Empty())
      return
    }
    if (!isOnline) {
      stateLiveData.postValue(BaseState.NoInternetConnection())
      return
    }
    primaryJob = launchAction {
      stateLiveData.postValue(BaseState.Loading())
      try {
        val user = currentUserAuth0Id?.let { usersDao.getUser(it) }
        val predictions = googlePlacesService.searchPlaces(keyword, user?.lat, user?.long_)
        val locations = predictions.map { prediction ->
          EventLocationItemModel(
            prediction.placeId,
            prediction.getPrimaryText(null).toString(),
            prediction.getSecondaryText(null).toString(),
            null,
            null,
            null
          )
        }
        stateLiveData.postValue(BaseState.Data(EventLocationPickerModel(locations)))
      } catch (e: CancellationException) {
        // A newer search replaced this one; nothing to report.
        throw e
      } catch (e: Exception) {
        postError(e, true)
      }
    }
  }

  suspend fun fetchPlace(placeId: String) {
    stateLiveData.postValue(BaseState.Loading())
    try {
      val place = googlePlacesService.fetchPlaceInfo(placeId)
      val latLng = place.location
      val timeZoneId = googlePlacesService.getTimeZoneId(latLng?.latitude, latLng?.longitude)
      _actionResultLiveData.postValue(
        EventLocationSelection(
          EventLocationItemModel(
            place.id ?: placeId,
            place.displayName.orEmpty(),
            place.formattedAddress.orEmpty(),
            latLng?.latitude,
            latLng?.longitude,
            timeZoneId
          )
        )
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      postError(e, false)
    }
  }

  fun launchRequest(block: ViewModelSuspendBlock): Job = launchAction { block.invoke() }

  override fun onInitialize() {
    lastKeyword?.let { search(it) }
  }
}
