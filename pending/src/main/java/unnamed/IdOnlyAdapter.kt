package unnamed

public object IdOnlyAdapter : fh<IdResource> {
  public val FIELD_NAMES: List<String> = listOf("id")

  public override fun b(reader: oka, customScalarAdapters: n94): IdResource {
    var id: String? = null
    // The loop ends at the first result other than 0. If "id" never appears, id stays null.
    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> id = mh.h.b(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return IdResource(
      id = id,
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: IdResource,
  ) {
    writer.Z("id")
    mh.h.a(writer, customScalarAdapters, value.id)
  }
}
