/*
 * Holds an invite's id, status and user; toString prints the class name in GQL casing.
 */
package unnamed

data class SearchInvitesFragmentGql(val id: String?, val status: String?, val user: User7) {
    override fun toString(): String {
        return "SearchInvitesFragmentGQL(id=$id, status=$status, user=$user)"
    }
}
