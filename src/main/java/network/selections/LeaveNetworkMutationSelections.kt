/*
 * Describes the result shape of a mutation that leaves the network named by the networkId
 * variable; leaveNetwork returns a Network whose fields come from the network details fragment,
 * not the discover fragment used when joining, applied only when __typename is Network.
 */
package network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.networkDetailsFragmentGQLSelections
import type.GraphQLString
import type.Network

object LeaveNetworkMutationSelections {
  private val __leaveNetwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(
      selections = networkDetailsFragmentGQLSelections.__root
    ).build()
  )

  /**
   * The id argument is filled at run time from the networkId variable, and leaveNetwork itself is
   * nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveNetwork",
      type = Network.type
    ).arguments(
      listOf(CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("networkId")
      ).build())
    ).selections(
      selections = __leaveNetwork
    ).build()
  )
}
