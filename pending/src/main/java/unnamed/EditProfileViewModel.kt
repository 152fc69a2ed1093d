/*
 * Holds the age and gender edit screen's state in a state flow and reports one-shot outcomes
 * through separate LiveData events. onEvent is the single entry point: it turns each UI event into
 * a state copy, a preference write, an emitted event, or a save. Saves go through saveField or
 * straight to saveProfile, which calls the repository in a coroutine and reports the result back
 * through these events. Every save needs a current page in the state; without one the loading flag
 * is set but nothing is sent.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.agegender.data.AgeGenderRepository
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository
import java.text.SimpleDateFormat
import java.util.Locale

class EditProfileViewModel(
    private val editProfileRepository: EditProfileRepository,
    private val ageGenderRepository: AgeGenderRepository,
    private val ioDispatcher: IoDispatcher,
    private val mainDispatcher: IoDispatcher
) : ViewModel() {
    /**
     * The screen starts with empty strings, GenderType.NONE, no page and an empty list.
     */
    private val state = StateFlowFactory.create(
        AgeGenderViewState("", GenderType.NONE, false, false, "", null, false, emptyList())
    )
    val uiState = state

    private val mutableMessage = MutableLiveData<Event<*>>()
    val message: LiveData<Event<*>> = mutableMessage

    private val mutableDismiss = MutableLiveData<Event<*>>()
    val dismiss: LiveData<Event<*>> = mutableDismiss

    private val mutableCloseEvent = MutableLiveData<Event<*>>()
    val closeEvent: LiveData<Event<*>> = mutableCloseEvent

    private val mutableSaveSuccess = MutableLiveData<Event<*>>()
    val saveSuccess: LiveData<Event<*>> = mutableSaveSuccess

    private val mutableNetworkError = MutableLiveData<Event<*>>()
    val networkError: LiveData<Event<*>> = mutableNetworkError

    private val mutableError = MutableLiveData<Event<*>>()
    val error: LiveData<Event<*>> = mutableError

    private val mutableNavigation = MutableLiveData<Event<*>>()
    val navigation: LiveData<Event<*>> = mutableNavigation

    /**
     * Given to saveProfile as part of the coroutine context, so exceptions thrown while saving
     * reach this handler instead of escaping the scope.
     */
    private val errorHandler = ProfileErrorHandler(this)

    fun onEvent(event: BaseState) {
        when (event) {
            is SubmitValue -> {
                // Passing false for needClose makes a successful save emit saveSuccess rather than
                // closeEvent.
                saveField(event.value, false)
            }

            is GenderChanged -> {
                state.value = state.value.copy(genderType = event.gender)
                // The chosen gender is kept only in preferences under CURRENT_GENDER. For example
                // UNKNOWN is stored as "opt-out" and NONE as an empty string, and nothing is sent
                // to the repository.
                val genderValue = when (state.value.genderType) {
                    GenderType.MALE -> "male"
                    GenderType.FEMALE -> "female"
                    GenderType.NON_BINARY -> "non-binary"
                    GenderType.UNKNOWN -> "opt-out"
                    GenderType.NONE -> ""
                }
                PreferenceManager.putString("CURRENT_GENDER", genderValue)
            }

            is DateSelected -> {
                // One date gives two strings: 5 March 2021 becomes "5 Mar 2021" for display and
                // "2021-03-05" for the API. Locale.US keeps month names in English whatever the
                // device language, and nothing is saved until SaveDateOfBirth.
                val formattedDate =
                    SimpleDateFormat("d MMM y", Locale.US).format(event.date) // Format for display
                val apiDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(event.date) // Format for API
                state.value = state.value.copy(
                    dateOfBirth = formattedDate,
                    apiDOBFormat = apiDate
                )
            }

            is SaveDateOfBirth -> {
                // Navigation is emitted before the save starts, so it fires whether or not the
                // save succeeds.
                mutableNavigation.value = Event(true)
                // This sends whatever the last DateSelected stored in apiDOBFormat, or the initial
                // value if no date was picked.
                saveField(state.value.apiDOBFormat, true)
                state.value = state.value.copy(isLoading = true, isDatePickerVisible = false)
            }

            is SaveGender -> {
                state.value = state.value.copy(isLoading = true)
                // This case uses the gender from the event, not the one in state. Without a page
                // it returns and leaves isLoading true.
                val captureUserProfile = state.value.currentPage ?: return
                val genderValue = when (event.gender) {
                    GenderType.MALE -> "male"
                    GenderType.FEMALE -> "female"
                    GenderType.NON_BINARY -> "non-binary"
                    GenderType.UNKNOWN -> "opt-out"
                    GenderType.NONE -> ""
                }
                // A successful gender save closes the screen instead of emitting saveSuccess.
                saveProfile(captureUserProfile, genderValue) { mutableCloseEvent.postValue(Event(true)) }
            }

            is AgeChanged -> {
                state.value = state.value.copy(dateOfBirth = event.age)
                // Here dateOfBirth takes the raw age text, which is also stored under CURRENT_AGE.
                PreferenceManager.putString("CURRENT_AGE", state.value.dateOfBirth)
            }

            is ShowMessage -> {
                mutableMessage.value = Event(event.message)
            }

            is DismissRequested -> {
                state.value = state.value.copy(isLoading = true)
                mutableDismiss.value = Event(true)
            }

            // Action constants are matched by equality, after the type checks above.
            AgeGenderAction.SAVE_SUCCESS -> {
                mutableSaveSuccess.value = Event(true)
            }

            AgeGenderAction.ERROR -> {
                mutableError.value = Event(true)
            }

            AgeGenderAction.NETWORK_ERROR -> {
                // Only NETWORK_ERROR clears the loading flag; ERROR leaves it as it is.
                state.value = state.value.copy(isLoading = false)
                mutableNetworkError.value = Event(true)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets loading first, then saves value against the current page. needClose decides whether
     * success emits closeEvent or saveSuccess.
     */
    private fun saveField(value: String, needClose: Boolean) {
        state.value = state.value.copy(isLoading = true)
        val captureUserProfile = state.value.currentPage ?: return
        saveProfile(captureUserProfile, value) {
            if (needClose) {
                // postValue is used because this callback runs on the io dispatcher, and LiveData
                // allows setValue only on the main thread.
                mutableCloseEvent.postValue(Event(true))
            } else {
                mutableSaveSuccess.postValue(Event(true))
            }
        }
    }

    /**
     * Runs on ioDispatcher, and exceptions go to errorHandler. A returned failure clears isLoading
     * and emits error, and onSuccess runs only on success.
     */
    fun saveProfile(captureUserProfile: Page3, value: String, onSuccess: () -> Unit) {
        CoroutineLauncher.launch(viewModelScope, ioDispatcher + errorHandler) {
            // The repository's result exposes onSuccess and onFailure, so a failure comes back as
            // a value, not as a thrown exception.
            val response = editProfileRepository.updateCaptureUserProfile(
                captureUserProfile = captureUserProfile,
                value = value
            )
            response.onSuccess {
                onSuccess()
            }.onFailure {
                state.value = state.value.copy(isLoading = false)
                mutableError.postValue(Event(true))
            }
        }
    }
}
