/*
 * Describes the setLocationAvailability mutation call and the single status field read back from
 * the returned user.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLString
import type.User

object UpdateLocationAvailabilityMutationSelections {
  private val __setLocationAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only isAvailable comes from a variable. locationSettings is a fixed object with isConnection
   * true and an empty networkIds list, so every call sends those same settings whatever the
   * inputs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setLocationAvailability",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "isAvailable",
        value = CompiledVariable("isAvailable")
      ).build(),
      CompiledArgument.Builder(
        name = "locationSettings",
        value = mapOf<String, Any?>("isConnection" to true, "networkIds" to emptyList<Any?>())
      ).build()
    )).selections(__setLocationAvailability).build()
  )
}
