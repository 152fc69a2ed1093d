/*
 * Parcelable wrapper that nests a non-null outcomes list two levels deep, under data and then
 * updateProfile.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateOutcomesModel(
    var data: UpdateOutcomesContainer
) : Parcelable {
    @Parcelize
    data class UpdateOutcomesContainer(
        var updateProfile: OutcomesList
    ) : Parcelable

    /**
     * Reuses the Outcome type from OnRampOutcomesModel, and the list is mutable, so holders can
     * change it in place.
     */
    @Parcelize
    data class OutcomesList(
        var outcomes: MutableList<OnRampOutcomesModel.Outcome>
    ) : Parcelable
}
