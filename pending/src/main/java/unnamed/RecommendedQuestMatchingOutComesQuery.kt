/*
 * Describes one GraphQL query with two optional variables. The query supplies its fixed id,
 * document text and name, writes only the variables that are present, and hands parsing of the
 * response to RecommendedQuestsAdapter2. Two instances are equal when their first and language
 * values match.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

public class RecommendedQuestMatchingOutComesQuery(
  public val first: Optional<Int?>,
  public val language: Optional<String?>,
) : Query<RecommendedQuestMatchingOutComesQuery.Data> {
  /**
   * The same constant is returned for every instance whatever its variables, so it identifies the
   * operation rather than one call.
   */
  override fun id(): String = "42080e0c35fae93f3f4f26423e7decae5333e2aaa81bc74ec3706caa6775da6c"

  /**
   * The $first and $language placeholders here are filled from the JSON that serializeVariables
   * writes.
   */
  override fun document(): String =
      "query RecommendedQuestMatchingOutComes(\$first: Int, \$language: String) { recommendedQuestsBasedOnMatchingOutcomes(first: \$first, language: \$language) { edges { node { matchingOutcomes { name } quest { id name type lessonsCount daysCount coverAsset { url } authors { name } enrollmentsCount owned language userProgress { completed } } } } } }"

  override fun name(): String = "RecommendedQuestMatchingOutComes"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // An absent Optional is left out of the JSON entirely, while Present(null) writes an explicit
    // null. For example, first = Present(10) with language absent produces only "first": 10.
    if (first is Present) {
      writer.name("first")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          first)
    }
    if (language is Present) {
      writer.name("language")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          language)
    }
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(RecommendedQuestsAdapter2, false)

  /**
   * Only the two variable Optionals take part in equality, matching the fields that hashCode
   * combines.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecommendedQuestMatchingOutComesQuery) return false
    if (first != other.first) return false
    if (language != other.language) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + language.hashCode()
    return result
  }

  public override fun toString(): String =
      "RecommendedQuestMatchingOutComesQuery(first=$first, language=$language)"

  /**
   * Holds the single top-level field of the response, which is null when the server returns null
   * for it.
   */
  public data class Data(
    public val recommended_quests_based_on_matching_outcomes: RecommendedQuestsBasedOnMatchingOutcomes?,
  ) : Query.Data
}
