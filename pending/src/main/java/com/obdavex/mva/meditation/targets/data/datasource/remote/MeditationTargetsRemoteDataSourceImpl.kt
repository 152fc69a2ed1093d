package com.obdavex.mva.meditation.targets.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.data.mapper.toCurrentTargetProgress
import com.obdavex.mva.meditation.targets.data.mapper.toRecommendations
import com.obdavex.mva.meditation.targets.data.mapper.toTargetPresets
import com.obdavex.mva.meditation.targets.data.mapper.toTrackResourceActivityDto
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.Recommendation
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import unnamed.ActivityCompletionStatus
import unnamed.ActivityTargetInput
import unnamed.ActivityTargetInput2
import unnamed.ActivityTargetPresetsQuery
import unnamed.ClientPlatform
import unnamed.ContentType
import unnamed.CreateActivityTargetMutation
import unnamed.CurrentActivityTargetQuery
import unnamed.DeleteActivityTargetInput
import unnamed.DeleteActivityTargetMutation
import unnamed.GenderField
import unnamed.GraphQlClient
import unnamed.RecommendedMeditationsByActivityTargetQuery
import unnamed.ResponseUtils
import unnamed.TrackResourceActivityInput
import unnamed.TrackResourceActivityMutation
import unnamed.UpdateActivityTargetMutation
import unnamed.toOptional

/**
 * Every call catches its exceptions and reports failure as null, false or an empty DTO, so nothing
 * propagates to callers.
 */
class MeditationTargetsRemoteDataSourceImpl(
  private val apolloNetworkService: GraphQlClient,
) : MeditationTargetsRemoteDataSource {
  /**
   * Null means either a failed request or no current target; callers cannot tell which.
   */
  override suspend fun getCurrentActivityTarget(): CurrentTargetProgress? {
    val result = try {
      apolloNetworkService.fetchOperation(CurrentActivityTargetQuery(ContentType.MEDITATION))
    } catch (e: java.lang.Exception) {
      return null
    }

    return try {
      ResponseUtils.throwIfFailure(result).currentActivityTarget?.let {
        it.toCurrentTargetProgress()
      }
    } catch (e: Exception) {
      null
    }
  }

  override suspend fun trackResourceActivity(
    entity: TrackResourceEntity,
    headers: Map<String, String>,
  ): TrackResourceActivityDto? {
    val activityResource = try {
      apolloNetworkService.executeMutation(
        TrackResourceActivityMutation(
          TrackResourceActivityInput(
            completionStatus = when (entity.completionStatus) {
              CompletionStatus.COMPLETE -> ActivityCompletionStatus.COMPLETE
              CompletionStatus.INCOMPLETE -> ActivityCompletionStatus.INCOMPLETE
              CompletionStatus.UNKNOWN -> ActivityCompletionStatus.UNKNOWN
            }.toOptional(),
            occurredAt = entity.occurredAt.toOptional(),
            resourceId = entity.resourceId,
            timeSpent = entity.timeSpent,
            uniqueId = entity.uniqueId
          ),
          ClientPlatform.ANDROID
        ),
        headers
      )
    } catch (ex: Exception) {
      // A transport failure yields an empty DTO, not null. Null comes only from a successful
      // response with no achievements.
      return TrackResourceActivityDto.empty()
    }

    return try {
      ResponseUtils.throwIfFailure(activityResource).achievements?.let {
        it.throwExceptionIfNull()?.toTrackResourceActivityDto()
      }
    } catch (ex: Exception) {
      TrackResourceActivityDto.empty()
    }
  }

  override suspend fun createActivityTarget(preset: TargetPreset, timezone: String): Boolean {
    val result = try {
      // The `!!` checks run inside this try, so a preset missing any required field returns false
      // before any request is sent.
      with(preset) {
        apolloNetworkService.executeMutation(
          mutation = CreateActivityTargetMutation(
            input = ActivityTargetInput2(
              contentType = contentType!!,
              periodType = periodType!!,
              targetType = targetType!!,
              targetValue = targetValue!!,
              timeZone = GenderField(timezone)
            ),
          ),
          null
        )
      }
    } catch (e: Exception) {
      return false
    }
    return try {
      // A missing payload or a null `successful` counts as false.
      ResponseUtils.throwIfFailure(result).createActivityTarget?.let {
        it.throwExceptionIfNull()?.successful
      } ?: false
    } catch (exception: Exception) {
      false
    }
  }

  override suspend fun getRecommendedMeditationsByActivityTarget(): List<Recommendation?>? {
    val recommendations = try {
      // Only three recommendations are requested. Unlike the other calls here, failures are
      // printed before returning null.
      apolloNetworkService.fetchOperation(
        RecommendedMeditationsByActivityTargetQuery(
          limit = GenderField(3)
        )
      )
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }

    return try {
      // A missing payload throws here and is reported below
      ResponseUtils.throwIfFailure(recommendations).recommendedMeditations.throwExceptionIfNull().meditations?.let {
        it.toRecommendations()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }
  }

  override suspend fun getActivityTargetPresets(): List<TargetPreset>? {
    val result = try {
      // activityLimit is fixed at 10 and only meditation presets are requested.
      apolloNetworkService.fetchOperation(
        ActivityTargetPresetsQuery(
          activityLimit = 10.toOptional(),
          contentType = ContentType.MEDITATION
        )
      )
    } catch (e: Exception) {
      return null
    }

    try {
      ResponseUtils.throwIfFailure(result).activityTargetPresets?.let {
        // This returns from the function inside `let`. When activityTargetPresets is null, control
        // falls through to the final null.
        return it.throwExceptionIfNull()?.presets?.toTargetPresets()
      }
    } catch (exception: Exception) {
      return null
    }
    return null
  }

  override suspend fun updateActivityTarget(preset: TargetPreset): Boolean {
    val result = try {
      // The `!!` checks run inside this try, so a preset missing id or any target field returns
      // false without sending the mutation.
      with(preset) {
        apolloNetworkService.executeMutation(
          mutation = UpdateActivityTargetMutation(
            input = ActivityTargetInput(
              id = id!!,
              periodType = periodType!!,
              targetType = targetType!!,
              targetValue = targetValue!!
            ),
          ),
          null
        )
      }
    } catch (e: Exception) {
      return false
    }
    return try {
      ResponseUtils.throwIfFailure(result).updateActivityTarget?.let {
        it.throwExceptionIfNull()?.successful
      } ?: false
    } catch (exception: Exception) {
      false
    }
  }

  override suspend fun deleteActivityTarget(invoke: String): Boolean {
    val result = try {
      // `invoke` is passed unchanged as the delete input.
      apolloNetworkService.executeMutation(
        mutation = DeleteActivityTargetMutation(
          input = DeleteActivityTargetInput(invoke)
        ),
        null
      )
    } catch (e: Exception) {
      return false
    }
    return try {
      ResponseUtils.throwIfFailure(result).deleteActivityTarget?.let {
        it.throwExceptionIfNull()?.successful
      } ?: false
    } catch (exception: Exception) {
      false
    }
  }
}
