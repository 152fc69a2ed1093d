/*
 * Builds an Apollo query that takes no variables and fetches recommended resources for a fixed
 * recommendation model, parsing them with RecommendedResourcesAdapter. The query holds no state,
 * so every instance is equal to every other and all instances share one hash code.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

class GetRecommendedMeditationsQuery : Query {
  override fun id(): String = Operation.OPERATION_ID

  override fun document(): String = Operation.OPERATION_DOCUMENT

  override fun name(): String = "GetRecommendedMeditations"

  /**
   * The body is left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter() = Adapters.obj(RecommendedResourcesAdapter, false)

  /**
   * Equality checks only the exact class, which matches hashCode using the class's hash.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other::class == GetRecommendedMeditationsQuery::class

  override fun hashCode(): Int = GetRecommendedMeditationsQuery::class.hashCode()

  object Operation {
    const val OPERATION_ID: String = "f7dc46279118156266a2cfd047a9b18193a43e72d1e8a4d9b621939548226c89"

    const val OPERATION_DOCUMENT: String =
        "query GetRecommendedMeditations { recommendedResources(model: MVA_RECOMMENDED_MEDITATIONS_V2) { recommendations { durationBucket outcomes resource { __typename id averageRating title description totalDuration subtype author { id name } coverAsset { url } ... on Resource { free bannerAsset { url } } } } } }"
  }
}
