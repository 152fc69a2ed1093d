/*
 * Stores one user's progress through a program as a Room entity: counters, lists of completed day,
 * lesson and intro numbers, start, end and enrolment timestamps, three progress pages and an
 * optional release. It is also hand-written Parcelable. writeToParcel emits the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order. Any field
 * added, removed or reordered must change in both places, or every later read is misaligned.
 */
package com.obdavex.mva.database.entities.progress

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.obdavex.mva.database.entities.Release
import kotlinx.parcelize.parcelableCreator

@Entity
data class UserProgress(
    var totalDaysCompleted: Int,
    var totalDaysMissed: Int,
    var totalLessons: Int,
    var totalLessonsCompleted: Int,
    var totalLessonsMissed: Int,
    var totalIntrosCompleted: Int,
    var daysCompleted: ArrayList<Int>,
    var lessonsCompleted: ArrayList<Int>,
    var introsCompleted: ArrayList<Int>,
    var totalDays: Int,
    var started: Boolean,
    var ended: Boolean,
    var endedAt: String,
    var startedAt: String?,
    var enrolledAt: String?,
    var currentPage: ProgressPage?,
    var completed: Boolean,
    var release: Release?,
    var resumePage: ProgressPage?,
    var currentLesson: ProgressPage?
) : Parcelable {
  /**
   * Defaults give zero counts, empty lists and false flags. endedAt and startedAt are empty
   * strings, enrolledAt and release are null, and each of the three pages is a fresh ProgressPage.
   */
  constructor() : this(
      0, 0, 0, 0, 0, 0,
      arrayListOf<Int>(), arrayListOf<Int>(),
      arrayListOf<Int>(), 0, false, false,
      "", "", null, ProgressPage(),
      false, null, ProgressPage(), ProgressPage())

  // A completed program shows its current page, otherwise the page to resume from.
  fun getPage(): ProgressPage? {
    return if (completed) currentPage else resumePage
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(totalDaysCompleted)
    dest.writeInt(totalDaysMissed)
    dest.writeInt(totalLessons)
    dest.writeInt(totalLessonsCompleted)
    dest.writeInt(totalLessonsMissed)
    dest.writeInt(totalIntrosCompleted)
    // Each list is written as its size followed by its elements, so [3, 5] becomes 2, 3, 5.
    dest.writeInt(daysCompleted.size)
    daysCompleted.forEach { dest.writeInt(it) }
    dest.writeInt(lessonsCompleted.size)
    lessonsCompleted.forEach { dest.writeInt(it) }
    dest.writeInt(introsCompleted.size)
    introsCompleted.forEach { dest.writeInt(it) }
    dest.writeInt(totalDays)
    // Booleans travel as 1 or 0. The reader treats any non-zero int as true.
    if (started) dest.writeInt(1) else dest.writeInt(0)
    if (ended) dest.writeInt(1) else dest.writeInt(0)
    dest.writeString(endedAt)
    dest.writeString(startedAt)
    dest.writeString(enrolledAt)
    // A nullable object is written as a 0 flag when absent, or as a 1 flag followed by the
    // object's own parcel data.
    if (currentPage == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      currentPage?.writeToParcel(dest, flags)
    }
    if (completed) dest.writeInt(1) else dest.writeInt(0)
    if (release == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      // The reader rebuilds this Release with kotlinx.parcelize's parcelableCreator.
      release?.writeToParcel(dest, flags)
    }
    if (resumePage == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      resumePage?.writeToParcel(dest, flags)
    }
    if (currentLesson == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      currentLesson?.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<UserProgress> {
    override fun createFromParcel(parcel: Parcel): UserProgress {
      // Kotlin evaluates arguments left to right, so the reads happen in exactly the order
      // writeToParcel wrote the fields. endedAt is read with !!, so a null string there throws.
      return UserProgress(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          ArrayList<Int>().apply {
            // The range bound is evaluated once, so the size prefix is read once and then that
            // many ints follow.
            for (i in 0 until parcel.readInt())
              add(parcel.readInt())
          },
          ArrayList<Int>().apply {
            for (i in 0 until parcel.readInt())
              add(parcel.readInt())
          },
          ArrayList<Int>().apply {
            for (i in 0 until parcel.readInt())
              add(parcel.readInt())
          },
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel),
          parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcelableCreator<Release>().createFromParcel(parcel),
          if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else ProgressPage.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<UserProgress?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserProgress> = Creator()
  }

}
