/*
 * Prepares the quiz screen. loadOutcomes publishes outcome names from the stored user profile, or
 * a loading state when there are none, and then starts LoadQuizTask on ioDispatcher with this view
 * model. Two QuizExceptionHandler instances are bound to it and differ only in the integer passed.
 */
package com.obdavex.mva.onramp.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import onrampstate.LoadingState
import onrampstate.OutcomesLoaded
import onrampstate.OutcomesResult
import profile.UserProfileSource
import quiz.LoadQuizTask
import quiz.QuizExceptionHandler
import userprofile.getUserProfile

@StabilityInferred(parameters = 0)
class OnRampQuizViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    repository: OnRampRepositoryImpl,
    private val userProfileSource: UserProfileSource,
) : ViewModel() {
    private val repository: OnRampRepository = repository
    private val quizState = MutableLiveData<Any>()
    private val outcomesState = MutableLiveData<OutcomesResult>()
    private val submitState = MutableLiveData<Any>()
    private val selectionState = MutableLiveData<Any>()
    private val answers = ArrayList<Any>()
    private val firstErrorHandler = QuizExceptionHandler(this, 0)
    private val secondErrorHandler = QuizExceptionHandler(this, 1)

    fun loadOutcomes() {
        val outcomes = getUserProfile(userProfileSource)?.outcomes?.map { it.name }
        // A missing profile, missing outcomes and an empty list all give LoadingState, while ["A"]
        // gives OutcomesLoaded(["A"]).
        val result = if (!outcomes.isNullOrEmpty()) {
            OutcomesLoaded(outcomes)
        } else {
            LoadingState()
        }
        // Assigning value requires the main thread, so loadOutcomes must be called from it.
        outcomesState.value = result
        viewModelScope.launch(ioDispatcher, block = LoadQuizTask(this, null))
    }
}
