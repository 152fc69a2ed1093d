/*
 * Apollo GraphQL query that asks the server for a chat reply to a prompt, carrying private mode
 * plus optional device time, thread, new-thread flag, source and meditation id. serializeVariables
 * always writes the two required variables and writes each Optional one only when it is Present,
 * so Absent values are left out of the variables JSON. adapter turns the response into
 * GetEveChatResponseData, while id, document and name return the companion constants. Equality and
 * hashing cover all constructor values.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

public class GetEveChatResponseQuery(
  public val prompt: String,
  public val privateMode: Boolean,
  public val localDeviceDatetime: Optional<Any?> = Optional.Absent,
  public val threadId: Optional<String?> = Optional.Absent,
  public val newThread: Optional<Boolean?> = Optional.Absent,
  public val source: Optional<SessionConfig?> = Optional.Absent,
  public val meditationId: Optional<String?> = Optional.Absent,
) : Query<GetEveChatResponseData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Present(null) still writes the name with a JSON null, while Absent writes nothing. For
   * example, threadId = Present(null) gives "threadId": null, but Optional.Absent leaves the key
   * out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("prompt")
    StringAdapter.toJson(writer, customScalarAdapters, prompt)
    writer.name("privateMode")
    BooleanAdapter.toJson(writer, customScalarAdapters, privateMode)
    if (localDeviceDatetime is Optional.Present) {
      writer.name("localDeviceDatetime")
      // The device time is written through NullableAnyAdapter, so the value goes out unchanged in
      // the JSON for the document's Time variable.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, localDeviceDatetime)
    }
    if (threadId is Optional.Present) {
      writer.name("threadId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, threadId)
    }
    if (newThread is Optional.Present) {
      writer.name("newThread")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, newThread)
    }
    // multithread is never set, so its default value is written only when the context asks for defaults
    if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("multithread")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
    // No environment variable is ever written, so the default declared in the operation document
    // applies.
    if (source is Optional.Present) {
      writer.name("source")
      // The adapter is made nullable and then present, so Present(null) writes null and
      // Present(value) writes the value through SessionConfigAdapter.
      SessionConfigAdapter.nullable().present().toJson(writer, customScalarAdapters, source)
    }
    if (meditationId is Optional.Present) {
      writer.name("meditationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, meditationId)
    }
  }

  override fun adapter(): Adapter<GetEveChatResponseData> = GetEveChatResponseDataAdapter.obj(false)

  /**
   * Describes the response root as a field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetEveChatResponseQuery) {
      return false
    }
    // Optionals compare by their Present or Absent state and by value, so Absent and Present(null)
    // make two queries unequal.
    return prompt == other.prompt &&
        privateMode == other.privateMode &&
        localDeviceDatetime == other.localDeviceDatetime &&
        threadId == other.threadId &&
        newThread == other.newThread &&
        source == other.source &&
        meditationId == other.meditationId
  }

  override fun hashCode(): Int {
    var result = prompt.hashCode()
    result = 31 * result + privateMode.hashCode()
    result = 31 * result + localDeviceDatetime.hashCode()
    result = 31 * result + threadId.hashCode()
    result = 31 * result + newThread.hashCode()
    // multithread and environment are always absent
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + source.hashCode()
    result = 31 * result + meditationId.hashCode()
    return result
  }

  /**
   * Prints the two variables that are never set as Absent, next to the real fields, in the same
   * order that hashCode uses.
   */
  override fun toString(): String =
    "GetEveChatResponseQuery(prompt=$prompt, privateMode=$privateMode, localDeviceDatetime=$localDeviceDatetime, " +
        "threadId=$threadId, newThread=$newThread, multithread=${Optional.Absent}, environment=${Optional.Absent}, " +
        "source=$source, meditationId=$meditationId)"

  public companion object {
    /**
     * Full operation text, including both fragments that the selection spreads. multithread and
     * environment are declared with defaults here, so the server can fill them in when
     * serializeVariables leaves them out.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetEveChatResponse(\$prompt: String!, \$privateMode: Boolean!, \$localDeviceDatetime: Time, \$threadId: String, \$newThread: Boolean, \$multithread: Boolean = true , \$environment: EveEnvironmentEnum = DEFAULT , \$source: EveChatSourceEnum, \$meditationId: ID) { eveChat(prompt: \$prompt, newThread: \$newThread, threadId: \$threadId, multithread: \$multithread, incognitoMode: \$privateMode, localDeviceDatetime: \$localDeviceDatetime, environment: \$environment, source: \$source, meditationId: \$meditationId) { threadId threadTitle message messages { __typename ...EveContentMessageFields } footnote rankOrder responseType suggestedPrompts urls { description url } recommendations { __typename ...EveRecommendationFields } } }  fragment EveContentMessageFields on EveOrganizedContentMessage { __typename content contentType order ... on EveTextContentMessage { content contentType order } ... on EvePageContentReferenceMessage { content contentType order page { id name duration position type averageRating coverAsset { url } quest { id name } } } ... on EveQuestContentReferenceMessage { content contentType order quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors { name avatarAsset { url } } } } ... on EveResourceContentReferenceMessage { content contentType order resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }  fragment EveRecommendationFields on EveRecommendation { __typename reason ... on EvePageRecommendation { reason tags page { id name duration position type averageRating coverAsset { url } quest { id name } } } ... on EveQuestRecommendation { reason tags quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors { name avatarAsset { url } } } } ... on EveResourceRecommendation { reason tags resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }"

    public val OPERATION_ID: String =
        "82dbeb5d4092c4d62056bb7f140c71444bea2f599e76cd9fe2a52b241edc809f"

    public val OPERATION_NAME: String = "GetEveChatResponse"
  }
}
