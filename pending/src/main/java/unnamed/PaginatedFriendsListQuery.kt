/*
 * Describes a GraphQL query for one page of the friends list, with limit and cursor passed as its
 * first and after arguments. It supplies the query text, a fixed id string and the operation name.
 * Equality, hashing and toString all cover both variables.
 */
package unnamed

class PaginatedFriendsListQuery(limit: gc4, cursor: gc4) : ztf {
    val limit: gc4
    val cursor: gc4
    override fun a(): u0e {
        return mh.c(PaginatedFriendsListResponseAdapter, false)
    }


    /**
     * The dollar signs are escaped so that Kotlin keeps $limit and $cursor as GraphQL variables
     * instead of string templates.
     */
    override fun b(): String {
        return "query PaginatedFriendsList(\$limit: Int, \$cursor: String) { primary(first: \$limit, after: \$cursor) { edges { node { firstName lastName avatar primaryStatus profession auth0UserId id } } pageInfo { endCursor hasNextPage } } }"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is PaginatedFriendsListQuery && this.limit == other.limit && this.cursor == other.cursor
    }

    override fun id(): String {
        return "937a4a7fcb0d5d816f1e7f6e49b147d90c8f41c11e46af08cfe7452cd0ea9c22"
    }

    override fun name(): String {
        return "PaginatedFriendsList"
    }

    override fun c(writer: tla,
                   customScalarAdapters: n94) {
        // A variable is written only when it is an e9e, so a gc4 of any other kind is left out of
        // the variables. Each one is written under the name the query text declares.
        if (this.limit is e9e) {
            writer.Z("limit")
            mh.d(mh.j).d(writer, customScalarAdapters, this.limit)
        }
        if (this.cursor is e9e) {
            writer.Z("cursor")
            mh.d(mh.h).d(writer, customScalarAdapters, this.cursor)
        }
    }

    override fun hashCode(): Int {
        // Combines the two variables with the usual multiplier of 31, consistent with equals.
        return this.limit.hashCode() * 31 + this.cursor.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("PaginatedFriendsListQuery(limit=")
        builder.append(this.limit)
        builder.append(", cursor=")
        builder.append(this.cursor)
        builder.append(')')
        return builder.toString()
    }

    init {
        this.limit = limit
        this.cursor = cursor
    }
}
