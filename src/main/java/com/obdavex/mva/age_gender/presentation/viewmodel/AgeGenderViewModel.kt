/*
 * Loads the user's date of birth and gender and walks the user through an age page and a gender
 * page, saving each answer to the profile. Screen state lives in one MutableStateFlow that is
 * replaced with copy() on each change, while one-shot signals such as navigation, logout and error
 * text go out through LiveData wrapped in Event. getAgeAndGender fetches on ioDispatcher and
 * writes the result on mainDispatcher. handleEvent routes UI events, and the save events pass
 * through updateProfileDetails, whose success callback runs on mainDispatcher. Failures thrown
 * inside those coroutines reach exceptionHandler, which clears loading and flags an error.
 */
package com.obdavex.mva.age_gender.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.AgeGenderLogicMapper
import com.obdavex.mva.age_gender.data.AgeGenderRepository
import com.obdavex.mva.age_gender.presentation.view.AgeGenderEvent
import com.obdavex.mva.age_gender.presentation.view.AgeGenderViewState
import com.obdavex.mva.age_gender.presentation.view.CaptureUserProfile
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The dispatchers are passed in rather than fixed, so the caller decides where repository calls
 * and state writes run.
 */
class AgeGenderViewModel(
    internal val editProfileRepository: EditProfileRepository,
    private val ageGenderRepository: AgeGenderRepository,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    internal val _viewModelState: MutableStateFlow<AgeGenderViewState> =
        MutableStateFlow(AgeGenderViewState())
    /**
     * The same flow instance is exposed under the read-only StateFlow type, so collectors see
     * every write made to _viewModelState.
     */
    val uiState: StateFlow<AgeGenderViewState> =
        _viewModelState

    private val _openCalendar = MutableLiveData<Event<Date?>>()
    val openCalendar: MutableLiveData<Event<Date?>> = _openCalendar
    private val _navigateToBack = MutableLiveData<Event<Boolean>>()
    val navigateToBack: MutableLiveData<Event<Boolean>> = _navigateToBack
    internal val _errorMessage = MutableLiveData<Event<Int>>()
    val errorMessage: LiveData<Event<Int>> = _errorMessage
    private val _logout = MutableLiveData<Event<Boolean>>()
    val logout: LiveData<Event<Boolean>> = _logout
    private val _updateMetaTagVerdict = MutableLiveData<Event<Boolean>>()
    val updateMetaTagVerdict: LiveData<Event<Boolean>> = _updateMetaTagVerdict
    private val _navigateToCustomerSupport = MutableLiveData<Event<Boolean>>()
    val navigateToCustomerSupport: LiveData<Event<Boolean>> = _navigateToCustomerSupport
    private val _updateMetaTagForWarningScreen = MutableLiveData<Event<Boolean>>()
    val updateMetaTagForWarningScreen: LiveData<Event<Boolean>> = _updateMetaTagForWarningScreen

    /**
     * Installed on the coroutines launched by getAgeAndGender and updateProfileDetails. It hops to
     * mainDispatcher before writing, because the failure may be reported on an io thread and
     * LiveData.value may only be set on the main thread.
     */
    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                viewModelScope.launch(mainDispatcher) {
                    _viewModelState.value =
                        _viewModelState.value.copy(isLoading = false, error = true)
                    _errorMessage.value = Event(R.string.oops_something_went_wrong)
                }
            }
        }

    /**
     * Sends a one-field JSON body: "dateOfBirth" when the page is AGE and "gender" for any other
     * page. A null profile counts as failure: loading is cleared and the generic message is
     * posted, but error stays unchanged and onSuccess is skipped.
     */
    private fun updateProfileDetails(
        captureUserProfile: CaptureUserProfile,
        value: String,
        onSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val jsonObject = JSONObject()
            if (captureUserProfile == CaptureUserProfile.AGE) jsonObject.put(
                "dateOfBirth",
                value
            ) else jsonObject.put("gender", value)
            val profile = editProfileRepository.updateUserProfile(jsonObject, null)
            // This is a child of the io coroutine, so an exception thrown from onSuccess also ends
            // up in exceptionHandler.
            launch(mainDispatcher) {
                if (profile == null) {
                    _viewModelState.value = _viewModelState.value.copy(isLoading = false)
                    _errorMessage.value = Event(R.string.oops_something_went_wrong)
                } else onSuccess()
            }
        }
    }

    /**
     * Loading is set before the launch, so the screen shows it right away, before any network work
     * starts.
     */
    fun getAgeAndGender(isMetaTagPresent: Boolean) {
        _viewModelState.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val ageGenderPair = ageGenderRepository.getUserAgeAndGender()
            launch(mainDispatcher) {
                // The first value of the pair is the date-of-birth string and the second is the
                // gender. When showAgePrompt is true, both date fields are blanked and the flow
                // starts on AGE. Otherwise the stored date is kept and the flow starts on GENDER.
                // error is true only when both values are empty.
                _viewModelState.value = _viewModelState.value.copy(
                    dateOfBirth = if (with(AgeGenderLogicMapper) { ageGenderPair.first.showAgePrompt() }) "" else with(AgeGenderLogicMapper) {
                        ageGenderPair.first.mapToProfileDob()
                    },
                    genderType = with(AgeGenderLogicMapper) { ageGenderPair.second.mapToViewState() },
                    isLoading = false,
                    error = ageGenderPair.first.isEmpty() && ageGenderPair.second.isEmpty(),
                    apiDOBFormat = if (with(AgeGenderLogicMapper) { ageGenderPair.first.showAgePrompt() }) "" else ageGenderPair.first,
                    currentPage = if (with(AgeGenderLogicMapper) { ageGenderPair.first.showAgePrompt() }) CaptureUserProfile.AGE else CaptureUserProfile.GENDER,
                    page = with(AgeGenderLogicMapper) { ageGenderPair.getListOfPages() },
                    showWarningScreen = isMetaTagPresent
                )
            }
        }
    }

    /**
     * Writes LiveData.value directly, so it must be called on the main thread. The success
     * callbacks call it from mainDispatcher for that reason.
     */
    internal fun handleEvent(event: AgeGenderEvent) {

        when (event) {
            is AgeGenderEvent.NavigateToGender -> {
                _viewModelState.value =
                    _viewModelState.value.copy(isLoading = true)
                // With a null currentPage no request is made, and isLoading is left at true.
                _viewModelState.value.currentPage?.let { captureUserProfile ->
                    updateProfileDetails(captureUserProfile, event.dateOfBirth) {
                        // A page list with one entry means there is no gender step left, so a
                        // saved date ends the flow. With two entries the screen moves on to GENDER
                        // and loading is cleared.
                        if (_viewModelState.value.page.size < 2) {
                            handleEvent(AgeGenderEvent.NavigateToBackstack)
                        } else {
                            _viewModelState.value = _viewModelState.value.copy(
                                isLoading = false,
                                currentPage = CaptureUserProfile.GENDER
                            )
                        }
                    }
                }
            }
            is AgeGenderEvent.SubmitGender -> {
                _viewModelState.value = _viewModelState.value.copy(isLoading = true)
                _viewModelState.value.currentPage?.let {
                    // The key is chosen from currentPage, not from the event type. The selected
                    // gender is converted to its API value before it is sent.
                    updateProfileDetails(
                        it,
                        with(AgeGenderLogicMapper) { event.genderType.mapToApiValues() }
                    ) {
                        _viewModelState.value = _viewModelState.value.copy(isLoading = false)
                        handleEvent(AgeGenderEvent.NavigateToBackstack)
                    }
                }
            }
            is AgeGenderEvent.Error -> _errorMessage.value =
                Event(R.string.oops_something_went_wrong)
            is AgeGenderEvent.ShowWarningScreen -> {
                // Loading stays true until an UpdateMetaTags event arrives, and that handler
                // clears it.
                _updateMetaTagForWarningScreen.value = Event(true)
                _viewModelState.value =
                    _viewModelState.value.copy(isLoading = true, showWarningScreen = event.show)
            }
            is AgeGenderEvent.OpenCalendar -> _openCalendar.value = Event(event.selectedDate)
            is AgeGenderEvent.NavigateToBackstack -> {
                // Loading is raised before navigating back, so the screen stays blocked while it
                // leaves.
                _viewModelState.value = _viewModelState.value.copy(isLoading = true)
                _navigateToBack.value = Event(true)
            }
            is AgeGenderEvent.SelectGender -> {
                _viewModelState.value = _viewModelState.value.copy(genderType = event.genderType)
            }
            is AgeGenderEvent.SelectDOB -> _viewModelState.value = _viewModelState.value.copy(
                dateOfBirth = with(AgeGenderLogicMapper) { event.selectedDate.parseToViewStateDOB(
                    "d MMM y"
                ) },
                apiDOBFormat = with(AgeGenderLogicMapper) { event.selectedDate.parseToViewStateDOB(
                    "yyyy-MM-dd"
                ) }
            )
            AgeGenderEvent.Logout -> _logout.value = Event(true)
            AgeGenderEvent.navigateToCustomerSupport -> _navigateToCustomerSupport.value =
                Event(true)
            // Ends the loading state started by ShowWarningScreen and signals that the meta tags
            // were updated.
            AgeGenderEvent.UpdateMetaTags -> {
                _viewModelState.value = _viewModelState.value.copy(isLoading = false)
                _updateMetaTagVerdict.value = Event(true)
            }
        }
    }
}
