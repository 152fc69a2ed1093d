/*
 * Converts network DTOs for meditation targets, recommendations, presets and track-resource
 * responses into domain models. The list mappers share one pattern. A null list stays null. Null
 * entries, and entries with no inner node, are dropped, so a result can be shorter than its input.
 * The track-resource mapper flattens a nested status into plain fields and fills in defaults for
 * missing values.
 */
package com.obdavex.mva.meditation.meditation.data.mapper

import com.obdavex.mva.meditation.meditation.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.meditation.domain.model.MTRecommendation
import com.obdavex.mva.meditation.meditation.domain.model.TargetPreset
import com.obdavex.mva.meditation.meditation.domain.model.TargetProgress
import com.obdavex.mva.meditation.meditation.domain.model.TrackResourceResult
import dto.CurrentTargetProgressDto
import dto.MTRecommendationEdgeDto
import dto.TargetPresetEdgeDto
import dto.TargetPresetNodeDto
import dto.TrackResourceResponseDto

/**
 * Copies each field one to one, but progress is rebuilt as a domain TargetProgress rather than
 * passed through.
 */
internal fun CurrentTargetProgressDto.toCurrentTargetProgress(): CurrentTargetProgress =
  CurrentTargetProgress(
    id = id,
    contentType = contentType,
    periodType = periodType,
    targetType = targetType,
    targetValue = targetValue,
    progress =
      TargetProgress(
        absoluteValue = progress.absoluteValue,
        percentage = progress.percentage,
        stage = progress.stage,
        unit = progress.unit,
      ),
  )

internal fun List<MTRecommendationEdgeDto?>?.toMTRecommendations(): ArrayList<MTRecommendation>? =
  this?.mapNotNullTo(ArrayList<MTRecommendation>()) {
    // An edge that is null or has no recommendation yields null, and mapNotNullTo skips it.
    it?.recommendation?.let { recommendation ->
      MTRecommendation(
        id = recommendation.id,
        globalId = recommendation.globalId,
        totalDuration = recommendation.totalDuration,
        title = recommendation.title,
        description = recommendation.description,
        subtype = recommendation.subtype,
        mediaAsset = recommendation.mediaAsset,
        coverAsset = recommendation.coverAsset,
        tags = recommendation.tags,
        author = recommendation.author,
      )
    }
  }

internal fun List<TargetPresetEdgeDto?>?.toTargetPresets(): ArrayList<TargetPreset>? =
  this?.mapNotNullTo(ArrayList<TargetPreset>()) {
    it?.preset?.let { preset ->
      TargetPreset(
        id = preset.id,
        contentType = preset.contentType,
        periodType = preset.periodType,
        targetType = preset.targetType,
        targetValue = preset.targetValue,
      )
    }
  }

internal fun List<TargetPresetNodeDto?>?.toTargetPresetsFromPresetList(): ArrayList<TargetPreset>? =
  this?.mapNotNullTo(ArrayList<TargetPreset>()) {
    // Unlike toTargetPresets, the preset here sits under item instead of preset, and targetValueUI
    // keeps its empty default.
    it?.item?.let { preset ->
      TargetPreset(
        id = preset.id,
        contentType = preset.contentType,
        periodType = preset.periodType,
        targetType = preset.targetType,
        targetValue = preset.targetValue,
      )
    }
  }

internal fun TrackResourceResponseDto.toTrackResourceResult(): TrackResourceResult {
  val statusDto = status
  // If the status or its code is missing, toString yields the text "null", not an empty string.
  val code = statusDto?.code.toString()
  val errorMessage = statusDto?.error?.message ?: ""
  val responseCode = statusDto?.statusCode ?: 0
  val isSuccess = successful
  // The single item, and so uniqueId, is read only for unsuccessful responses. singleOrNull gives
  // null for zero or several items, which leaves uniqueId empty.
  val item = if (isSuccess) {
    null
  } else {
    items?.singleOrNull()
  }
  val uniqueId = item?.uniqueId ?: ""
  // The names cross over here: the numeric statusCode goes into code, and the code text goes into
  // status.
  return TrackResourceResult(
    code = responseCode,
    status = code,
    isSuccessful = isSuccess,
    errorMessage = errorMessage,
    uniqueId = uniqueId,
  )
}
