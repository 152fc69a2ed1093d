/*
 * Describes a GraphQL query that fetches one page by its id, including its authors, its sections
 * with their media and assets, its tasks, and its previous and next pages. Apollo sends document()
 * as the request text, writes the single id variable through serializeVariables, and parses the
 * response into PageInfoData with PageAdapter. Equality and hashing depend only on id, so two
 * queries for the same page compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PageInfoQuery(
  val id: String
) : Query<PageInfoData> {
  override fun adapter(): Adapter<PageInfoData> = PageAdapter.obj(false)

  /**
   * The three fragment definitions after the operation body must stay in this string, because the
   * selections spread them by name.
   */
  override fun document(): String =
      "query pageInfo(${'$'}id: ID!) { page(id: ${'$'}id) { id name completed preview position type groupName duration locked isFavourite globalId description authors { id name slug portraitAsset { url } } coverAsset { __typename ...coverAssetFragment } sections { id duration type position coverAsset { __typename ...coverAssetFragment } primaryAsset { __typename ...mediaAssetFragment userProgress { watchTime } } info { id body mode title } media { id description ratingsCount averageRating title coverAsset { __typename ...coverAssetFragment } mediaAsset { __typename ...mediaAssetFragment } type author { name } } } tasks { id name completed } previousPage { __typename ...nextPageFragment } nextPage { __typename ...nextPageFragment } } }  fragment coverAssetFragment on Asset { url }  fragment mediaAssetFragment on Asset { id contentType thumbnailUrl url name duration sizeOfFile markers { id name time } renditions { id url status sizeOfFile } }  fragment nextPageFragment on Page { id locked position type name duration coverAsset { __typename ...coverAssetFragment } }"

  override fun id(): String = "e4dbc7ec25f0984a27792aebb013a17bc62e5fbbb15ccd64629d02b58e899734"

  override fun name(): String = "pageInfo"

  /**
   * Writes the id variable as a JSON string under the name that $id uses in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfoQuery) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "PageInfoQuery(id=$id)"
}
