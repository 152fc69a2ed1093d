/*
 * Declares a suspending remote fetch of the streak model, which may be null.
 */
package com.obdavex.mva.data.streaks.datasource

import com.obdavex.mva.data.streaks.model.StreaksModel

interface StreaksRemoteDataSource {
    suspend fun getStreaks(): StreaksModel?
}
