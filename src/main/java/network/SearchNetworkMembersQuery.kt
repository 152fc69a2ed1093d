package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.SearchNetworkMembersQuery_ResponseAdapter
import network.adapter.SearchNetworkMembersQuery_VariablesAdapter
import network.selections.SearchNetworkMembersQuerySelections

public data class SearchNetworkMembersQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val networkIds: Optional<List<Any>?> = Optional.Absent,
  public val search: Optional<String?> = Optional.Absent,
) : Query<SearchNetworkMembersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchNetworkMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchNetworkMembersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = SearchNetworkMembersQuerySelections.__root)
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
    public const val OPERATION_ID: String = "66e97e3627cc29215426f7c5ae310433491aa88d047467344465f0da4f7308bb"

    public val OPERATION_DOCUMENT: String
      get() = "query SearchNetworkMembers(\$amount: Int!, \$cursor: String, \$networkIds: [UUID4!], \$search: String) { members(after: \$cursor, first: \$amount, networkIds: \$networkIds, order: NEWEST, search: \$search) { edges { node { __typename ...networkMemberFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment networkMemberFragmentGQL on User { id auth0UserId avatar firstName lastName workBio primaryStatus location { city country } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "SearchNetworkMembers"
  }
}
