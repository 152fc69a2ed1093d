/*
 * Talks to a GraphQL backend about meditation activity targets: it lists presets, reads the
 * current target and its progress, creates, updates and deletes targets, fetches recommended
 * meditations and reports tracked resource activity. Each public method builds a TargetsQuery or
 * TargetsMutation from an operation name, a document string from the companion object and a
 * variables map. It runs that through the injected client and calls throwIfFailure before reading
 * the response. TargetsDataAdapter keeps the whole JSON payload as nested maps and lists, and
 * private map extensions pick fields out by key to build domain models. Every public method wraps
 * its work in try/catch and turns an exception into a fallback value: an empty list, false, an
 * all-null progress object or an empty DTO.
 */
package com.obdavex.mva.meditation.targets.data.datasource.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.ColorRgba
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.meditation.targets.domain.model.TargetProgress
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivity
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import unnamed.AuthorInfo
import unnamed.ContentType
import unnamed.GraphqlApiClient
import unnamed.ItemState
import unnamed.MeasurementUnit
import unnamed.MediaAsset
import unnamed.PeriodType
import unnamed.ProgressStage
import unnamed.RecommendationImageDto
import unnamed.RecommendationTag
import unnamed.TargetType
import unnamed.throwIfFailure
import java.io.Serializable

/**
 * The client is the only state held, so the public methods share nothing and can be called in any
 * order.
 */
