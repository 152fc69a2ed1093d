/*
 * Declares, as Apollo compiled selections, the shape of the rejectPrimaryRequest mutation: one
 * root field that passes the userId variable and selects three fields of the returned User. The
 * subfield list sits above __root because object properties initialize in declaration order, and
 * __root reads it.
 */
package view_profile.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.GraphQLString
import type.User

object RejectFriendRequestMutationSelections {
    /**
     * primaryStatus is nullable, while both blocked flags are declared non-null.
     */
    private val __rejectPrimaryRequest: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "primaryStatus",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "blockedMe",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "blockedByMe",
            type = GraphQLBoolean.type.notNull()
        )
            .build()
    )

    /**
     * The argument is bound by name to the operation's userId variable, not to a fixed value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rejectPrimaryRequest",
            type = User.type
        )
            .arguments(listOf(
                CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
            ))
            .selections(__rejectPrimaryRequest)
            .build()
    )
}
