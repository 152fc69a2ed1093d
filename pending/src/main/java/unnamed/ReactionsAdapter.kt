/*
 * Reads and writes a Reactions1 response whose single required reactions field is an
 * EventConnection, which is handled by EventConnectionAdapter.
 */
package unnamed

object ReactionsAdapter : FieldAdapter<Reactions1> {
  val RESPONSE_NAMES: List<String> = ListFactory.single("reactions")

  public override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry):
      Reactions1 {
    var reactions: EventConnection? = null

    // Fields are consumed until selectName returns anything but 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reactions = FieldAdapters.obj(EventConnectionAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A response that lacks the reactions field fails here with NullPointerException.
    return Reactions1(
      reactions = reactions!!
    )
  }

  public override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: Reactions1,
  ) {
    writer.name("reactions")
    FieldAdapters.obj(EventConnectionAdapter, false).toJson(writer, customScalarAdapters,
        value.reactions)
  }
}
