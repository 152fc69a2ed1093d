/*
 * Selects only the count of the nearMe user connection, with no edges or nodes, so the response
 * carries a single nullable integer.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.GraphQLInt
import type.UserConnection

object PeopleNearbyCountQuerySelections {
  private val __nearMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The first argument is the literal 1 rather than a variable, so this selection takes no inputs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nearMe",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()
    )).selections(__nearMe).build()
  )
}
