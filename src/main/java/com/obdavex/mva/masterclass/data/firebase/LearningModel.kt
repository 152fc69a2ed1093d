/*
 * Holds titles and subtitles as parallel lists, read from Gson-mapped data and parcelable for
 * passing between Android components.
 */
package com.obdavex.mva.masterclass.data.firebase

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.min

@Parcelize
data class LearningModel(
    var titles: ArrayList<String>? = null,
    @SerializedName("subtitles")
    var subtitles: ArrayList<String>? = null
) : Parcelable {
    val maximumPossiblePairLength: Int
        get() {
            return when {
                // Only whole pairs count: 5 titles and 3 subtitles give 3.
                titles.isNullOrEmpty() || subtitles.isNullOrEmpty() -> 0
                else -> min(titles!!.size, subtitles!!.size)
            }
        }
}
