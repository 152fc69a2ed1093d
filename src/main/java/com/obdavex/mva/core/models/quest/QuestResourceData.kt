package com.obdavex.mva.core.models.quest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A resource of a quest (video, audio, meditation, course, workbook…) as the resource cards and
 * lists show it. Only id and title lack defaults.
 */
@Parcelize
data class QuestResourceData(
    val id: Int,
    val sectionId: Int = 0,
    val type: QuestResourceDataType = QuestResourceDataType.TITLE,
    val subtype: String = "",
    val title: String,
    val authorName: String = "",
    val averageRating: Float = 0.0F,
    val ratingCount: Long = 0L,
    val coverUrl: String = "",
    val description: String = "",
    val mediaAsset: QuestResourceMediaAsset = QuestResourceMediaAsset(),
) : Parcelable
