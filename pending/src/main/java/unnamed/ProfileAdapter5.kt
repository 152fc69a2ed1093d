/*
 * Converts an Author to and from a reader and writer by field name, using the six names in
 * RESPONSE_NAMES whose positions are the indexes read back. Reading accepts fields in any order
 * and stops at the first index outside 0 to 5. Writing emits all six names and values in list
 * order.
 */
package unnamed

public object ProfileAdapter : fh<Author> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "portraitAsset", "avatarAsset",
      "headline", "description")

  public override fun b(reader: oka, customScalarAdapters: n94):
      Author {
    var id: String? = null
    var name: String? = null
    var portraitAsset: PortraitAsset? = null
    var avatarAsset: AvatarAsset? = null
    var headline: String? = null
    var description: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> id = mh.h.b(reader, customScalarAdapters)
        1 -> name = mh.a.b(reader, customScalarAdapters)
        // The two asset fields use their own adapters, wrapped the same way for reading and for
        // writing.
        2 -> portraitAsset = mh.b(mh.c(PortraitAssetAdapter, false)).b(reader, customScalarAdapters)
        3 -> avatarAsset = mh.b(mh.c(AvatarAssetAdapter, false)).b(reader, customScalarAdapters)
        4 -> headline = mh.h.b(reader, customScalarAdapters)
        5 -> description = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only name is required: if it never arrived, !! throws NullPointerException, while the other
    // five fields may stay null.
    return Author(
      id = id,
      name = name!!,
      portraitAsset = portraitAsset,
      avatarAsset = avatarAsset,
      headline = headline,
      description = description,
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Author,
  ) {
    writer.Z("id")
    mh.h.a(writer, customScalarAdapters, value.id)
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
    writer.Z("portraitAsset")
    mh.b(mh.c(PortraitAssetAdapter, false)).a(writer, customScalarAdapters,
        value.portraitAsset)
    writer.Z("avatarAsset")
    mh.b(mh.c(AvatarAssetAdapter, false)).a(writer, customScalarAdapters,
        value.avatarAsset)
    writer.Z("headline")
    mh.h.a(writer, customScalarAdapters, value.headline)
    writer.Z("description")
    mh.h.a(writer, customScalarAdapters, value.description)
  }
}
