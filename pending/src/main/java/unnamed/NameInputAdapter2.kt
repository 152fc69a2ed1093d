/*
 * Reads a NameInput by collecting its name field until the key lookup returns something other than
 * 0, and writes it back as a single name field.
 */
package unnamed

internal object NameInputAdapter2 : fh<NameInput> {
  override fun b(reader: oka, customScalarAdapters: n94): NameInput {
    var name: String? = null

    loop@ while (true) {
      when (reader.l0(NAME_KEYS)) {
        0 -> name = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the name key never appears, name stays null and the !! throws.
    return NameInput(
      name = name!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: NameInput,
  ) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
  }

  val NAME_KEYS: List<String> = listOf("name")
}
