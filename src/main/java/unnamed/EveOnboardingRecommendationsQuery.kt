/*
 * Defines the same onboarding recommendations operation as an Apollo Query whose response is
 * parsed with Gson into Data. Some Kotlin property names differ from the document's variables:
 * orderTypes is sent as "types" and filters as "progress". The variables are written by hand in
 * serializeVariables, and rawValue turns each enum-like value into its JSON string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.annotations.SerializedName

/** Eve's onboarding recommendations of the given content types, first [first] after the cursor. */
class EveOnboardingRecommendationsQuery(
  val first: Int,
  val after: Optional<String?>,
  val orderTypes: List<ContentType>,
  val filters: Optional<RecommendationsFilter?>,
) : Query<EveOnboardingRecommendationsQuery.Data> {

  /**
   * SerializedName maps the response field eveOnboardingRecommendations onto recommendations. The
   * field is nullable, so an absent or null field leaves it null.
   */
  data class Data(@SerializedName("eveOnboardingRecommendations") val recommendations: EveOnboardingRecommendations?) :
    Query.Data

  /**
   * Here the id is the plain operation name, the same string that name() returns.
   */
  override fun id() = "EveOnboardingRecommendations"

  override fun document() =
    "query EveOnboardingRecommendations(\$first: Int!, \$after: String, \$types: [EveOnboardingRecommendationTypeEnum!]!, " +
      "\$progress: EveOnboardingRecommendationProgressEnum) { eveOnboardingRecommendations(first: \$first, " +
      "after: \$after, types: \$types, progress: \$progress) { edges { node { __typename " +
      "... on EveOnboardingPageRecommendation { reason page { __typename id name type position duration averageRating " +
      "coverAsset { url } quest { questId: id name type daysCount lessonsCount language description wordmarkAsset { url } " +
      "userProgress { enrolledAt completed } } } } " +
      "... on EveOnboardingQuestRecommendation { reason quest { __typename id name type daysCount lessonsCount language " +
      "description averageRating coverAsset { url } wordmarkAsset { url } authors { name avatarAsset { url } } " +
      "userProgress { enrolledAt completed } } } " +
      "... on EveOnboardingResourceRecommendation { reason resource { __typename id title subtype totalDuration " +
      "averageRating coverAsset { url } author { id name } } } } } pageInfo { endCursor hasNextPage } } }"

  override fun name() = "EveOnboardingRecommendations"

  /**
   * Parsing goes through Gson with the configured instance held by EveOnboardingRecommendations
   * instead of a generated field-by-field adapter.
   */
  override fun adapter(): Adapter<Data> = GsonDataAdapter(Data::class.java, EveOnboardingRecommendations.gson)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first").value(first)
    if (after is Optional.Present) {
      writer.name("after")
      // A Present value that holds null writes an explicit JSON null, while Absent leaves "after"
      // out entirely.
      after.value?.let { writer.value(it) } ?: writer.nullValue()
    }
    // Each ContentType is sent as its rawValue string, and the order of orderTypes is kept.
    writer.name("types").beginArray()
    orderTypes.forEach { writer.value(it.rawValue) }
    writer.endArray()
    if (filters is Optional.Present) {
      // filters is sent under the document's $progress variable and reduced to its rawValue. As
      // with after, Present(null) becomes an explicit null.
      writer.name("progress")
      filters.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
  }
}
