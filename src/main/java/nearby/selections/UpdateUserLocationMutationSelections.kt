/*
 * Describes the setLocation mutation, which sends a coordinates object and reads back the user's
 * nullable status.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLString
import type.User

object UpdateUserLocationMutationSelections {
  private val __setLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * coordinates is an object literal whose lat and long entries are filled from the latitude and
   * longitude variables. For example, latitude 51.5 and longitude -0.1 are sent as lat 51.5 and
   * long -0.1.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setLocation",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "coordinates",
        value = mapOf<String, Any?>("lat" to CompiledVariable("latitude"), "long" to
            CompiledVariable("longitude"))
      ).build()
    )).selections(__setLocation).build()
  )
}
