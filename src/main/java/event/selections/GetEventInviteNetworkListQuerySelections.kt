/*
 * Describes the paginated networkList query result for Apollo: a non-null NetworkConnection whose
 * edges hold node fields of type Network, plus a non-null pageInfo. The selections are built
 * bottom-up, in the order node children, edges, pageInfo, then the connection. Each list refers to
 * ones declared above it, so declaration order must follow that nesting. Node and pageInfo each
 * select __typename and spread a shared fragment, and the root binds after, first and search to
 * variables.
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
import fragment.selections.eventInviteNetworkFragmentGQLSelections
import fragment.selections.pageInfoFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.GraphQLString
import type.Network
import type.NetworkConnection
import type.NetworkEdge
import type.PageInfo

@StabilityInferred(parameters = 0)
public object GetEventInviteNetworkListQuerySelections {
  /**
   * Children of each node: __typename plus the event-invite network fragment, applied only when
   * the object's type is Network.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(
      selections = eventInviteNetworkFragmentGQLSelections.__root
    ).build()
  )

  /**
   * Built by fieldWithSelections from the node field builder and __node; it becomes the child list
   * of edges in __networkList.
   */
  private val __edges: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithSelections(
   CompiledField.Builder(
      name = "node",
      type = Network.type
    ),
    __node
  )

  /**
   * Gives pageInfo __typename and the shared page-info fragment, reused unchanged by other
   * paginated selections.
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
   * edges is a nullable list of nullable NetworkEdge entries, so a response may omit edges or
   * contain null items; pageInfo is non-null and always expected.
   */
  private val __networkList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NetworkEdge.type.list()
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
   * Variable names differ from argument names: after reads cursor and first reads amount. For
   * example, amount 20 requests first: 20, and cursor, when set, resumes after that position;
   * search passes through under its own name.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(CompiledArgument.Builder(name="after", value=CompiledVariable("cursor")).build(),
          CompiledArgument.Builder(name="first", value=CompiledVariable("amount")).build(),
          CompiledArgument.Builder(name="search", value=CompiledVariable("search")).build()),
      CompiledField.Builder(
        name = "networkList",
        type = NetworkConnection.type.notNull()
      ),
      __networkList
    )
}
