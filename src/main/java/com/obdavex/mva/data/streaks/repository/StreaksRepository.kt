package com.obdavex.mva.data.streaks.repository

import com.obdavex.mva.data.streaks.model.StreaksModel
import kotlinx.coroutines.flow.Flow

interface StreaksRepository {
    /**
     * The returned flow may emit null when no streak data is available.
     */
    suspend fun getStreaks(): Flow<StreaksModel?>

    /** Makes the flows from getStreaks fetch the streaks again. */
    suspend fun refresh()
}
