/*
 * Converts the query result types from the unnamed package into this module's domain models: the
 * current target with its progress, recommendation lists, target presets, and the track-resource
 * activity result with its achievements and streak. Each function is a standalone extension with
 * no shared state, so they can be called in any order. List mappers drop null entries and entries
 * missing their inner node. Absent optional values become empty strings, empty lists or an empty
 * activity, so callers get non-null fields wherever the domain type asks for them.
 */
package com.obdavex.mva.meditation.targets.data.mapper

import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.InteractiveBadge
import com.obdavex.mva.core.models.progress.RevealAnimation
import com.obdavex.mva.core.models.progress.StaticBadgeImage
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.ColorRgba
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.meditation.targets.domain.model.TargetProgress
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivity
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import unnamed.AchievementsData
import unnamed.CurrentActivityTarget
import unnamed.PresetNode
import unnamed.RecommendationNode

/**
 * Copies each field one to one, and rebuilds the nested progress as a TargetProgress with the same
 * four values.
 */
fun CurrentActivityTarget.toCurrentTargetProgress(): CurrentTargetProgress {
  return CurrentTargetProgress(
    nodeId = this.id,
    contentType = this.contentType,
    periodType = this.periodType,
    targetType = this.targetType,
    targetValue = this.targetValue,
    progress = this.progress.let { progress ->
      TargetProgress(
        absoluteValue = progress.absoluteValue,
        percentage = progress.percentage,
        stage = progress.stage,
        unit = progress.unit,
      )
    }
  )
}

fun List<RecommendationNode?>.toRecommendations(): ArrayList<MTRecommendation> {
  val mtRecommendations = ArrayList<MTRecommendation?>()

  for (recommendation in this) {
    // A null entry, or an entry whose node is null, adds null here so it can be removed in one
    // pass below.
    mtRecommendations.add(recommendation?.node?.let {
      MTRecommendation(
        id = it.id,
        globalId = it.globalId,
        totalDuration = it.totalDuration,
        title = it.title,
        description = it.description,
        subtype = it.subtype,
        mediaAsset = it.mediaAsset,
        coverAsset = it.coverAsset,
        tags = it.tags,
        episode = it.author
      )
    })
  }

  // filterNotNull keeps the input order. For example, [a, null, entry without node, c] gives [a,
  // c], and an input of only nulls gives an empty list.
  return mtRecommendations.filterNotNull().toCollection(ArrayList())
}

/**
 * A null list gives null, while a non-null list whose entries all lack a target gives an empty
 * list. Callers can therefore tell absent presets from none.
 */
fun List<PresetNode?>?.toTargetPresets(): ArrayList<TargetPreset>? {
  if (this != null) {
    val targetPresets = ArrayList<TargetPreset?>()

    for (preset in this) {
      // Entries that are null, or whose target is null, become null and are filtered out at the
      // return.
      targetPresets.add(preset?.target?.let {
        TargetPreset(
          nodeId = it.nodeId,
          contentType = it.contentType,
          periodType = it.periodType,
          targetType = it.targetType,
          targetValue = it.targetValue
        )
      })
    }

    return targetPresets.filterNotNull().toCollection(ArrayList())
  }
  return null
}

/**
 * Achievements become UnlockedAchievementBadge objects. A missing achievement list gives an empty
 * list, and an unlockedAt that is not a String becomes an empty string. The static image fields
 * default to empty strings. The interactive asset fields stay nullable, so any missing level
 * leaves them null. The streak badge colour, length and state are copied field by field.
 */
fun AchievementsData.toTrackResourceActivityDto(): TrackResourceActivityDto {
  return TrackResourceActivityDto(
    successful = this.successful,
    failureMessage = if (this.successful) "" else {
      // A successful result always has an empty failure message. Otherwise the message is the code
      // of the first message, or empty when there are no messages or that code is null.
      this.messages?.firstOrNull()?.code.orEmpty()
    },
    activity = this.result?.let {
      // The uniqueId is turned into a String, and a null resource name becomes empty. A null
      // result falls back to TrackResourceActivity.empty().
      TrackResourceActivity(
        uniqueId = it.uniqueId.toString(),
        timeSpent = it.timeSpent,
        resourceName = it.resource.name.orEmpty()
      )
    }
        ?: TrackResourceActivity.empty(),
    achievements = this.achievements
      ?.map { achievement ->
        UnlockedAchievementBadge(
          displayName = achievement.name,
          hint = achievement.hint,
          description = achievement.description,
          unlockedAt = (achievement.unlockedAt as? String).orEmpty(),
          unlockedStaticImage = StaticBadgeImage(
            url = achievement.unlockedStaticImage.image.url.orEmpty(),
            name = achievement.unlockedStaticImage.image.name.orEmpty(),
            thumbnailUrl = achievement.unlockedStaticImage.image.thumbnailUrl.orEmpty(),
            hint = achievement.unlockedStaticImage.image.hint.orEmpty(),
          ),
          interactiveAssets =
          InteractiveAssets(
            revealAnimation = RevealAnimation(
              url = achievement.interactiveAssets?.interactiveAssets?.revealAnimation?.url,
              name = achievement.interactiveAssets?.interactiveAssets?.revealAnimation?.name,
              thumbnailUrl = achievement.interactiveAssets?.interactiveAssets?.revealAnimation?.thumbnailUrl,
            ),
            interactiveBadge = InteractiveBadge(
              url = achievement.interactiveAssets?.interactiveAssets?.interactiveBadge?.url,
              name = achievement.interactiveAssets?.interactiveAssets?.interactiveBadge?.name,
              description = achievement.interactiveAssets?.interactiveAssets?.interactiveBadge?.description,
              thumbnailUrl = achievement.interactiveAssets?.interactiveAssets?.interactiveBadge?.thumbnailUrl,
            ),
          ),
        )
      } ?: emptyList(),
    streak = StreaksModel(
      badge = Badge(
        colorRgba = ColorRgba(
          red = this.streak.badge.colorRgba.red,
          green = this.streak.badge.colorRgba.green,
          blue = this.streak.badge.colorRgba.blue,
          alpha = this.streak.badge.colorRgba.alpha,
        ),
        colorHex = this.streak.badge.colorHex,
      ),
      length = this.streak.length,
      state = this.streak.state,
    )
  )
}
