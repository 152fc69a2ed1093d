/*
 * Writes and reads a ChoiceOption as an id and label pair, with both fields going through the same
 * mh.h adapter in each direction.
 */
package unnamed

internal object IdLabelAdapter2 : fh<ChoiceOption> {
  override fun a(writer: tla, customScalarAdapters: n94, value: ChoiceOption) {
    writer.Z("id")
    mh.h.a(writer, customScalarAdapters, value.optionId)
    writer.Z("label")
    mh.h.a(writer, customScalarAdapters, value.optionLabel)
  }

  override fun b(reader: oka, customScalarAdapters: n94): ChoiceOption {
    var optionId: String? = null
    var optionLabel: String? = null
    while(true) {
      // Fills a field by the index returned against RESPONSE_NAMES and stops on any other value,
      // so a field that never matches stays null.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> optionId = mh.h.b(reader, customScalarAdapters)
        1 -> optionLabel = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChoiceOption(
      optionId = optionId,
      optionLabel = optionLabel
    )
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "label")
}
