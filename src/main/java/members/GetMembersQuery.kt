package members

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import members.adapter.GetMembersQuery_ResponseAdapter
import members.adapter.GetMembersQuery_VariablesAdapter
import members.selections.GetMembersQuerySelections

public data class GetMembersQuery(
  public val amount: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
  public val order: Optional<type.MembersOrder?> = Optional.Absent,
  public val searchQuery: Optional<String?> = Optional.Absent,
) : Query<GetMembersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetMembersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetMembersQuerySelections.__root)
  .build()

  public data class Data(
    public val members: Members,
  ) : Query.Data

  public data class Members(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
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
      public val userFragmentGQL: fragment.UserFragmentGQL,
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
    public const val OPERATION_ID: String = "2ea06603a69caaa2e5209e69837bce9f6f279eda66c49906724b0dc165d9d6de"

    public val OPERATION_DOCUMENT: String
      get() = "query GetMembers(\$amount: Int!, \$endCursor: String, \$order: MembersOrder, \$searchQuery: String) { members(first: \$amount, after: \$endCursor, order: \$order, search: \$searchQuery) { edges { cursor node { __typename ...userFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetMembers"
  }
}
