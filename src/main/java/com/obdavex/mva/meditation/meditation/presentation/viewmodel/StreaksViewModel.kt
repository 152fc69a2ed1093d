package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.obdavex.mva.data.streaks.repository.StreaksRepository

@StabilityInferred(parameters = 0)
class StreaksViewModel(
    private val streaksRepository: StreaksRepository,
) : ViewModel() {

    /**
     * A replay of 1 lets a newly attached collector receive the latest streak value at once.
     */
    private val streakState = MutableSharedFlow<Any>(1)
    val streakStateFlow: SharedFlow<Any> = streakState.asSharedFlow()
}
