/*
 * Converts a Rooms.Progress value to and from a field stream. When reading, b decodes each field
 * as the reader yields it, keyed by its position in RESPONSE_FIELD_NAMES, and then builds the
 * object. When writing, a emits all four fields in one fixed order.
 */
package unnamed

public object ProgressAdapter: fh<Rooms.Progress> {
  public override fun b(reader: oka, customScalarAdapters: n94):
      Rooms.Progress {
    var uuid: Any? = null

    var hasShowedUp: Boolean? = null

    var hasSawDropdown: Boolean? = null

    var assetProgress: MyAssets? = null

    // Index 0 is uuid, 1 is hasShowedUp, 2 is hasSawDropdown and 3 is assetProgress; any other
    // index ends the loop.
    while(true) {
      when (reader.l0(RESPONSE_FIELD_NAMES)) {
        0 -> uuid = mh.l.b(reader, customScalarAdapters)
        1 -> hasShowedUp = mh.f.b(reader, customScalarAdapters)
        2 -> hasSawDropdown = mh.f.b(reader, customScalarAdapters)
        3 -> assetProgress = mh.b(mh.c(MyAssetsAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both flags are required, so either one missing throws NullPointerException; uuid and
    // assetProgress may stay null.
    return Rooms.Progress(
      uuid = uuid,
      hasShowedUp = hasShowedUp!!,
      hasSawDropdown = hasSawDropdown!!,
      assetProgress = assetProgress
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Rooms.Progress,
  ): Unit {
    // The write order is the same as the order of the names in RESPONSE_FIELD_NAMES.
    writer.Z("uuid")
    mh.l.a(writer, customScalarAdapters, value.uuid)

    writer.Z("hasShowedUp")
    mh.f.a(writer, customScalarAdapters, value.hasShowedUp)

    writer.Z("hasSawDropdown")
    mh.f.a(writer, customScalarAdapters, value.hasSawDropdown)

    writer.Z("assetProgress")
    mh.b(mh.c(MyAssetsAdapter, false)).a(writer, customScalarAdapters,
        value.assetProgress)
  }

  public val RESPONSE_FIELD_NAMES: List<String> = listOf("uuid", "hasShowedUp", "hasSawDropdown",
      "assetProgress")
}
