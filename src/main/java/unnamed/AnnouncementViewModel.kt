/*
 * Loads one announcement through the use case on ioDispatcher and publishes the outcome as
 * SingleAnnouncementUiState. loadAnnouncement sets the loading flag first. It then either passes
 * the result to applyAnnouncementResult or maps the exception to an error type. Every path that
 * finishes clears isLoading.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.network.NetworkError
import com.obdavex.connections.network.NetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public class AnnouncementViewModel @Inject constructor(
  private val getSingularAnnouncementUseCase: SingularAnnouncementUseCase,
  private val analyticsHelper: AnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
  private val mutableState: MutableStateFlow<SingleAnnouncementUiState> =
      MutableStateFlow(SingleAnnouncementUiState(isLoading = false, announcement = null, errorType = null))

  public val uiState: StateFlow<SingleAnnouncementUiState> = mutableState.asStateFlow()

  /**
   * Loads announcement [announcementId]; a failed load keeps any earlier announcement and sets
   * NO_INTERNET for lost connectivity, ANNOUNCEMENT_NOT_FOUND otherwise.
   */
  public fun loadAnnouncement(announcementId: String) {
    // The flag is set before launching, so collectors see loading at once rather than after the
    // dispatcher switch.
    mutableState.update { it.copy(isLoading = true) }
    viewModelScope.launch(ioDispatcher) {
      // runCatching catches any thrown error. Only a NetworkException carrying
      // NoInternetConnection maps to NO_INTERNET; everything else, including other network errors,
      // maps to ANNOUNCEMENT_NOT_FOUND.
      runCatching { getSingularAnnouncementUseCase(announcementId) }
        .onSuccess { applyAnnouncementResult(it) }
        .onFailure { e ->
          val errorType =
            if ((e as? NetworkException)?.error == NetworkError.NoInternetConnection) AnnouncementError.NO_INTERNET
            else AnnouncementError.ANNOUNCEMENT_NOT_FOUND
          mutableState.update { it.copy(isLoading = false, errorType = errorType) }
        }
    }
  }

  // Only a published announcement is shown; a missing or unpublished one becomes a not-found error.
  public fun applyAnnouncementResult(announcement: NetworkAnnouncementModel?) {
    when {
      announcement == null -> {
        // Retries the read, copy and write until compareAndSet succeeds, so a change made by
        // another thread in between is not overwritten.
        while (true) {
          val value = mutableState.value
          if (mutableState.compareAndSet(value, value.copy(isLoading = false, errorType = AnnouncementError.ANNOUNCEMENT_NOT_FOUND))) break
        }
      }
      announcement.isPublished -> {
        // Replaces the whole state rather than copying it, which also clears any earlier
        // errorType.
        do {
          val value = mutableState.value
        } while (!mutableState.compareAndSet(value, SingleAnnouncementUiState(isLoading = false, announcement = announcement, errorType = null)))
      }
      else -> {
        // An unpublished announcement is handled exactly like a missing one and is never stored in
        // the state.
        while (true) {
          val value = mutableState.value
          if (mutableState.compareAndSet(value, value.copy(isLoading = false, errorType = AnnouncementError.ANNOUNCEMENT_NOT_FOUND))) break
        }
      }
    }
  }
}
