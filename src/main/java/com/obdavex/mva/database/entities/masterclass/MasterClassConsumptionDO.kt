/*
 * Parcelable holders that carry one Quest, wrapped in Data inside MasterClassConsumptionModel, so
 * it can travel in Android bundles.
 */
package com.obdavex.mva.database.entities.masterclass

import android.os.Parcelable
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize

sealed class MasterClassConsumptionDO {

    @Parcelize
    data class MasterClassConsumptionModel(
        val data: Data,
    ) : Parcelable

    @Parcelize
    data class Data(
        val quest: Quest,
    ) : Parcelable
}
