package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetNetworkTopicsQuery_ResponseAdapter
import network.adapter.GetNetworkTopicsQuery_VariablesAdapter
import network.selections.GetNetworkTopicsQuerySelections

public data class GetNetworkTopicsQuery(
  public val networkId: String,
  public val amount: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
) : Query<GetNetworkTopicsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkTopicsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkTopicsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkTopicsQuerySelections.__root)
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
      public val topicFragmentGQL: fragment.TopicFragmentGQL,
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
    public const val OPERATION_ID: String = "47be5f0547cdcf489dfed5d55d0cd991e95419add0d549ee08838667c11ddaaa"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkTopics(\$networkId: String!, \$amount: Int!, \$endCursor: String) { network(id: \$networkId) { topics(after: \$endCursor, first: \$amount) { edges { node { __typename ...topicFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment topicFragmentGQL on Topic { id insertedAt networkId postsCount title topicType }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetNetworkTopics"
  }
}
