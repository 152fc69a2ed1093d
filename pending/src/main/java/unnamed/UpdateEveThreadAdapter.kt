/*
 * Reads and writes UpdateEveThreadData, whose only field, updateEveThread, goes through
 * UpdateResultAdapter wrapped by mh.c with false. Reading loops until l0 yields anything other
 * than 0.
 */
package unnamed

public object UpdateEveThreadAdapter : fh<UpdateEveThreadData> {
  public val RESPONSE_NAMES: List<String> = mutableListOf("updateEveThread")

  public override fun b(reader: oka, customScalarAdapters: n94):
      UpdateEveThreadData {
    var updateEveThread: UpdateEveThread? = null
    while(true) {
      when(reader.l0(RESPONSE_NAMES)) {
        0 -> updateEveThread =
            mh.c(UpdateResultAdapter,
            false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if updateEveThread never appeared in the input.
    return UpdateEveThreadData(updateEveThread!!)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: UpdateEveThreadData,
  ) {
    writer.Z("updateEveThread")
    mh.c(UpdateResultAdapter, false).a(writer, customScalarAdapters,
        value.updateEveThread)
  }
}
