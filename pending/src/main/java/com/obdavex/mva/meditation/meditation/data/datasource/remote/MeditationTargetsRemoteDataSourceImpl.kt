/*
 * Wraps Apollo GraphQL queries and mutations for meditation activity targets and resource tracking
 * behind the MeditationTargetsRemoteDataSource interface. Each method builds an operation from its
 * arguments, sends it through the injected ApolloNetworkService with query or mutate, and runs
 * handleResult on the response. It then maps the payload to a domain model with the mapper
 * extensions. The class holds no state besides the network service, so its methods can be called
 * in any order. Every method catches Exception and turns a failure into false, null or, for
 * tracking, an unsuccessful result.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.meditation.data.mapper.toCurrentTargetProgress
import com.obdavex.mva.meditation.meditation.data.mapper.toMTRecommendations
import com.obdavex.mva.meditation.meditation.data.mapper.toTargetPresets
import com.obdavex.mva.meditation.meditation.data.mapper.toTargetPresetsFromPresetList
import com.obdavex.mva.meditation.meditation.data.mapper.toTrackResourceResult
import com.obdavex.mva.meditation.meditation.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.meditation.domain.model.MTRecommendation
import com.obdavex.mva.meditation.meditation.domain.model.TargetPreset
import com.obdavex.mva.meditation.meditation.domain.model.TrackResourceResult
import schema.CompletionStatusInput
import schema.ContentType
import schema.CreateTargetVariables
import schema.DeleteTargetVariables
import schema.MeditationsViewModel
import schema.TrackResourceInput
import operations.AnalyticsHelper
import operations.CreateTargetMutation
import operations.CurrentTargetQuery
import operations.DeleteTargetMutation
import operations.MeditationsViewModelFactory
import operations.RecommendedTargetsQuery
import operations.TrackResourceMutation
import operations.UpdateTargetMutation
import optional.ActivitySalesBinding

class MeditationTargetsRemoteDataSourceImpl(
  private val apolloNetworkService: ApolloNetworkService
) : MeditationTargetsRemoteDataSource {

  /**
   * Success requires the nested flag to be exactly true. A null response, a null flag or false all
   * give false, and any exception raised while sending or checking the mutation is also turned
   * into false.
   */
  override suspend fun deleteActivityTarget(uniqueId: String): Boolean {
    return try {
      val mutation = DeleteTargetMutation(DeleteTargetVariables(uniqueId))
      val response = apolloNetworkService.mutate(mutation)
          .handleResult()?.a?.throwExceptionIfNull()

      response?.b == true
    } catch (error: Exception) {
      false
    }
  }

  /**
   * Returns null both when the payload's list field is null and when the request fails, so callers
   * cannot tell these apart. Otherwise the list goes through toTargetPresetsFromPresetList.
   */
  override suspend fun getCurrentActivityTargets(): List<TargetPreset>? {
    return try {
      val query = MeditationsViewModelFactory()
      val response = apolloNetworkService.query(query)
          .handleResult().a.throwExceptionIfNull()

      if (response.b != null) {
        response.b.toTargetPresetsFromPresetList()
      } else {
        null
      }
    } catch (error: Exception) {
      null
    }
  }

  /**
   * Each `!!` throws NullPointerException when that preset field is null. For example, a preset
   * with targetValue = null throws while the mutation is being built, the catch below handles it,
   * and the method returns false without calling mutate.
   */
  override suspend fun updateActivityTarget(preset: TargetPreset): Boolean {
    return try {
      val mutation = UpdateTargetMutation(
          MeditationsViewModel(
              id = preset.id!!, periodType = preset.periodType!!, targetType = preset.targetType!!,
              targetValue = preset.targetValue!!
          )
      )
      val response = apolloNetworkService.mutate(mutation)
          .handleResult()?.a?.throwExceptionIfNull()
      response?.b == true
    } catch (error: Exception) {
      false
    }
  }

  override suspend fun getRecommendedMeditationsByActivityTarget(): List<MTRecommendation>? {
    return try {
      val query = RecommendedTargetsQuery(ActivitySalesBinding(3))
      val response = apolloNetworkService.query(query)
          .handleResult().a.throwExceptionIfNull()

      if (response.a != null) {
        response.a.toMTRecommendations()
      } else {
        null
      }
    } catch (error: Exception) {
      // Unlike the other methods, this failure path prints the stack trace before returning null.
      error.printStackTrace()
      null
    }
  }

  /**
   * The id is wrapped in ActivitySalesBinding and passed last. The preset's contentType,
   * periodType, targetType and targetValue must all be non-null, or the `!!` throws and the method
   * returns false before anything is sent.
   */
  override suspend fun createActivityTarget(preset: TargetPreset, id: String): Boolean {
    return try {
      val mutation = CreateTargetMutation(
          CreateTargetVariables(
              preset.contentType!!, preset.periodType!!, preset.targetType!!,
              preset.targetValue!!, ActivitySalesBinding(id)
          )
      )
      val response = apolloNetworkService.mutate(mutation)
          .handleResult()?.a?.throwExceptionIfNull()
      response?.b == true
    } catch (error: Exception) {
      false
    }
  }

  override suspend fun getCurrentActivityTarget(): CurrentTargetProgress? {
    return try {
      val query = CurrentTargetQuery(ContentType.MEDITATION)
      // There is no throwExceptionIfNull here. A null from handleResult or from its payload passes
      // through the safe calls and yields null instead of an exception.
      val response = apolloNetworkService.query(query).handleResult()?.a
      response?.toCurrentTargetProgress()
    } catch (error: Exception) {
      null
    }
  }

  override suspend fun trackResourceActivity(entity: TrackResourceEntity): TrackResourceResult? {
    return try {
      // completionStatus is mapped to the CompletionStatusInput of the same name. The when is used
      // as an expression with no else, so a new database status without a branch here stops
      // compilation.
      val input = TrackResourceInput(
          uniqueId = entity.uniqueId, timeSpent = entity.timeSpent,
          resourceId = entity.resourceId,
          occurredAt = entity.occurredAt.toOptionalInput(),
          completionStatus =
          when (entity.completionStatus) {
            com.obdavex.mva.database.entities.meditation.entities.CompletionStatus.COMPLETE -> CompletionStatusInput.COMPLETE
            com.obdavex.mva.database.entities.meditation.entities.CompletionStatus.INCOMPLETE -> CompletionStatusInput.INCOMPLETE
            com.obdavex.mva.database.entities.meditation.entities.CompletionStatus.UNKNOWN -> CompletionStatusInput.UNKNOWN
          }.toOptionalInput()
      )
      val mutation = TrackResourceMutation(input)
      val response = apolloNetworkService.mutate(mutation)
          .handleResult()?.a?.throwExceptionIfNull()
      // A null at any step of the safe-call chain returns null here, so callers can get either
      // null or the unsuccessful placeholder from the catch block.
      response?.toTrackResourceResult()
    } catch (error: Exception) {
      // A failed request yields an empty, unsuccessful result instead of null
      TrackResourceResult(
          httpStatusCode = 0, message = "", isSuccessful = false,
          uniqueId = "", entityId = ""
      )
    }
  }

  override suspend fun getActivityTargetPresets(): List<TargetPreset>? {
    return try {
      // The value 10 is passed as an optional input together with the meditation content type. A
      // null payload or any failure gives null.
      val query = AnalyticsHelper(10.toOptionalInput(), ContentType.MEDITATION)
      val response = apolloNetworkService.query(query)
          .handleResult()?.a?.throwExceptionIfNull()
      response?.a?.toTargetPresets()
    } catch (error: Exception) {
      null
    }
  }
}
