/*
 * Runs profile, meta-tag and preference updates through the injected use cases on the IO
 * dispatcher, and reports outcomes through one LiveData. Each public method launches in
 * viewModelScope with a shared exception handler, so a thrown failure becomes ErrorState(null).
 * Updates that complete switch to the main dispatcher before posting SuccessState. Both
 * dispatchers are constructor parameters, so callers choose where work and state updates run.
 */
package com.obdavex.mva.profile.update_profile.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.loginmodule.model.UserPreferences
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class UpdateProfileViewModel(
    private val usesCases: UpdateProfileUseCases, private val ioDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    val profileListState: MutableLiveData<UpdateProfileListStates> =
        MutableLiveData<UpdateProfileListStates>()
    private val exceptionHandler: CoroutineExceptionHandler

    init {
        // The handler can run on the thread that threw, so it launches a new main-dispatcher
        // coroutine because setValue must be called on the main thread.
        this.exceptionHandler = CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(mainDispatcher) {
                profileListState.setValue(UpdateProfileListStates.ErrorState(null))
            }
        }
    }

    /**
     * Pass updateState = false to save the tag without emitting SuccessState; a failure still
     * emits ErrorState.
     */
    fun updateMetaTags(metaTag: String, updateState: Boolean = true) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            usesCases.updateMetaTags(metaTag)
            if (updateState) {
                withContext(mainDispatcher) {
                    profileListState.setValue(
                        UpdateProfileListStates.SuccessState(
                            metaTag
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing is posted on success, so observers hear of this call only through ErrorState on
     * failure.
     */
    fun updatePreferences(preferences: UserPreferences) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { usesCases.updatePreferences(preferences) }
    }

    fun updateProfile(metaTag: String, json: JSONObject) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            usesCases.updateProfileAndTags(metaTag, json)
            withContext(mainDispatcher) {
                profileListState.setValue(
                    UpdateProfileListStates.SuccessState(
                        metaTag
                    )
                )
            }
        }
    }

    /**
     * SuccessState carries null here, unlike the overload above, which carries the meta tag.
     */
    fun updateProfile(json: JSONObject) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            usesCases.updateProfile(json)
            withContext(mainDispatcher) {
                profileListState.setValue(
                    UpdateProfileListStates.SuccessState(
                        null
                    )
                )
            }
        }
    }
}
