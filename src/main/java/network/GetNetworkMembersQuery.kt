package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetNetworkMembersQuery_ResponseAdapter
import network.adapter.GetNetworkMembersQuery_VariablesAdapter
import network.selections.GetNetworkMembersQuerySelections

public data class GetNetworkMembersQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val networkIds: Optional<List<Any>?> = Optional.Absent,
) : Query<GetNetworkMembersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkMembersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkMembersQuerySelections.__root)
  .build()

  public data class Data(
    public val members: Members,
  ) : Query.Data

  public data class Members(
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
      public val networkMemberFragmentGQL: fragment.NetworkMemberFragmentGQL,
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
    public const val OPERATION_ID: String = "8d87287f7b2d071c73c5ef9556a2fb5f90d0a30e629caaa20983c107b31f543d"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkMembers(\$amount: Int!, \$cursor: String, \$networkIds: [UUID4!]) { members(first: \$amount, after: \$cursor, networkIds: \$networkIds, order: NEWEST) { edges { node { __typename ...networkMemberFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment networkMemberFragmentGQL on User { id auth0UserId avatar firstName lastName workBio primaryStatus location { city country } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetNetworkMembers"
  }
}
