/*
 * Turns a recommendations response into ordered entities. Non-null nodes may first be regrouped by
 * content type. Each node is then split by buildRecommendationPair into shared fields and typed
 * content, and gets a 1-based position and a "typename:id" row id. Nodes lacking either the pair
 * or an id are dropped after their index is taken.
 */
package com.obdavex.mva.onboarding.data.mapper

import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import unnamed.EveOnboardingRecommendations

fun EveOnboardingRecommendations.toRecommendationEntities(
  meditationFirst: Boolean,
  reorder: Boolean
): List<EveOnboardingRecommendationEntity> {
  // A null edge list yields an empty result, and null edges and nodes are removed before anything
  // else.
  val nodes = edges?.mapNotNull { it?.node } ?: return listOf()
  // Groups the nodes by content type when an ordering is requested
  val processedNodes =
    when {
      // A node with no quest, page or meditation is left out here, and one with several appears in
      // each matching group.
      meditationFirst || reorder -> {
        val quests = nodes.filter { it.quest != null }
        val pages = nodes.filter { it.page != null }
        val meditations = nodes.filter { it.meditation != null }
        // meditationFirst takes precedence over reorder. The order inside each group is kept.
        if (meditationFirst) {
          meditations + pages + quests
        } else {
          pages + quests + meditations
        }
      }
      else -> nodes
    }

  return processedNodes.mapIndexedNotNull { index, node ->
      // Content id in the form "typename:id"
      val contentId =
        node.page?.page?.let { p -> "${p.typename}:${p.id}" }
          ?: node.quest?.quest?.let { q -> "${q.typename}:${q.id}" }
          ?: node.meditation?.resource?.let { r -> "${r.typename}:${r.id}" }
      // Skips the node when none of quest, page or meditation is present.
      val (common, content) =
        buildRecommendationPair(node) ?: return@mapIndexedNotNull null
      // The index is still consumed, so dropping the second of three nodes leaves positions 1 and
      // 3.
      if (contentId == null) return@mapIndexedNotNull null
      EveOnboardingRecommendationEntity(
        pos = index + 1,
        rowId = contentId,
        reason = common.reason,
        content = content,
        averageRating = common.averageRating,
        coverAssetUrl = common.coverAssetUrl
      )
    }
}

/**
 * Uses the first present of quest, page and meditation, or returns null. String ids go through
 * toInt or toLong, which throw on non-numeric text.
 */
private fun buildRecommendationPair(
  node: EveOnboardingRecommendations.Node
): Pair<Common, EveOnboardingRecommendationEntity.Content>? =
  node.quest?.run {
        // Weekly quests report lessonsCount as lessons, and all other quests report daysCount. A
        // missing author avatar is stored as an empty string.
        val q = quest
        Common(q.id, reason, q.averageRating.toFloat(), q.coverAsset.url) to
          EveOnboardingRecommendationEntity.Content.Quest(
            id = q.id.toInt(),
            name = q.name,
            lessons =
              if (q.type == "weekly") q.lessonsCount else q.daysCount,
            language = q.language,
            completed = q.userProgress.flag,
            enrolledAt = q.userProgress.value?.toString(),
            description = q.description,
            wordmarkUrl = q.wordmarkAsset?.url,
            authors = q.authors.mapNotNull { u -> u?.let {
              EveOnboardingRecommendationEntity.Author(
                name = u.name,
                avatarUrl = u.avatarAsset?.url.orEmpty()
              )
            } },
            type = q.type
          )
      }
    ?: node.page?.run {
        // The lesson embeds its parent quest using the same weekly rule, but with no authors.
        val p = page
        val q = p.quest
        Common(p.id, reason, p.averageRating.toFloat(), p.coverAsset.url) to
          EveOnboardingRecommendationEntity.Content.Lesson(
            id = p.id.toLong(),
            quest =
              EveOnboardingRecommendationEntity.Content.Quest(
                id = q.questId.toInt(),
                name = q.name,
                lessons =
                  if (q.type == "weekly") q.lessonsCount
                  else q.daysCount,
                language = q.language,
                completed = q.userProgress.flag,
                enrolledAt = q.userProgress.value?.toString(),
                description = q.description,
                wordmarkUrl = q.wordmarkAsset?.url,
                authors = listOf(),
                type = q.type
              ),
            name = p.name,
            position = p.position,
            duration = p.duration.toInt(),
            type = p.type
          )
      }
    ?: node.meditation?.run {
        // A meditation carries its single author, with the author's id converted to Int.
        val r = resource
        Common(r.id, reason, r.averageRating.toFloat(), r.coverAsset.url) to
          EveOnboardingRecommendationEntity.Content.Meditation(
            id = r.id.toLong(),
            title = r.title,
            author =
              EveOnboardingRecommendationEntity.Author(
                id = r.author.id.toInt(),
                name = r.author.name
              ),
            subType = r.subtype,
            typename = r.typename,
            totalDuration = r.totalDuration.toInt()
          )
      }

private data class Common(
  private val id: String,
  val reason: String,
  val averageRating: Float,
  val coverAssetUrl: String
)
