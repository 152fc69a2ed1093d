/*
 * Reads and writes ChannelInfo2 with a single required string field, id, through static functions
 * in the companion.
 */
package unnamed

abstract class IdAdapter11 : fh<ChannelInfo2> {
    // Static reader and writer, used without an adapter instance.
    companion object {
        @JvmField
        val FIELD_NAMES = listOf("id")

        @JvmStatic
        fun read(
            reader: oka,
            customScalarAdapters: n94,
        ): ChannelInfo2 {
            // If the loop ends without a value having been read for id, the id!! in the else
            // branch throws NullPointerException instead of building a ChannelInfo2 with a null
            // id.
            var id: String? = null

            while (true) {
                when (reader.l0(FIELD_NAMES)) {
                    0 -> {
                        id = mh.a.b(
                            reader,
                            customScalarAdapters,
                        )
                    }

                    else -> return ChannelInfo2(
                        id = id!!
                    )
                }
            }
        }

        @JvmStatic
        fun write(
            writer: tla,
            customScalarAdapters: n94,
            value: ChannelInfo2,
        ) {
            writer.Z("id"); mh.a.a(writer, customScalarAdapters, value.id)
        }
    }
}
