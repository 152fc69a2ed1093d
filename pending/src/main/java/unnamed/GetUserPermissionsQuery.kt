/*
 * Describes a GraphQL query with no variables that reads the profile's createEvents permission.
 * `b` gives the query text, `id` a fixed identifier, `a` the response adapter, and `c` writes
 * nothing.
 */
package unnamed

class GetUserPermissionsQuery: ztf {
    override fun b(): String {
        return "query GetUserPermissions { profile { permissions { createEvents } } }"
    }

    override fun name(): String {
        return "GetUserPermissions"
    }

    override fun id(): String {
        return "76ba520e4f3a693f19ae44b94076a3dc2232710249577121de408c188ed7fff9"
    }

    override fun c(writer: tla, customScalarAdapters: n94) {
        // No variables
    }

    override fun a(): u0e {
        return mh.c(GetUserPermissionsDataAdapter, false)
    }

    /**
     * Every instance is equal to every other and shares one hash, since the query holds no state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetUserPermissionsQuery::class.java
    }

    override fun hashCode(): Int {
        return GetUserPermissionsQuery::class.hashCode()
    }

}
