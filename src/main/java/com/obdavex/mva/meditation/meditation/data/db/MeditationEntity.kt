/*
 * Holds meditation data shapes grouped inside a sealed class, which none of them extends, so it
 * only serves as a namespace. Each "DO" type wraps a nullable data holder that in turn wraps a
 * nullable payload, so callers must check both levels for null. Only the analytics type is
 * parcelable, and it is flattened by hand.
 */
package com.obdavex.mva.meditation.meditation.data.db

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.meditation.entities.OVChannel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries

sealed class MeditationEntity() {

  data class MeditationAnalytics(
    private val totalCount: Int,
    private val totalDuration: Double
  ): Parcelable{

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Writes the int and then the double; the private parcel constructor must read them in exactly
     * this order, or values get misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(totalCount)
      parcel.writeDouble(totalDuration)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<MeditationAnalytics> = object : Parcelable.Creator<MeditationAnalytics> {
        override fun createFromParcel(parcel: Parcel): MeditationAnalytics {
          return MeditationAnalytics(parcel)
        }

        override fun newArray(size: Int): Array<MeditationAnalytics?> {
          return arrayOfNulls(size)
        }
      }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readDouble()
    )

  }

  data class QuestMeditationsData(
    var quests: ArrayList<OVSeries>? = null
  )

  /**
   * Every parameter has a default, so Kotlin also generates a no-argument constructor; this holds
   * for each wrapper here.
   */
  data class QuestMeditationsDO(
    var data: QuestMeditationsData? = null
  )

  /**
   * The properties are private, so outside code cannot read them, but they still count in equals,
   * hashCode and toString.
   */
  data class RateMedia(
    private val currentRating: Float = 0f,
    private val id: String = ""
  )

  data class Data(
    var rateMedia: RateMedia? = null
  )

  data class RatingMediaResponse(
    var data: Data? = null
  )

  data class OVSeriesData(
    var series: OVSeries? = null
  )

  data class OVSeriesDO(
    var data: OVSeriesData? = null
  )

  data class OVChannelData(
    var channel: OVChannel? = null
  )

  data class OVChannelDO(
    var data: OVChannelData? = null
  )

  data class OVMediaData(
    var media: OVMedia? = null
  )

  data class OVMediaDO(
    var data: OVMediaData? = null
  )
}
