/*
 * Parcelable wrapper that nests a MarkCompleted value two levels deep, reached as
 * data.markContentComplete.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkCompletedDataModel(
    var data: MarkCompletedContainer
) : Parcelable {
    @Parcelize
    data class MarkCompletedContainer(
        var markContentComplete: MarkCompleted
    ) : Parcelable
}
