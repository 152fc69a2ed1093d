/*
 * Parcelable wrapper nesting an UpdateLastPageRead two levels deep, reached as
 * data.updateLastPageRead, with mutable fields.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateLastPageReadDataModel(
    var data: UpdateLastReadData
) : Parcelable {
    @Parcelize
    data class UpdateLastReadData(
        var updateLastPageRead: UpdateLastPageRead
    ) : Parcelable
}
