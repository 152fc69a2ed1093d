package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.SearchNetworkDetailsTopicsQuery_ResponseAdapter
import network.adapter.SearchNetworkDetailsTopicsQuery_VariablesAdapter
import network.selections.SearchNetworkDetailsTopicsQuerySelections

public data class SearchNetworkDetailsTopicsQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val networkId: String,
  public val search: Optional<String?> = Optional.Absent,
) : Query<SearchNetworkDetailsTopicsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchNetworkDetailsTopicsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchNetworkDetailsTopicsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = SearchNetworkDetailsTopicsQuerySelections.__root)
  .build()

  public data class Data(
    public val network: Network?,
  ) : Query.Data

  public data class Network(
    public val topics: Topics,
  )

  public data class Topics(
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
      public val networkDetailsTopicFragmentGQL: fragment.NetworkDetailsTopicFragmentGQL,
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
    public const val OPERATION_ID: String = "2ce136de5f5719cfcb623ffc13a65591ce59c3cdefb61317c6d0af69bea899ba"

    public val OPERATION_DOCUMENT: String
      get() = "query SearchNetworkDetailsTopics(\$amount: Int!, \$cursor: String, \$networkId: String!, \$search: String) { network(id: \$networkId) { topics(after: \$cursor, first: \$amount, search: \$search) { edges { node { __typename ...networkDetailsTopicFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment networkDetailsTopicFragmentGQL on Topic { id formattedTitle insertedAt postsCount topicType lastAction { avatar } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "SearchNetworkDetailsTopics"
  }
}
