/*
 * Converts a UserNetwork to and from a stream of named fields. b reads title, id and image in any
 * order, using each field's position in RESPONSE_NAMES, and a writes them back in that fixed order
 * under the same names.
 */
package unnamed

object ImageCardAdapter : fh<UserNetwork> {
                  override fun b(reader: oka, customScalarAdapters: n94): UserNetwork {
                    var title: String? = null
                    var id: String? = null
                    var image: Image? = null
                    while(true) {
                      // Each pass gets an index into RESPONSE_NAMES, and any result other than 0,
                      // 1 or 2 ends the loop.
                      when (reader.l0(RESPONSE_NAMES)) {
                        0 -> title = mh.a.b(reader, customScalarAdapters)
                        // The id is handled by whatever adapter customScalarAdapters holds for
                        // Uuids.UUID4, not by a fixed one.
                        1 -> id = customScalarAdapters.f<String>(Uuids.UUID4).b(reader, customScalarAdapters)
                        2 -> image = mh.b(mh.c(ImageAdapter, false)).b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    // title and id are required, so if either never arrived, !! throws
                    // NullPointerException; image may stay null.
                    return UserNetwork(
                      title = title!!,
                      id = id!!,
                      image = image
                    )
                  }

                  override fun a(
                    writer: tla,
                    customScalarAdapters: n94,
                    `value`: UserNetwork,
                  ) {
                    writer.Z("title")
                    mh.a.a(writer, customScalarAdapters, value.title)
                    writer.Z("id")
                    customScalarAdapters.f<String>(Uuids.UUID4).a(writer, customScalarAdapters, value.id)
                    writer.Z("image")
                    mh.b(mh.c(ImageAdapter, false)).a(writer, customScalarAdapters, value.image)
                  }

                  /**
                   * The order here fixes the meaning of indices 0, 1 and 2 in b, so reordering it
                   * would put values into the wrong fields.
                   */
                  val RESPONSE_NAMES: List<String> = listOf("title", "id", "image")
                }
