/*
 * Describes the paginated searchInvites query result for Apollo: a non-null
 * SearchEventsUsersConnection with an edges list of SearchEventsUsers nodes and a non-null
 * pageInfo. The selection lists are assembled from the innermost outward, in the order node,
 * edges, pageInfo, connection, with each list reading lists declared above it. That top-to-bottom
 * order is required for object initialization. The root takes four arguments, including an event
 * id, so results are scoped to one event.
 */
package event.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.pageInfoFragmentGQLSelections
import fragment.selections.searchInvitesFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.GraphQLString
import type.PageInfo
import type.SearchEventsUsers
import type.SearchEventsUsersConnection
import type.SearchEventsUsersEdge

@StabilityInferred(parameters = 0)
public object SearchEventInvitesQuerySelections {
  /**
   * Node children: __typename plus the search-invites fragment, applied when the node's type is
   * SearchEventsUsers.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchEventsUsers",
      possibleTypes = listOf("SearchEventsUsers")
    ).selections(
      selections = searchInvitesFragmentGQLSelections.__root
    ).build()
  )

  /**
   * fieldWithSelections pairs the node field builder with __node, producing the child list that
   * __searchInvites attaches under edges.
   */
  private val __edges: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithSelections(
   CompiledField.Builder(
      name = "node",
      type = SearchEventsUsers.type
    ),
    __node
  )

  /**
   * Same pageInfo shape as other paginated selections: __typename and the shared page-info
   * fragment.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(
      selections = pageInfoFragmentGQLSelections.__root
    ).build()
  )

  /**
   * edges has no notNull, so both the list and its entries may be null; pageInfo is non-null.
   */
  private val __searchInvites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = SearchEventsUsersEdge.type.list()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )


  /**
   * Bindings: after reads cursor, first reads amount, id reads eventId and search reads search.
   * For example, amount 10 with eventId set asks for the first ten invite-search rows of that
   * event after the given cursor.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(CompiledArgument.Builder(name="after", value=CompiledVariable("cursor")).build(),
          CompiledArgument.Builder(name="first", value=CompiledVariable("amount")).build(),
          CompiledArgument.Builder(name="id", value=CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(name="search", value=CompiledVariable("search")).build()),
      CompiledField.Builder(
        name = "searchInvites",
        type = SearchEventsUsersConnection.type.notNull()
      ),
      __searchInvites
    )
}
