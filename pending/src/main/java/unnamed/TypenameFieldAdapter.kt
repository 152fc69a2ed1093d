/*
 * Builds a CoverAsset15 by reading __typename and then reading the same object again through
 * CoverAssetFragmentAdapter for the fragment's fields. Writing emits __typename followed by the
 * fragment's fields.
 */
package unnamed

object TypenameFieldAdapter : fh<CoverAsset15> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: oka, customScalarAdapters: n94): CoverAsset15 {
    var __typename: String ?= null
    while (true) {
      val value = reader.l0(RESPONSE_NAMES)
      when (value) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, the fragment adapter would start after the fields already consumed and
    // miss them.
    reader.rewind()
    val valueResponseAdapter0 = CoverAssetFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws if the response lacked that field.
    return CoverAsset15(
      __typename = __typename!!,
      valueResponseAdapter0 = valueResponseAdapter0
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset15) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    CoverAssetFragmentAdapter.toJson(writer, customScalarAdapters, value.valueResponseAdapter0)
  }
}
