/*
 * Describes an updateProfile mutation that sets nearMeRadius and reads back the user's nullable
 * status string.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLString
import type.User

object UpdateNearbyRadiusMutationSelections {
  private val __updateProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * nearMeRadius is bound to the operation variable named cursor, so the radius value has to be
   * supplied under that variable name when the mutation is executed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "nearMeRadius",
        value = CompiledVariable("cursor")
      ).build()
    )).selections(__updateProfile).build()
  )
}
