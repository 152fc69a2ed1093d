/*
 * Maps the markPageAsLastRead field to and from the MarkPageAsLastRead wrapper. b assigns the
 * inner value each time reader.l0 returns 0 and stops at any other index. a passes the name to
 * writer.Z, then hands the inner value to the same mh.b/mh.c chain over
 * MarkPageAsLastReadDataAdapter.
 */
package unnamed

public object MarkPageAsLastReadAdapter : fh<MarkPageAsLastReadMutation.MarkPageAsLastRead> {
  public val RESPONSE_NAMES: List<String> = listOf("markPageAsLastRead")

  public override fun b(reader: oka,
      customScalarAdapters: n94): MarkPageAsLastReadMutation.MarkPageAsLastRead {
    var markPageAsLastRead: MarkPageAsLastReadMutation.MarkPageAsLastRead.MarkPageAsLastRead? =
        null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 ->
            markPageAsLastRead =
                mh.b(mh.c(MarkPageAsLastReadDataAdapter,
                false)).b(reader, customScalarAdapters)

        else -> break
      }
    }

    // The inner value stays null when l0 never returns 0, and because the field is nullable no
    // exception follows. A second index 0 replaces the first value.
    return MarkPageAsLastReadMutation.MarkPageAsLastRead(markPageAsLastRead = markPageAsLastRead)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: MarkPageAsLastReadMutation.MarkPageAsLastRead,
  ) {
    writer.Z("markPageAsLastRead")
    mh.b(mh.c(MarkPageAsLastReadDataAdapter,
        false)).a(writer, customScalarAdapters, value.markPageAsLastRead)
  }
}
