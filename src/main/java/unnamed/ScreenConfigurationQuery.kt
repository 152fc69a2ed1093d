/*
 * Describes a parameterless Apollo GraphQL query that fetches screenConfiguration, with its
 * screenType and its positioned sections and their per-type fields. The response is parsed through
 * ScreenConfigurationDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ScreenConfigurationQuery : Query<ScreenConfigurationData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<ScreenConfigurationData> = ScreenConfigurationDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * With no variables, any two instances request the same thing, so all of them compare equal and
   * share the class hash code.
   */
  override fun equals(other: Any?): Boolean = other is ScreenConfigurationQuery

  override fun hashCode(): Int = ScreenConfigurationQuery::class.hashCode()

  companion object {
    // Opaque identifier returned by id() for this operation.
    val OPERATION_ID: String =
        "4ec8d0b2492b1c31f48cafdc13d989c9d0cccf01f02ee68d092bb55483fb6f5c"

    val OPERATION_DOCUMENT: String =
        "query ScreenConfiguration { screenConfiguration { screenType sections { __typename type position ... on OnrampQuizRecommendationsSection { recommendedContentType } ... on PromoBannerSection { offerType version config } ... on SeriesMeditationsSection { timeOfDay series { id } } } } }"

    val OPERATION_NAME: String = "ScreenConfiguration"
  }
}
