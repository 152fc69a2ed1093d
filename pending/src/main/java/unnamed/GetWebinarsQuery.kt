/*
 * Describes the GetWebinars GraphQL query: its fixed id and document text, its name, how its one
 * variable is serialized and which adapter parses the reply. The query requests up to 20
 * platform-shown webinars sorted for recommendation, optionally narrowed by pathwayBundle.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

data class GetWebinarsQuery(
  val pathwayBundle: Optional<String?>,
) : Query {
  override fun id(): String = "9c4a7b6754b08d5aeb31b6bd400e8b3e01b420607ab9b39cf7cf9f48406a44ca"

  override fun document(): String =
      "query GetWebinars(\$pathwayBundle: String) { webinars(showOnPlatform: true, first: 20, sort: \"for_recommendation\", pathwayBundle: \$pathwayBundle) { edges { node { id title watchStatus eventOnelinkUrl mySignup { assetProgress { currentTime totalTime } timeslot } videoAsset { id userProgress { watchProgress } } authors { name } coverAsset { url } quest { id pathways { name } } } } } }"

  override fun name(): String = "GetWebinars"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Absent leaves the variable out entirely, while Present(null) writes an explicit null, so the
    // two cases reach the server differently.
    if(pathwayBundle is Optional.Present) {
      writer.name("pathwayBundle")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, pathwayBundle)
    }
  }

  /**
   * DataAdapter parses the reply's data object.
   */
  override fun adapter() = Adapters.optional(DataAdapter, false)
}