class MeditationTargetsRemoteDataSourceImpl(
  private val apolloNetworkService: GraphqlApiClient,
) : MeditationTargetsRemoteDataSource {
  /**
   * The meditation target presets; a failed request gives an empty list.
   */
  override suspend fun fetchTargets(): Any =
    try {
      // The request sends "first" as 10, which overrides the default of 100 declared in the query
      // document; contentType goes out as the enum's rawValue.
      val data = apolloNetworkService.executeQuery(
        TargetsQuery("ActivityTargetPresets", ACTIVITY_TARGET_PRESETS, mapOf("first" to 10, "contentType" to ContentType.MEDITATION.rawValue))
      ).throwIfFailure().map
      // Walks activityTargetPresets.edges[].node. An edge without a node object is dropped, and a
      // missing connection or edges list gives an empty list. A cast failure in any one node
      // escapes mapNotNull, so the catch returns an empty list for the whole response.
      data.obj("activityTargetPresets")?.list("edges").orEmpty().mapNotNull { it.obj("node")?.toTargetPreset() }
    } catch (e: Exception) {
      emptyList<TargetPreset>()
    }

  /**
   * Deletes the target with this id; any failure is false.
   */
  override suspend fun fetchProgress(nodeId: String): Any =
    try {
      // Success needs the payload's successful field to be exactly Boolean true; a null payload,
      // an absent field or false all give false. The returned messages are not read.
      apolloNetworkService.executeMutation(
        TargetsMutation("deleteActivityTarget", DELETE_ACTIVITY_TARGET, mapOf("input" to mapOf("id" to nodeId)))
      ).throwIfFailure().map.obj("deleteActivityTarget")?.get("successful") == true
    } catch (e: Exception) {
      false
    }

  /**
   * Three recommended meditations for the current target; failures are printed and give an empty
   * list.
   */
  override suspend fun fetchRecommendations(): Serializable =
    try {
      // Only first is sent; after, before, last and page are left out of the variables.
      val data = apolloNetworkService.executeQuery(
        TargetsQuery("recommendedMeditationsByActivityTarget", RECOMMENDED_MEDITATIONS, mapOf("first" to 3))
      ).throwIfFailure().map
      // The list is copied into an ArrayList so that the result meets the Serializable return
      // type.
      ArrayList(data.obj("recommendedMeditationsByActivityTarget")?.list("edges").orEmpty().mapNotNull { it.obj("node")?.toRecommendation() })
    } catch (e: Exception) {
      e.printStackTrace()
      ArrayList<MTRecommendation>()
    }

  /**
   * The current meditation target with its progress; with no target (or a failed request) every
   * field is null.
   */
  override suspend fun fetchActivity(): Any =
    try {
      // A null currentActivityTarget gives null here, and the elvis below turns it into the same
      // all-null object that the catch branch leads to.
      apolloNetworkService.executeQuery(
        TargetsQuery("CurrentActivityTarget", CURRENT_ACTIVITY_TARGET, mapOf("contentType" to ContentType.MEDITATION.rawValue))
      ).throwIfFailure().map.obj("currentActivityTarget")?.toCurrentTargetProgress()
    } catch (e: Exception) {
      null
    } ?: CurrentTargetProgress(null, null, null, null, null, null)

  /**
   * Creates a target from the preset in the given time zone. A preset missing any required field
   * gives false before any request is sent.
   */
  override suspend fun saveTargetPreset(preset: TargetPreset, contentType: String): Any =
    try {
      // Each !! throws on a missing field, and the catch turns that into false before
      // executeMutation runs. The method's contentType parameter is sent as timeZone, while the
      // preset's own content type fills contentType.
      val input = mapOf(
        "contentType" to preset.contentType!!.rawValue,
        "periodType" to preset.periodType!!.rawValue,
        "targetType" to preset.targetType!!.rawValue,
        "targetValue" to preset.targetValue!!,
        "timeZone" to contentType
      )
      apolloNetworkService.executeMutation(
        TargetsMutation("createActivityTarget", CREATE_ACTIVITY_TARGET, mapOf("input" to input))
      ).throwIfFailure().map.obj("createActivityTarget")?.get("successful") == true
    } catch (e: Exception) {
      false
    }

  /**
   * A preset missing id or any target field gives false without sending the mutation.
   */
  override suspend fun updatePreset(preset: TargetPreset): Any =
    try {
      // Unlike the create input, contentType is not sent; the id picks the target to change.
      val input = mapOf(
        "id" to preset.id!!,
        "periodType" to preset.periodType!!.rawValue,
        "targetType" to preset.targetType!!.rawValue,
        "targetValue" to preset.targetValue!!
      )
      apolloNetworkService.executeMutation(
        TargetsMutation("updateActivityTarget", UPDATE_ACTIVITY_TARGET, mapOf("input" to input))
      ).throwIfFailure().map.obj("updateActivityTarget")?.get("successful") == true
    } catch (e: Exception) {
      false
    }

  /**
   * A transport failure yields an empty DTO, not null. Null comes only from a successful response
   * without a payload.
   */
  override suspend fun uploadTrackResource(trackResource: TrackResourceEntity, params: Map<String, String?>): Any =
    try {
      // completionStatus is sent as the enum constant's name. The other values are passed as they
      // are, and AnyAdapter writes each one according to its runtime type.
      val input = mapOf(
        "completionStatus" to trackResource.completionStatus.name,
        "occurredAt" to trackResource.occurredAt,
        "resourceId" to trackResource.resourceId,
        "timeSpent" to trackResource.timeSpent,
        "uniqueId" to trackResource.uniqueId
      )
      // The extra params map is handed to executeMutation together with the operation.
      apolloNetworkService.executeMutation(
        TargetsMutation("TrackResourceActivity", TRACK_RESOURCE_ACTIVITY, mapOf("input" to input)), params
      ).throwIfFailure().map.obj("trackResourceActivity")?.toTrackResourceActivityDto() ?: TrackResourceActivityDto.empty()
    } catch (e: Exception) {
      TrackResourceActivityDto.empty()
    }

  /**
   * Enum fields with unknown strings become null rather than failing, but an id that is not a
   * string throws ClassCastException.
   */
  private fun Map<*, *>.toTargetPreset() = TargetPreset(
    id = get("id") as String?,
    contentType = enumOf<ContentType>(get("contentType")),
    periodType = enumOf<PeriodType>(get("periodType")),
    targetType = enumOf<TargetType>(get("targetType")),
    targetValue = int("targetValue")
  )

  /**
   * progress stays null when the response has no progress object; its enums and numbers go through
   * the same lenient helpers as the target fields.
   */
  private fun Map<*, *>.toCurrentTargetProgress() = CurrentTargetProgress(
    id = get("id") as String?,
    contentType = enumOf<ContentType>(get("contentType")),
    periodType = enumOf<PeriodType>(get("periodType")),
    targetType = enumOf<TargetType>(get("targetType")),
    targetValue = int("targetValue"),
    progress = obj("progress")?.let {
      TargetProgress(
        absoluteValue = it.int("absoluteValue"),
        percentage = it.int("percentage"),
        stage = enumOf<ProgressStage>(it["stage"]),
        unit = enumOf<MeasurementUnit>(it["unit"])
      )
    }
  )

  /**
   * totalDuration accepts any JSON number and widens it, so 600 is read as 600.0.
   */
  private fun Map<*, *>.toRecommendation() = MTRecommendation(
    id = get("id") as String?,
    globalId = get("globalId") as String?,
    totalDuration = (get("totalDuration") as Number?)?.toDouble(),
    title = get("title") as String?,
    description = get("description") as String?,
    subtype = get("subtype") as String?,
    mediaAsset = obj("mediaAsset")?.let {
      // sizeOfFile is turned into its string form whatever its JSON type, so 1048576 becomes
      // "1048576", and an absent value becomes "" rather than null.
      MediaAsset(it["id"] as String?, it["sizeOfFile"]?.toString().orEmpty(), it["url"] as String?, (it["duration"] as Number?)?.toDouble())
    },
    coverAsset = obj("coverAsset")?.let { RecommendationImageDto(it["url"] as String?) },
    tags = list("tags")?.map { RecommendationTag(it["name"] as String?) },
    author = obj("author")?.let {
      // The author's portraitAsset is mapped only when present, reusing RecommendationImageDto for
      // its url.
      AuthorInfo(it["name"] as String?, it["id"] as String?, it["description"] as String?,
        it.obj("portraitAsset")?.let { asset -> RecommendationImageDto(asset["url"] as String?) })
    }
  )

  /**
   * Most fields get defaults instead of null. successful is false unless it is exactly true,
   * errorCode is "" when there are no messages, and result is TrackResourceActivity.empty() when
   * absent. achievements is always an empty list, and currentTransformationStreak can stay null.
   */
  private fun Map<*, *>.toTrackResourceActivityDto(): TrackResourceActivityDto {
    val result = obj("result")
    val streak = obj("currentTransformationStreak")
    // Only the first message's code is kept as errorCode, and any later messages are ignored.
    return TrackResourceActivityDto(
      successful = get("successful") == true,
      errorCode = list("messages")?.firstOrNull()?.get("code") as String? ?: "",
      result = result?.let {
        // For example, result {uniqueId:"u1", timeSpent:120, resource:{id:"r9"}} becomes
        // TrackResourceActivity("u1", 120, "r9"); missing parts fall back to "" or 0.
        TrackResourceActivity(it["uniqueId"] as String? ?: "", it.int("timeSpent") ?: 0, it.obj("resource")?.get("id") as String? ?: "")
      } ?: TrackResourceActivity.empty(),
      achievements = emptyList(),
      currentTransformationStreak = streak?.let {
        // The streak keeps nulls, so a missing badge, length or unknown state stays null inside
        // StreaksModel.
        StreaksModel(
          badge = it.obj("badge")?.toBadge(),
          length = it.int("length"),
          state = enumOf<ItemState>(it["state"])
        )
      }
    )
  }

  /**
   * ColorRgba takes its arguments in the order alpha, blue, green, red, each read by key, so the
   * order of fields in the JSON does not matter.
   */
  private fun Map<*, *>.toBadge() = Badge(
    obj("colorRgba")?.let { ColorRgba(it.int("alpha"), it.int("blue"), it.int("green"), it.int("red")) },
    get("colorHex") as String?
  )

  /**
   * Matches the Kotlin constant name exactly, case included; a non-string value, a null or a name
   * with no matching constant gives null.
   */
  private inline fun <reified E : Enum<E>> enumOf(value: Any?): E? = enumValues<E>().firstOrNull { it.name == value }

  /**
   * Any JSON number is truncated to Int, so 12.7 becomes 12; a string value throws
   * ClassCastException, which the calling method's catch absorbs.
   */
  private fun Map<*, *>.int(key: String): Int? = (get(key) as Number?)?.toInt()

  /**
   * A value that is present but not a JSON object throws ClassCastException instead of giving
   * null.
   */
  private fun Map<*, *>.obj(key: String): Map<*, *>? = get(key) as Map<*, *>?

  private fun Map<*, *>.list(key: String): List<Map<*, *>>? = (get(key) as List<*>?)?.filterIsInstance<Map<*, *>>()

  /** An operation's response data as read: JSON objects as maps. */
  class TargetsData(val map: Map<*, *>) : Query.Data, Mutation.Data

  /**
   * A single class serves every query; id() and name() both return the operation name.
   */
  private class TargetsQuery(
    private val operationName: String,
    private val operationDocument: String,
    private val variables: Map<String, Any?>
  ) : Query<TargetsData> {
    override fun id(): String = operationName
    override fun name(): String = operationName
    override fun document(): String = operationDocument
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      writeVariables(writer, customScalarAdapters, variables)
    override fun adapter(): Adapter<TargetsData> = TargetsDataAdapter
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()
  }

  private class TargetsMutation(
    private val operationName: String,
    private val operationDocument: String,
    private val variables: Map<String, Any?>
  ) : Mutation<TargetsData> {
    override fun id(): String = operationName
    override fun name(): String = operationName
    override fun document(): String = operationDocument
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      writeVariables(writer, customScalarAdapters, variables)
    override fun adapter(): Adapter<TargetsData> = TargetsDataAdapter
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()
  }

  /**
   * Keeps the whole data object untyped. The cast to Map fails if data is not a JSON object, and
   * the public method's catch then takes over.
   */
  private object TargetsDataAdapter : Adapter<TargetsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetsData =
      TargetsData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TargetsData) =
      AnyAdapter.toJson(writer, customScalarAdapters, value.map)
  }

  companion object {
    /**
     * Writes only name/value pairs with no beginObject or endObject, so the enclosing variables
     * object must already be open when this is called.
     */
    private fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, variables: Map<String, Any?>) {
      variables.forEach { (name, value) ->
        writer.name(name)
        // A null value is written as an explicit JSON null rather than being left out.
        if (value == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, value)
      }
    }

    /**
     * The document's default of 100 for first never applies here, because fetchTargets always
     * sends 10.
     */
    private const val ACTIVITY_TARGET_PRESETS =
      "query ActivityTargetPresets(\$first: Int = 100 , \$contentType: ActivityTargetContentType!) { activityTargetPresets(first: \$first, contentType: \$contentType) { edges { node { id contentType targetType periodType targetValue } } } }"
    private const val CURRENT_ACTIVITY_TARGET =
      "query CurrentActivityTarget(\$contentType: ActivityTargetContentType!) { currentActivityTarget(contentType: \$contentType) { id targetType targetValue periodType contentType progress { absoluteValue unit percentage stage } } }"
    private const val CREATE_ACTIVITY_TARGET =
      "mutation createActivityTarget(\$input: CreateActivityTargetInput!) { createActivityTarget(input: \$input) { result { id contentType targetType periodType targetValue } successful messages { message code } } }"
    private const val UPDATE_ACTIVITY_TARGET =
      "mutation updateActivityTarget(\$input: UpdateActivityTargetInput!) { updateActivityTarget(input: \$input) { result { id contentType targetType periodType targetValue } successful messages { message code } } }"
    private const val DELETE_ACTIVITY_TARGET =
      "mutation deleteActivityTarget(\$input: DeleteActivityTargetInput!) { deleteActivityTarget(input: \$input) { result { id contentType } successful messages { message code } } }"
    /**
     * Declares paging variables for cursors and pages, but this class only ever supplies first.
     */
    private const val RECOMMENDED_MEDITATIONS =
      "query recommendedMeditationsByActivityTarget(\$after: String, \$first: Int, \$before: String, \$last: Int, \$page: Int) { recommendedMeditationsByActivityTarget(after: \$after, first: \$first, before: \$before, last: \$last, page: \$page) { edges { node { id globalId totalDuration title description subtype mediaAsset { id sizeOfFile url duration } coverAsset { url } tags { name } author { name id description portraitAsset { url } } } } } }"
    /**
     * The fields selected here must match the keys read in toTrackResourceActivityDto; any key
     * that is not selected reads as null there and takes its default.
     */
    private const val TRACK_RESOURCE_ACTIVITY =
      "mutation TrackResourceActivity(\$input: TrackResourceActivityInput!) { trackResourceActivity(input: \$input) { result { uniqueId timeSpent resource { id } } currentTransformationStreak { badge { colorHex colorRgba { red green blue alpha } } length state } successful messages { message code } } }"
  }
}
