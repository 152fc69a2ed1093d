/*
 * Reads and writes MediaAsset6, which pairs a __typename string with a media asset fragment.
 * Reading first collects __typename, then rewinds the reader so MediaAssetAdapter2 parses the
 * fragment. Writing emits __typename, then the fragment's fields.
 */
package unnamed

object TypenameAdapter28 : fh<MediaAsset6> {

    override fun b(reader: oka, customScalarAdapters: n94): MediaAsset6 {
        var typename: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val mediaAssetFragment = MediaAssetAdapter2.fromJson(reader, customScalarAdapters)
        // If no __typename was read, typename is still null and the !! throws a
        // NullPointerException.
        return MediaAsset6(typename!!, mediaAssetFragment)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: MediaAsset6) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        MediaAssetAdapter2.toJson(writer, customScalarAdapters, value.mediaAssetFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
