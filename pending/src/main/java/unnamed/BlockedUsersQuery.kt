/*
 * Describes the BlockedUsers GraphQL query, which fetches blocked users 50 at a time after an
 * optional cursor. It returns the response adapter, document text, id and name, and c writes the
 * cursor variable.
 */
package unnamed

data class BlockedUsersQuery(val cursor: gc4) : ztf {
    override fun a(): u0e {
        return mh.c(BlockedUsersDataAdapter, false)
    }

    override fun b(): String {
        return OPERATION_DOCUMENT
    }

    override fun c(writer: tla, customScalarAdapters: n94) {
        // The cursor variable is only sent when it has been set.
        if (cursor is e9e) {
            // The variable name written here must match $cursor in the document.
            writer.Z("cursor")
            mh.d(mh.h).d(writer, customScalarAdapters, cursor)
        }
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    companion object {
        val OPERATION_ID: String
             get() {
                return "a5efbe6d246011d526ba03d21ea018af11e164af5ac523a319946a17680c6b84"
            }

        val OPERATION_NAME: String
             get() {
                return "BlockedUsers"
            }

        val OPERATION_DOCUMENT: String
             get() {
                // The page size of 50 is fixed in the document. To ask for the next page, the
                // returned endCursor goes back in as cursor while hasNextPage is true.
                return "query BlockedUsers(\$cursor: String) { blockedUsers(first: 50, after: \$cursor) { edges { node { id blockedByMe firstName lastName avatar auth0UserId profession } } pageInfo { endCursor hasNextPage } } }"
            }
    }
}
