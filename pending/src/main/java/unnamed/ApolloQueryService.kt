/*
 * Builds Apollo GraphQL queries about a post's reactions and runs them through
 * apolloClient.executeQuery, returning the result untyped. Both methods use the same filter rule.
 * A status of NetworkType2.ALL leaves the filter absent. Any other status is converted to a
 * ReactionType2 by its constant name and wrapped as present.
 */
package unnamed

class ApolloQueryService(
    private val apolloClient: GraphqlApiClient,
    apolloName: Int
) : LifecycleResumeContinuation, CollectContinuation9, sig {

    suspend fun fetchByStatus(
        postId: String,
        cursor: String,
        status: NetworkType2?,
    ): Any? {
        val postIdInput = Preconditions2.present(postId)
        val updateLabelFilter =
            if (status == NetworkType2.ALL) {
                AbsentOptional.ABSENT
            } else {
                // A null status falls back to an empty name for ReactionType2.valueOf. For every
                // status other than ALL, the two types' constant names must therefore line up.
                val name = status?.name ?: ""
                Preconditions2.present(ReactionType2.valueOf(name))
            }

        val query =  GetPostCommentReactedMembersQuery(
            postId = postIdInput,
            updateLabelFilter,
            cursor
        )

        return apolloClient.executeQuery(query)

    }

    suspend fun fetchLimitedByStatus(
        postId: String,
        cursor: String,
        status: NetworkType2?,
    ): Any? {
        // The fixed value 20 is wrapped with optionalOf and passed as the query's second argument.
        // postId is wrapped as present and passed third, after the cursor.
        val postIdInput = ComposeHelpersKt.optionalOf(20)
        val userIdInput = Preconditions2.present(postId)
        val updateLabelFilter =
            if (status == NetworkType2.ALL) {
                AbsentOptional.ABSENT
            } else {
                val name = status?.name ?: ""
                Preconditions2.present(ReactionType2.valueOf(name))
            }

        val query =  GetPostReactionQuery(
            cursor,
            postIdInput,
            userIdInput,
            updateLabelFilter
        )

        return apolloClient.executeQuery(query)

    }

}
