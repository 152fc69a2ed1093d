/*
 * Describes the single-field selection of a mutation that turns the user's calendar sync on or
 * off.
 */
package events.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import type.GraphQLString

object UpdateCanledarSyncMutationSelections {
    /**
     * `enableSyncToGcal` returns a nullable String scalar, so it has no sub-selections. Its
     * `enable` argument comes from the `shouldSync` operation variable.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "enableSyncToGcal", type = GraphQLString.type)
                .arguments(listOf(
                    CompiledArgument.Builder("enable", CompiledVariable("shouldSync")).build()))
                .build()
        )
}
