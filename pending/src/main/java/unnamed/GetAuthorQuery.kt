/*
 * Describes the GetAuthor GraphQL query for Apollo. It carries the author id variable, exposes a
 * fixed operation id, name and query text, and hands parsing of the response to
 * GetAuthorDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetAuthorQuery(
  val id: String
) : Query<GetAuthorData> {
  override fun id(): String = "3dd09f4eef74bbb648fca4b5e702ae7e8d4e158bf86865d14b8a3af5f8224d0e"

  override fun name(): String = "GetAuthor"

  override fun document(): String =
      "query GetAuthor(\$id: ID!) { author(id: \$id) { __typename ...AuthorFragment } }  fragment AuthorFragment on Author { id name headline description nameLabelAsset { url } portraitAsset { url } avatarAsset { url } categories { id name } }"

  override fun adapter(): Adapter<GetAuthorData> = GetAuthorDataAdapter.obj()

  /**
   * Writes the variables as a single "id" string field, matching the $id: ID! declared in the
   * query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }
}
