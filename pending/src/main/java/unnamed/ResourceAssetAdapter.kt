/*
 * Converts a TrailerLoopingAsset to and from a stream of named fields. b reads id, url and
 * renditions by their position in RESPONSE_NAMES until it gets an unknown index, and a writes them
 * back in the same order.
 */
package unnamed

object ResourceAssetAdapter : fh<TrailerLoopingAsset> {
            override fun b(reader: oka, customScalarAdapters: n94): TrailerLoopingAsset {
                var id: String? = null
                var url: String? = null
                var renditions: List<TrailerLoopingAsset.Rendition?>? = null
                while(true) {
                    when (reader.l0(RESPONSE_NAMES)) {
                        // None of the three fields is required: a missing field simply stays null,
                        // and the constructor accepts that, so no !! is needed.
                        0 -> id = mh.h.b(reader, customScalarAdapters)
                        1 -> url = mh.h.b(reader, customScalarAdapters)
                        // The same nested chain of wrappers around Rendition is used in a, which
                        // keeps reading and writing of the list symmetric.
                        2 -> renditions = mh.b(mh.a(mh.b(mh.c(Rendition, true)))).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return TrailerLoopingAsset(
                  id = id,
                  url = url,
                  renditions = renditions
                )
            }

            override fun a(writer: tla, customScalarAdapters: n94, `value`: TrailerLoopingAsset) {
                writer.Z("id")
                mh.h.a(writer, customScalarAdapters, value.id)
                writer.Z("url")
                mh.h.a(writer, customScalarAdapters, value.url)
                writer.Z("renditions")
                mh.b(mh.a(mh.b(mh.c(Rendition, true)))).a(writer, customScalarAdapters, value.renditions)
            }

            /**
             * Indices 0, 1 and 2 in b depend on this order.
             */
            val RESPONSE_NAMES: List<String> = listOf("id", "url", "renditions")
        }
