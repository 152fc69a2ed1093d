/*
 * Parcelable quest entry in a pathway, with enrollment and progress fields and a factory that
 * builds one from a sales quest.
 */
package com.obdavex.mva.pathways.domain.model

import android.os.Parcelable

import com.obdavex.mva.sales.domain.model.SalesQuest

import kotlinx.parcelize.Parcelize

@Parcelize
data class PathwayQuest(
    val id: Int = 0,
    val rank: Int = 0,
    val lessons: Int = 0,
    val type: String = "",
    val name: String = "",
    val enrollment: Int = 0,
    val coverUrl: String = "",
    val language: String = "",
    val enrolledAt: String? = null,
    val completedLessons: Int = 0,
    val completed: Boolean = false,
    val backfilled: Boolean = false,
    val authors: List<String> = listOf()
) : Parcelable {
    companion object {
        /** Converts a valid SalesQuest to a PathwayQuest, or returns null */
        fun fromSalesQuest(su: SalesQuest?): PathwayQuest? =
            su?.takeIf { it.isValid() }?.run {
                // Only id, converted with toInt(), and name are copied; every other field, such as
                // rank, lessons and completed, keeps its default.
                PathwayQuest(
                    id = id.toInt(),
                    name = name
                )
            }
    }
}
