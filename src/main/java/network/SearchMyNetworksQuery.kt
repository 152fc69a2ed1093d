package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.SearchMyNetworksQuery_ResponseAdapter
import network.adapter.SearchMyNetworksQuery_VariablesAdapter
import network.selections.SearchMyNetworksQuerySelections

public data class SearchMyNetworksQuery(
  public val search: Optional<String?> = Optional.Absent,
) : Query<SearchMyNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchMyNetworksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchMyNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = SearchMyNetworksQuerySelections.__root)
  .build()

  public data class Data(
    public val networkList: NetworkList,
  ) : Query.Data

  public data class NetworkList(
    public val edges: List<Edge?>?,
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

  public companion object {
    public const val OPERATION_ID: String = "de93b1a0ea5d9cf7999034a92772066f90d9fce39b9cec46dfeaa4eb98289d90"

    public val OPERATION_DOCUMENT: String
      get() = "query SearchMyNetworks(\$search: String) { networkList(search: \$search, first: 1000) { edges { node { __typename ...networkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }"

    public const val OPERATION_NAME: String = "SearchMyNetworks"
  }
}
