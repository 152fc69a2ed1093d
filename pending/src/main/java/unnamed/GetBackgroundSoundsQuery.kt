/*
 * Describes the GetBackgroundSounds GraphQL query for Apollo: its operation id, name and text, the
 * adapter that parses the response into Data, and how its two optional variables are written. Only
 * variables wrapped in Optional.Present are serialized, so an absent one is left out of the
 * variables object and the default in the query text applies; equality and hashing use both
 * variables.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

public class GetBackgroundSoundsQuery(
  public val subtype: Optional<List<String?>?>,
  public val pageCount: Optional<Int?>,
) : Query<Data> {
  /**
   * Leaves pageCount absent, so the query text's default of 500 becomes the first argument.
   */
  public constructor(subtype: Optional<List<String?>?>) : this(subtype, Optional.Absent)

  override fun id(): String = "eb2c544dea56d69753d958921fe4437ddfbda42f7661b80085fb8950b6794fa9"

  override fun name(): String = "GetBackgroundSounds"

  override fun document(): String =
      "query GetBackgroundSounds(\$subtype: [String], \$pageCount: Int = 500 ) { resources(first: \$pageCount, subtype: \$subtype) { edges { node { __typename ... on Resource { __typename ...ResourceFields } } } } }  fragment ResourceFields on Resource { id title subtype type tags { name } coverAsset { url } trailerLoopingAsset { id url renditions { id url } } mediaAsset { id duration url } }"

  override fun adapter(): Adapter<Data> = ResponseAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // A Present value holding null is still written, as an explicit JSON null, which differs from
    // omitting the variable altogether.
    if (subtype is Optional.Present) {
      writer.name("subtype")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          subtype)
    }
    if (pageCount is Optional.Present) {
      writer.name("pageCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageCount)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetBackgroundSoundsQuery) return false
    if (subtype != other.subtype) return false
    if (pageCount != other.pageCount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = subtype.hashCode()
    result = 31 * result + pageCount.hashCode()
    return result
  }

  override fun toString(): String =
      "GetBackgroundSoundsQuery(subtype=${subtype}, pageCount=$pageCount)"
}
