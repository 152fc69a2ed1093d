package com.obdavex.mva.quests.learning_mode.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class LearningModeViewModel(
    private val learningModeRepository: LearningModeRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _enrollQuestLiveData = MutableLiveData<MVResult<Quest>>()

    val enrollQuestLiveData: LiveData<MVResult<Quest>>
        get() = _enrollQuestLiveData

    /**
     * The failing coroutine runs on ioDispatcher, so the error is posted from a new
     * main-dispatcher coroutine where LiveData.value may be set.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            when (exception) {
                is IOException -> {
                    MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _enrollQuestLiveData)
                }
                else -> {
                    MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _enrollQuestLiveData)
                }
            }
        }
    }

    /** The release the self-paced enrolment went into (Success with its id, null when none). */
    val enrollResult = MutableLiveData<MVResult<Int?>>()

    /** Emits once each time a self-paced enrolment succeeds. */
    val enrollSuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Enrolls the user self-paced (the repository picks the quest's own release); the enrolled
     * quest's release id goes to enrollResult.
     */
    fun enrollSelfPaced(questId: Int) {
        enrollResult.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ ->
            enrollResult.postValue(MVResult.Error.GenericError())
        }) {
            val quest = learningModeRepository.enrollUser(questId)
            if (quest == null) {
                enrollResult.postValue(MVResult.Empty(null))
            } else {
                enrollResult.postValue(MVResult.Success(quest.userProgress.release?.id ?: quest.releaseId()))
                enrollSuccess.tryEmit(Unit)
            }
        }
    }

    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /** The release the learning-mode screen enrolls in (fetchReleaseId): Success with its id, Empty when none. */
    val enrollResultLiveData = MutableLiveData<MVResult<Int?>>()

    /** The learning-mode screen's enrolment: null before any, then Loading and its outcome. */
    val enrollResultState = MutableStateFlow<MVResult<Boolean>?>(null)

    /** True while the learning-mode screen waits for the release id. */
    val isLoading = MutableStateFlow(false)

    fun fetchReleaseId(questId: Int) {
        enrollResultLiveData.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ ->
            enrollResultLiveData.postValue(MVResult.Error.GenericError())
        }) {
            val releaseId = learningModeRepository.fetchReleaseId(questId)
            enrollResultLiveData.postValue(if (releaseId != null) MVResult.Success(releaseId) else MVResult.Empty(null))
        }
    }

    /** Enrolls in the release; a refused or failed enrolment becomes an error of enrollResultState. */
    suspend fun enrollQuestCoroutine(releaseId: Int) {
        val quest = runCatching { learningModeRepository.enrollToRelease(releaseId) }.getOrNull()
        enrollResultState.value = if (quest != null) MVResult.Success(true) else MVResult.Error.GenericError()
    }

    fun enrollToQuest(questId: Int) {
        // Set synchronously, so this must be called on the main thread; observers see Loading
        // before any result.
        _enrollQuestLiveData.value = MVResult.Loading()

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            learningModeRepository.enrollUser(questId).let {
                withContext(mainDispatcher) {
                    // A null quest is reported as Empty wrapping a new Quest, not as an error.
                    if (it == null) {
                        _enrollQuestLiveData.value = MVResult.Empty(Quest())
                    } else {
                        _enrollQuestLiveData.value = MVResult.Success(it)
                    }
                }
            }
        }
    }
}
