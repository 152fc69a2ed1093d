/*
 * Groups nested data classes that mirror a remote category-quests payload: a wrapper whose data
 * may be null, a quest list, and for each quest its authors, cover asset and optional settings.
 */
package com.obdavex.mva.model.quests

import com.obdavex.mva.database.entities.progress.UserProgress

class CategoryQuestsRemoteModel {

  data class CategoryQuestsRemote(
    val data: CategoryQuests?
  )

  data class CategoryQuests(
    val quests: List<CategoryQuest>
  )

  data class CategoryQuest(
    val authors: List<Author>,
    val coverAsset: CoverAsset,
    val enrollmentsCount: Int?,
    val id: String,
    val name: String,
    val settings: Settings?,
    val type: String?,
    var language: String? = "",
    var categoryId: String? = "",
    var userProgress: UserProgress,
    var owned: Boolean? = false
  )

  data class Author(
    val name: String
  )

  data class CoverAsset(
    val url: String
  )

  data class Settings(
    val perpetual: Boolean,
    val comingSoon: Boolean
  )
}
