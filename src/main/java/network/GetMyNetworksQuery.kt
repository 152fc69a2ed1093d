package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetMyNetworksQuery_ResponseAdapter
import network.adapter.GetMyNetworksQuery_VariablesAdapter
import network.selections.GetMyNetworksQuerySelections
import type.Query as QueryType

public data class GetMyNetworksQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val type: Optional<type.NetworkType?> = Optional.Absent,
) : Query<GetMyNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyNetworksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetMyNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(selections = GetMyNetworksQuerySelections.__root)
  .build()

  public data class Data(
    public val networkList: NetworkList,
  ) : Query.Data

  public data class NetworkList(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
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

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: fragment.PageInfoFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "b7b8f2189a09c003f6d3e8acd44ea9fafa45c89919f94d747dc0adc31451e04d"

    public val OPERATION_DOCUMENT: String
      get() = "query GetMyNetworks(\$amount: Int!, \$cursor: String, \$type: NetworkType) { networkList(after: \$cursor, first: \$amount, networkType: \$type) { edges { node { __typename ...networkFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetMyNetworks"
  }
}
