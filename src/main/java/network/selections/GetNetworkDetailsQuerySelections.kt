/*
 * Fetches one network by the networkId variable and reads its fields through the network details
 * fragment. __typename is selected beside the fragment so its Network condition can be matched.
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

object GetNetworkDetailsQuerySelections {
  private val __network: List<CompiledSelection> = listOf(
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
   * The network field is nullable, so the response may hold null here instead of a Network object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "network",
      type = Network.type
    ).arguments(
      arguments = listOf(
      CompiledArgument.Builder("id", CompiledVariable("networkId")).build())
    ).selections(
      selections = __network
    ).build()
  )
}
