/*
 * A parcelable record of chapter-reading progress for one course, keyed by id. Its extra
 * constructor sets every field to zero.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseProgress(
    @PrimaryKey
    var id: Int,
    var total_chapters: Int,
    var number_of_chapters_read: Int,
    var completion_percentage: Float,
) : Parcelable {
    @Ignore
    constructor() : this(0, 0, 0, 0f)
}
