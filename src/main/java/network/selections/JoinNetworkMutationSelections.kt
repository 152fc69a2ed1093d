/*
 * Describes the result shape of a mutation that joins the network whose id arrives in the
 * networkId variable; joinNetwork returns a Network read through the discover network fragment,
 * guarded by a Network type condition beside a non-null __typename.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.discoverNetworkFragmentGQLSelections
import type.GraphQLString
import type.Network

object JoinNetworkMutationSelections {
  private val __joinNetwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(
      selections = discoverNetworkFragmentGQLSelections.__root
    ).build()
  )

  /**
   * Network.type has no notNull, so joinNetwork may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "joinNetwork",
      type = Network.type
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("networkId")
      ).build())
    ).selections(
      selections = __joinNetwork
    ).build()
  )
}
