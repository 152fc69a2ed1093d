/*
 * Converts IdInput to and from a reader and writer. RESPONSE_NAMES is the only field list, and the
 * id value itself goes through mh.h.
 */
package unnamed

import kotlin.collections.listOf

public object IdInputAdapter : fh<IdInput> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("id")

  public override fun b(reader: oka, customScalarAdapters: n94):
      IdInput {
    var id: String? = null
    while(true) {
      // The loop runs while l0 returns 0; a repeated 0 overwrites id. Any other value ends the
      // loop, so id stays null if 0 never comes.
      when(reader.l0(RESPONSE_NAMES)) {
        0 -> id =
            mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return IdInput(
      id = id
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: IdInput,
  ) {
    writer.Z("id")
    mh.h.a(writer, customScalarAdapters, value.id)
  }
}
