package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.SearchEventInvitesQuery_ResponseAdapter
import event.adapter.SearchEventInvitesQuery_VariablesAdapter
import event.selections.SearchEventInvitesQuerySelections

public data class SearchEventInvitesQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val eventId: Any,
  public val search: Optional<String?> = Optional.Absent,
) : Query<SearchEventInvitesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchEventInvitesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchEventInvitesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = SearchEventInvitesQuerySelections.__root)
  .build()

  public data class Data(
    public val searchInvites: SearchInvites,
  ) : Query.Data

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val searchInvitesFragmentGQL: fragment.SearchInvitesFragmentGQL,
    )
  }

  public data class Edge(
    public val node: Node?,
  )

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: fragment.PageInfoFragmentGQL,
    )
  }

  public data class SearchInvites(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public companion object {
    public const val OPERATION_ID: String = "4de8fb9185ec1fe0866cb4593c79bcb5376b174e8d6fa06e636b602356b9d3f3"

    public val OPERATION_DOCUMENT: String
      get() = "query SearchEventInvites(\$amount: Int!, \$cursor: String, \$eventId: UUID4!, \$search: String) { searchInvites(after: \$cursor, first: \$amount, id: \$eventId, search: \$search) { edges { node { __typename ...searchInvitesFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment searchInvitesFragmentGQL on SearchEventsUsers { id status user { id auth0UserId avatar firstName lastName profession primaryStatus } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "SearchEventInvites"
  }
}
