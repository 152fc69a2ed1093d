/*
 * Declares, as Apollo compiled selections, the unblockUser mutation: a single root field taking
 * the userId variable and returning a nullable string, so it has no subfield selections.
 */
package view_profile.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLString

object UnblockUserMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unblockUser",
            type = GraphQLString.type
        )
            .arguments(listOf(
                CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
            ))
            .build()
    )
}
