/*
 * Builds the recommended-shorts query from a required model and optional key-value params. It
 * sends them as variables and parses the result through RecommendedResourcesAdapter2. The query
 * text selects each recommended resource with its author, call-to-action target, assets and
 * reactions. Equality and hashing cover both inputs.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetRecommendedShortsQuery(
  val model: ResourceModel,
  val params: OptionalInput<List<StringKeyValueInput?>?>
) : Query2<GetRecommendedShortsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Parsing runs through RecommendedResourcesAdapter2, wrapped by Adapters.optional with a false
   * flag.
   */
  override fun adapter(): ResponseAdapter4<GetRecommendedShortsQuery.Data> = Adapters.optional(RecommendedResourcesAdapter2, false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    // model is required, so it is always written. The value sent is its rawValue rather than the
    // enum name.
    writer.name("model")
    writer.value(model.rawValue)
    // params is written only when Present. Otherwise the key is left out of the variables.
    if (params is Present) {
        writer.name("params")
        Adapters.nonNullList(Adapters.nullable(Adapters.list(Adapters.optional(ScalarAdapter.enumAdapterJ, false)))).toJson(writer, customScalarAdapters, params)

    }
  }

  /**
   * Queries are equal when model and params are equal, so one with absent params differs from one
   * with a present value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRecommendedShortsQuery) return false
    if (this.model != other.model) return false
    if (this.params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + model.hashCode()
    result = result * 31 + params.hashCode()
    return result
  }

  override fun toString() = "GetRecommendedShortsQuery(model=$model, params=$params)"

  companion object {
    const val OPERATION_ID: String =
        "418213c339052e8c9c992ffc02255e40b2b996231c2c26fa86544140170008ef"

    const val OPERATION_NAME: String = "GetRecommendedShorts"

    /**
     * The cta target is a union. Its __typename picks which branch is filled: Quest, Page, Series,
     * an external URL target or Resource. Each recommendation also carries metadata key-value
     * pairs.
     */
    val OPERATION_DOCUMENT: String =
        "query GetRecommendedShorts(\$model: ResourceRecommendationModelEnum!, \$params: [StringKeyValueInput!]) { recommendedResources(model: \$model, params: \$params) { recommendations { resource { __typename id title type ... on Resource { shortEditorialKind tags { name } author { id name headline avatarAsset { url } } ctaQuest { id name duration coverAsset { url } authors { id name headline avatarAsset { url } } } cta { text url target { __typename ... on Quest { id name duration coverAsset { url } authors { id name headline avatarAsset { url } } } ... on Page { id name type coverAsset { url } quest { id name coverAsset { url } authors { id name headline avatarAsset { url } } } } ... on Series { id title subtitle coverAsset { url } channel { id title } authors { id name headline avatarAsset { url } } } ... on ResourceCtaExternalUrlTarget { url } ... on Resource { id title type coverAsset { url } } } } coverAsset { url } mediaAsset { url thumbnailUrl duration } reactionSummary { viewerReacted totalCount } } } metadata { key value } } } }"

  }
}
