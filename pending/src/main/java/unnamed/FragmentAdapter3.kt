/*
 * Reads and writes an InteractiveAssets3 whose only own field is __typename. Its remaining content
 * is read and written by BadgeSettingsAdapter over the same object.
 */
package unnamed

object FragmentAdapter3 : fh<InteractiveAssets3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: oka, customScalarAdapters: n94): InteractiveAssets3 {
    var typename: String? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader is rewound after the typename loop so BadgeSettingsAdapter starts from the
    // beginning of the object. typename!! throws if __typename never appeared.
    reader.rewind()
    val news = BadgeSettingsAdapter.fromJson(reader, customScalarAdapters)
    return InteractiveAssets3(
        typename!!,
        news
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: InteractiveAssets3) {
    writer.Z("__typename")
    mh.a.a(writer,
        customScalarAdapters,
        value.typename)
    BadgeSettingsAdapter.RESPONSE_FIELDS
    BadgeSettingsAdapter.toJson(writer,
        customScalarAdapters, value.interactiveAssetsFields)
  }
}
