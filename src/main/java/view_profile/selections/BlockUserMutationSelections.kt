/*
 * Describes the block mutation as one root field, "blockUser", which returns a nullable string.
 */
package view_profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLString

@StabilityInferred(parameters = 0)
public object BlockUserMutationSelections {
  /**
   * The only argument, "userId", is bound to the operation variable "userId". It does not select
   * any subfields, because the result is a scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockUser",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
    )).build()
  )
}
