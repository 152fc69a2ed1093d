/*
 * Describes the GetUserNetworks GraphQL query, which asks for the first amount networks with each
 * edge's cursor and the network and image fragment fields. Apollo sends the document with amount
 * written as a variable by serializeVariables and parses the reply through
 * GetUserNetworksQueryDataAdapter into Data.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

public data class GetUserNetworksQuery(
  public val amount: Int,
) : Query<GetUserNetworksQuery.Data> {
  override fun id(): String = "b81e467b71233c0729199a245264d63275c0cfa85f33cfeffd71cd1f2bc95182"

  override fun name(): String = "GetUserNetworks"

  /**
   * ${'$'} yields a literal dollar sign, so the text carries $amount as the GraphQL variable.
   */
  override fun document(): String =
      "query GetUserNetworks(${'$'}amount: Int!) { networkList(first: ${'$'}amount) { edges { cursor node { __typename ...networkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("amount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, amount)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(GetUserNetworksQueryDataAdapter, false)

  public data class Data(
    public val networkList: NetworkList2?,
  ) : Query.Data

  public data class NetworkList2(
    public val edges: List<Edge10?>,
  )

  /**
   * networkList and each edge may be null; every node keeps its __typename beside the parsed
   * NetworkFragmentGQL.
   */
  public data class Edge10(
    public val cursor: Long?,
    public val node: Node2,
  )

  public data class Node2(
    public val __typename: String,
    public val networkFragmentGQL: NetworkFragmentGQL,
  )
}
