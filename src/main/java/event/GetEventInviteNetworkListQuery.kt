package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.GetEventInviteNetworkListQuery_ResponseAdapter
import event.adapter.GetEventInviteNetworkListQuery_VariablesAdapter
import event.selections.GetEventInviteNetworkListQuerySelections

public data class GetEventInviteNetworkListQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val search: Optional<String?> = Optional.Absent,
) : Query<GetEventInviteNetworkListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEventInviteNetworkListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetEventInviteNetworkListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetEventInviteNetworkListQuerySelections.__root)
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
      public val eventInviteNetworkFragmentGQL: fragment.EventInviteNetworkFragmentGQL,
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
    public const val OPERATION_ID: String = "edbd0a77fa7ecfc9fb322dc62828b798abc1d3122e7b6eb91916e67b8de837e6"

    public val OPERATION_DOCUMENT: String
      get() = "query GetEventInviteNetworkList(\$amount: Int!, \$cursor: String, \$search: String) { networkList(first: \$amount, after: \$cursor, search: \$search) { edges { node { __typename ...eventInviteNetworkFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventInviteNetworkFragmentGQL on Network { id title image { __typename ...imageFragmentGQL } usersCount }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetEventInviteNetworkList"
  }
}
