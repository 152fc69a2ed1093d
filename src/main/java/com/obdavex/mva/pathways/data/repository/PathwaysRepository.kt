package com.obdavex.mva.pathways.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.core.deeplink.DeeplinkConstants
import com.obdavex.mva.pathways.domain.model.CheckoutPlan
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayOnboarding
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Pathways, their quests and offerings: the members PathwaysRepositoryImpl implements. */
interface PathwaysRepository {

  suspend fun getCheckoutPlans(quests: List<String>): List<CheckoutPlan>

  val currentPathwayQuests: Flow<List<PathwayQuest>>

  val pathways: Flow<List<Pathway>>

  suspend fun getOnboarding(lessonLimit: Int, language: String): PathwayOnboarding

  suspend fun getOfferings(
    lessonLimit: Int,
    questId: String?,
    types: List<ProductOffering.Type>,
  ): List<ProductOffering>

  suspend fun fetchPathway(id: String): Pathway

  fun getPathwayQuests(lessonLimit: Int, lang: String, pathwayId: String): Flow<PagingData<PathwayQuest>>

  suspend fun refreshPathways(lessonLimit: Int)

  suspend fun refreshCurrentPathwayQuests()

  /** The quests of the user's current pathway. */
  fun getMyPathways(): Flow<List<PathwayQuest>> = currentPathwayQuests

  suspend fun refreshMyPathways() = refreshCurrentPathwayQuests()

  /** The pathways the pathways quiz offers: they are loaded again, with up to nine programs each. */
  suspend fun getPathwayQuiz(): List<Pathway> {
    refreshPathways(9)
    return pathways.first()
  }

  /** The deep link of the pathways collection; a pathway's own link appends its id. */
  suspend fun getPathwayUrl(): String =
    "${DeeplinkConstants.SCHEME}://${DeeplinkConstants.PROGRAMS}/${DeeplinkConstants.COLLECTION}"
}
