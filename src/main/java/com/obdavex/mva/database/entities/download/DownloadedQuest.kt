/*
 * Describes a downloaded quest as a single Room table row that can also be passed between Android
 * components as a Parcelable. Its lessons, cover, release, settings and community are fields of
 * that row, not separate tables.
 */
package com.obdavex.mva.database.entities.download

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.QuestSettings
import kotlinx.parcelize.Parcelize

/**
 * The primary key's column is named questId rather than id. insertedAt and lastVisitedAt are the
 * only mutable fields and default to 0. Because this is a data class, those two timestamps count
 * in equals and hashCode.
 */
@Parcelize
@Entity
data class DownloadedQuest(
        @PrimaryKey
        @ColumnInfo(name = "questId")
    val id: Int,
    val name: String,
    val authorId: Int,
    val authorName: String,
    val coverAsset: ImageAsset? = null,
    val owned: Boolean? = false,
    val questEnrolledAt: String? = null,
    val questLanguage: String? = null,
    val questType: String? = null,
    val questSettings: QuestSettings? = null,
    val coverUrl: String? = null,
    val currentRelease: Release? = null,
    val community: Community? = null,
    val membershipQuest: Boolean? = false,
    val lessons: List<Lesson>,
    var insertedAt: Long = 0,
    var lastVisitedAt: Long = 0
) : Parcelable
