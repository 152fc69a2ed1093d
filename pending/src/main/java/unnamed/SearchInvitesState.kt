package unnamed

data class SearchInvitesState(
    val searchInvites: SearchInvites,
) : DataClass {
    /**
     * toString reports the type as Data, not SearchInvitesState.
     */
    override fun toString(): String = "Data(searchInvites=$searchInvites)"
}
