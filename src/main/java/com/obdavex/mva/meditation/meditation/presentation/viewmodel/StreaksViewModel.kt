package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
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

    private var lastUpdate: StreaksModel? = null

    /**
     * Streaks from the repository whose length differs from the badge number last shown
     * ("streakCurrentBadgeNumber"); a streak of length 0 is not an update.
     */
    val streakUpdates: Flow<StreaksModel> = flow { emitAll(streaksRepository.getStreaks()) }
        .filterNotNull()
        .filter { (it.length ?: 0) > 0 && it.length != PreferenceManager.getInt("streakCurrentBadgeNumber", 0) }
        .onEach { lastUpdate = it }

    /** The last update's badge color becomes the starting color of the next hexagon animation. */
    fun markStreakSeen() {
        val streak = lastUpdate ?: return
        PreferenceManager.putString("streakHexagonColor", streak.badge?.colorHex ?: "#68C96B")
    }
}
