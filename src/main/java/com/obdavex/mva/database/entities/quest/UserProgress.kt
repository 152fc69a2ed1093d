/*
 * Holds one user's progress counters, flags, timestamps and page pointers as a Room entity that
 * can also be passed through an Android Parcel. writeToParcel writes the fields in constructor
 * order. Booleans become 1/0 ints, and each nullable Parcelable gets a 0/1 presence int before its
 * own data. Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.obdavex.mva.database.entities.Release
import kotlinx.parcelize.parcelableCreator

@Entity
data class UserProgress(
    val totalDaysCompleted: Int = 0,
    val totalDaysMissed: Int = 0,
    val totalLessons: Int = 0,
    val totalLessonsCompleted: Int = 0,
    val totalDays: Int = 0,
    val started: Boolean = false,
    val ended: Boolean = false,
    val startedAt: String? = null,
    val enrolledAt: String? = null,
    val currentPage: ProgressPage? = null,
    val completed: Boolean = false,
    val release: Release? = null,
    val resumePage: ProgressPage? = null,
    val currentLesson: ProgressPage? = null,
) : Parcelable {

  /**
   * Completed progress points at currentPage, otherwise at resumePage, and either may be null.
   */
  val page: ProgressPage?
    get() = if (completed) currentPage else resumePage

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(totalDaysCompleted)
    dest.writeInt(totalDaysMissed)
    dest.writeInt(totalLessons)
    dest.writeInt(totalLessonsCompleted)
    dest.writeInt(totalDays)
    dest.writeInt(if (started) 1 else 0)
    dest.writeInt(if (ended) 1 else 0)
    dest.writeString(startedAt)
    dest.writeString(enrolledAt)
    // A lone 0 marks null, while a 1 is followed by the page's own parcel data, which the reader
    // consumes only after a nonzero marker.
    if (currentPage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      currentPage.writeToParcel(dest, flags)
    }
    // completed sits between currentPage and release, not with the other booleans, because it
    // follows constructor order.
    dest.writeInt(if (completed) 1 else 0)
    if (release == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      release.writeToParcel(dest, flags)
    }
    if (resumePage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      resumePage.writeToParcel(dest, flags)
    }
    if (currentLesson == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      currentLesson.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<UserProgress> {
    /**
     * Arguments are positional, so each read must match the write order; for example, the eighth
     * value read is startedAt.
     */
    override fun createFromParcel(parcel: Parcel): UserProgress =
        UserProgress(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcelableCreator<Release>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<UserProgress?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserProgress> = Creator()
  }
}
