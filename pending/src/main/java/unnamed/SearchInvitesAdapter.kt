/*
 * Reads and writes SearchInvitesState, whose one field, searchInvites, is parsed and written
 * through SearchInvitesResultAdapter passed to mh.c.
 */
package unnamed

public object SearchInvitesAdapter : fh<SearchInvitesState> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("searchInvites")

  override fun b(reader: oka, customScalarAdapters: n94):
      SearchInvitesState {
    var _searchInvites: SearchInvitesResult? = null

    while (true) {
      // A result of 0 matches searchInvites, the only entry in RESPONSE_NAMES; any other result
      // ends the loop.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _searchInvites = mh.c(SearchInvitesResultAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return SearchInvitesState(
      searchInvites = _searchInvites!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: SearchInvitesState,
  ) {
    writer.Z("searchInvites")
    mh.c(SearchInvitesResultAdapter, false).a(writer, customScalarAdapters, value.searchInvites)
  }
}
