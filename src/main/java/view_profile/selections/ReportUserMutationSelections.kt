package view_profile.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import graphql.CompiledSelectionHelpers
import type.GraphQLBoolean

/**
 * reportUser receives the userId, reason and description variables and returns only result.
 */
public object ReportUserMutationSelections {
  private val __reportUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(
        CompiledArgument.Builder("userId", CompiledVariable("userId")).build(),
        CompiledArgument.Builder("reason", CompiledVariable("reason")).build(),
        CompiledArgument.Builder("description", CompiledVariable("description")).build()
      ),
      CompiledField.Builder(
            name = "reportUser",
            type = ObjectType.Builder(name = "ReportUserPayload").build()
        ),__reportUser)
}
