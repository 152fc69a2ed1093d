package unnamed

object ItemAdapter6 : fh<ResourceItem> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun a(writer: tla, customScalarAdapters: n94, value: ResourceItem) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    // From here the nested resource's fields are written flat into the same object, after the
    // outer __typename.
    val value = value.resource
    // The key "__typename" is written a second time, now from the nested resource.
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
      with(value.resourceFields) {
      writer.Z("id")
      mh.h.a(writer, customScalarAdapters, id)
      writer.Z("title")
      mh.h.a(writer, customScalarAdapters, title)
      writer.Z("subtype")
      mh.h.a(writer, customScalarAdapters, subtype)
      writer.Z("type")
      mh.h.a(writer, customScalarAdapters, type)
      writer.Z("tags")
      mh.b(mh.a(mh.b(mh.c(NameAdapter5, false))))
        .a(writer, customScalarAdapters, tags)
      writer.Z("coverAsset")
        mh.b(mh.c(TargetUrlAdapter, false))
              .a(writer, customScalarAdapters, coverAsset)
      writer.Z("trailerLoopingAsset")
        mh.b(mh.c(ImageAssetAdapter, false))
              .a(writer, customScalarAdapters, trailerLoopingAsset)
      writer.Z("mediaAsset")
        mh.b(mh.c(IdDurationUrlAdapter, false))
              .a(writer, customScalarAdapters, mediaAsset)
    }
  }

  override fun b(reader: oka, customScalarAdapters: n94): ResourceItem {
    var __typename: String? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }


    // Goes back to the start of the object so parseObject reads it whole, including the __typename
    // already read above.
    reader.rewind()
    val resource = TypedResponseAdapter.parseObject(reader, customScalarAdapters)


    // Throws if no "__typename" was read before the loop ended.
    return ResourceItem(
      __typename = __typename!!,
      resource = resource,
    )
  }
}
