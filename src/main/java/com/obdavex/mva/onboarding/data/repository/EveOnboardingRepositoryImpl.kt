/*
 * Keeps onboarding goals and recommendations in a local store and serves them to callers as flows
 * of domain models, while chat questions go straight to the remote source. The refresh methods
 * fetch from the remote source first, then replace the matching local rows. Reads map the local
 * rows into domain objects. The parameterless recommendations read also groups items into tabs,
 * ordered by the user's bundle. onGoalsSet records the change locally before it reloads
 * recommendations.
 */
package com.obdavex.mva.onboarding.data.repository

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.onboarding.data.local.EveOnboardingLocalDataSource
import com.obdavex.mva.onboarding.data.mapper.toEveOnboardingChatResponse
import com.obdavex.mva.onboarding.data.mapper.toGoalEntities
import com.obdavex.mva.onboarding.data.mapper.toRecommendationEntities
import com.obdavex.mva.onboarding.data.remote.EveOnboardingRemoteDataSource
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChatResponse
import com.obdavex.mva.onboarding.domain.model.EveOnboardingGoal
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Content
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Tab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ContentMapper
import unnamed.RecommendationsFilter

class EveOnboardingRepositoryImpl(
  private val loginModule: LoginModule,
  private val local: EveOnboardingLocalDataSource,
  private val remote: EveOnboardingRemoteDataSource,
) : EveOnboardingRepository {

  /**
   * The session id is passed through unchanged, including null.
   */
  override suspend fun chat(question: String, sessionId: String?): EveOnboardingChatResponse {
    val response = remote.chat(question, sessionId)
    return response.toEveOnboardingChatResponse()
  }

  override fun getGoals(): Flow<List<EveOnboardingGoal>> {
    return local.getGoals().map { goals ->
      goals.map { goal ->
        EveOnboardingGoal(
          id = goal.id,
          name = goal.name,
          reason = goal.reason,
        )
      }
    }
  }

  override fun getRecommendations(): Flow<Pair<List<Tab>, Map<Tab, List<EveOnboardingRecommendation>>>> {
    // The user and its bundle check are read once, when the flow is built, not on each emission.
    val user = loginModule.user
    val questsFirst = user.hasOnlyQuestBundle()
    return getRecommendations(Int.MAX_VALUE).map { recommendations ->
      val quests = recommendations.filter { it.content is Content.Quest }
      val lessons = recommendations.filter { it.content is Content.Lesson }
      val meditations = recommendations.filter { it.content is Content.Meditation }
      // mutableMapOf keeps insertion order, so the order of the if branches below sets the tab
      // order. Quest-only users see QUESTS first; everyone else sees MEDITATION first. Content
      // that is not a quest, lesson or meditation appears only under ALL.
      val flows = mutableMapOf<Tab, List<EveOnboardingRecommendation>>()
      if (questsFirst) {
        flows[Tab.ALL] = recommendations
        if (quests.isNotEmpty()) flows[Tab.QUESTS] = quests
        if (lessons.isNotEmpty()) flows[Tab.LESSON] = lessons
        if (meditations.isNotEmpty()) flows[Tab.MEDITATION] = meditations
      } else {
        flows[Tab.ALL] = recommendations
        if (meditations.isNotEmpty()) flows[Tab.MEDITATION] = meditations
        if (quests.isNotEmpty()) flows[Tab.QUESTS] = quests
        if (lessons.isNotEmpty()) flows[Tab.LESSON] = lessons
      }

      // Special case:
      // If there is ony 1 category we don't show All Tile
      val tabs = if (recommendations.isEmpty()) {
        listOf(Tab.ALL)
      } else flows.keys.toMutableList().apply {
        if (this.size == 2) this.removeIf { it == Tab.ALL }
      }

      tabs to flows
    }
  }

  override fun getRecommendations(topN: Int): Flow<List<EveOnboardingRecommendation>> {
    return local.getRecommendations(topN)
      .map { recommendations ->
        recommendations.map { recommendation ->
          EveOnboardingRecommendation(
            recommendation.pos,
            recommendation.reason,
            content = ContentMapper.toDomain(recommendation.content),
            recommendation.rowId,
            recommendation.averageRating,
            recommendation.coverAssetUrl,
          )
        }
      }
  }

  /**
   * The local goals update runs before the reload of recommendations.
   */
  override suspend fun onGoalsSet() {
    local.onGoalsSet()
    refreshRecommendations()
  }

  override suspend fun refreshRecommendations() {
    val user = loginModule.user
    // The remote fetch and mapping run before anything is cleared, so if they throw, the stored
    // recommendations stay as they were.
    val recommendations = remote.getRecommendations(
      Int.MAX_VALUE,
      RecommendationsFilter.NOT_STARTED,
    ).toRecommendationEntities(
      user.hasOnlyQuestBundle(),
      user.hasFullMeditationsBundle(),
    )
    local.clearAllRecommendations()
    local.addRecommendations(recommendations)
  }

  override suspend fun refreshGoals() {
    // Goals follow the same order: fetch first, then clear and re-add.
    val goals = remote.getGoals(Int.MAX_VALUE).toGoalEntities()
    local.clearAllGoals()
    local.addGoals(goals)
  }
}
