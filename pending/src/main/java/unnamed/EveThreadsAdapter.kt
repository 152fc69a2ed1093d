/*
 * Maps the eveThreads field to and from EveThreadsData. b assigns threads each time reader.l0
 * returns 0 and stops at any other index. a passes the name to writer.Z, then hands value.threads
 * to an identical mh.b/mh.a/mh.b/mh.c chain over EveThreadAdapter.
 */
package unnamed

public object EveThreadsAdapter : fh<EveThreadsQueryData.EveThreadsData> {
  public val RESPONSE_NAMES: List<String> = listOf("eveThreads")

  public override fun b(reader: oka,
      customScalarAdapters: n94): EveThreadsQueryData.EveThreadsData {
    var threads: List<EveThreadsQueryData.EveThreadsData.Thread?>? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 ->
            threads = mh.b(mh.a(mh.b(mh.c(EveThreadAdapter,
                false)))).b(reader, customScalarAdapters)

        else -> break
      }
    }

    // There is no non-null assertion here, so threads is simply null when l0 never returns 0, and
    // a repeated index 0 replaces the earlier list.
    return EveThreadsQueryData.EveThreadsData(threads = threads)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EveThreadsQueryData.EveThreadsData,
  ) {
    writer.Z("eveThreads")
    mh.b(mh.a(mh.b(mh.c(EveThreadAdapter,
        false)))).a(writer, customScalarAdapters, value.threads)
  }
}
