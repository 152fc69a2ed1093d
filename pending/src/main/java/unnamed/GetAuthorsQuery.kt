/*
 * Describes the GetAuthors GraphQL operation for the Apollo client: it holds the query variables
 * and provides the document text, a fixed id, the operation name and the adapter that parses the
 * response into Data. serializeVariables writes the variables as JSON, and equals, hashCode and
 * toString all cover the same five variables.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

public data class GetAuthorsQuery(
  public val first: Int,
  public val after: Optional<String?>,
  public val categoryIds: Optional<List<String?>?>,
  public val sortBy: AuthorsSortingEnum2,
  public val contentTypes: Optional<List<AuthorContentTypeEnum?>?>
) : Query<Data> {
  /**
   * The adapter reads the response payload into Data; the false argument is passed through to
   * GetAuthorsQueryDataAdapter.obj unchanged.
   */
  public override fun adapter(): Adapter<Data> = GetAuthorsQueryDataAdapter.obj(false)

  /**
   * The document appends both fragment definitions after the operation, and
   * authorsWithContentAndAssets is hard-coded to true rather than taken from a variable.
   */
  public override fun document(): String =
    "query GetAuthors(\$first: Int!, \$after: String, \$categoryIds: [ID], \$sortBy: AuthorsSortingEnum!, \$contentTypes: [AuthorContentTypeEnum]) { authors(after: \$after, first: \$first, sortBy: \$sortBy, categoryIds: \$categoryIds, contentTypes: \$contentTypes, authorsWithContentAndAssets: true) { pageInfo { __typename ...PageInfoFragment } edges { node { __typename ...AuthorFragment } } totalCount } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }  fragment AuthorFragment on Author { id name headline description nameLabelAsset { url } portraitAsset { url } avatarAsset { url } categories { id name } }"

  public override fun id(): String = "75130c67789ae3cf3360ddfc7cfdf14feb3adff621c6afc1704798e89d9f9a0c"

  public override fun name(): String = "GetAuthors"

  /**
   * first and sortBy are always written; the three Optional variables are written only when
   * Present, so Absent leaves the key out entirely, while Present(null) writes the key with a null
   * value.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (categoryIds is Optional.Present) {
      writer.name("categoryIds")
      // categoryIds is declared as [ID] in the document but is written as a nullable list of
      // nullable strings.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, categoryIds)
    }
    writer.name("sortBy")
    // The enum is sent as its rawValue string.
    val value: String = sortBy.rawValue
    writer.value(value)
    if (contentTypes is Optional.Present) {
      writer.name("contentTypes")
      AuthorContentTypeEnumAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, contentTypes)
    }
  }

  /**
   * Compares all five variables; because Optional is compared too, Absent and Present(null) make
   * two queries unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAuthorsQuery) return false
    return first == other.first && after == other.after && categoryIds == other.categoryIds && sortBy == other.sortBy && contentTypes == other.contentTypes
  }

  /**
   * Uses the 31-multiplier hash over the same five fields that equals compares, so equal queries
   * always hash equally.
   */
  public override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + categoryIds.hashCode()
    result = 31 * result + sortBy.hashCode()
    result = 31 * result + contentTypes.hashCode()
    return result
  }

  public override fun toString(): String =
    "GetAuthorsQuery(first=$first, after=$after, categoryIds=$categoryIds, sortBy=$sortBy, contentTypes=$contentTypes)"
}
