/*
 * Writes the query's variables into a request: only limit is written, and only when it is
 * Optional.Present, so an absent limit leaves the key out entirely.
 */
package introduction.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import introduction.IntroductionRecommendationsQuery

public object IntroductionRecommendationsQuery_VariablesAdapter :
    Adapter<IntroductionRecommendationsQuery> {
  /**
   * Reading variables back from JSON is not supported; this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntroductionRecommendationsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntroductionRecommendationsQuery
  ) {
    // Present(null) still writes "limit": null.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit as Optional.Present<Int?>)
    }
  }
}
