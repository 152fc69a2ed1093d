/*
 * Holds companion functions that read and write an ExternalUrlTarget as an object with a single
 * required url key. The abstract class itself declares no members.
 */
package unnamed

/** Reads and writes an object holding a single `url`. */
abstract class UrlAdapter23 : fh<ExternalUrlTarget> {
    companion object {
        private val FIELD_NAMES = xz2.c("url")

        fun fromJson(reader: oka, customScalarAdapters: n94): ExternalUrlTarget {
            var url: String? = null
            while (true) {
                when (reader.l0(FIELD_NAMES)) {
                    0 -> url = mh.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the url key never appeared, `!!` throws a NullPointerException, so every object
            // must carry a url.
            return ExternalUrlTarget(url = url!!)
        }

        fun toJson(
            writer: tla,
            customScalarAdapters: n94,
            value: ExternalUrlTarget
        ) {
            writer.Z("url")
            mh.a.a(writer, customScalarAdapters, value.url)
        }
    }
}
