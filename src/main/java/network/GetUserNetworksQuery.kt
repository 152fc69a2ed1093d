package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetUserNetworksQuery_ResponseAdapter
import network.adapter.GetUserNetworksQuery_VariablesAdapter
import network.selections.GetUserNetworksQuerySelections

public data class GetUserNetworksQuery(
  public val amount: Int,
) : Query<GetUserNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserNetworksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetUserNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetUserNetworksQuerySelections.__root)
  .build()

  public data class Data(
    public val networkList: NetworkList,
  ) : Query.Data

  public data class NetworkList(
    public val edges: List<Edge?>?,
  )

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkFragmentGQL: fragment.NetworkFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "b81e467b71233c0729199a245264d63275c0cfa85f33cfeffd71cd1f2bc95182"

    public val OPERATION_DOCUMENT: String
      get() = "query GetUserNetworks(\$amount: Int!) { networkList(first: \$amount) { edges { cursor node { __typename ...networkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }"

    public const val OPERATION_NAME: String = "GetUserNetworks"
  }
}
