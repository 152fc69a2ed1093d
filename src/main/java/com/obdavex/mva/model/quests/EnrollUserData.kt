/*
 * Nests an EnrollUser two levels deep: a Parcelable holder around a Serializable container.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollUserData(
    var data: EnrollUserDataContainer,
) : Parcelable {
    /**
     * Serializable, so Parcelize writes it through Java serialization.
     */
    data class EnrollUserDataContainer(
        var enrollUser: EnrollUser,
    ) : Serializable
}
