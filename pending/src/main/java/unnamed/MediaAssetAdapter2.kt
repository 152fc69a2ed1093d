/*
 * Reads and writes the JSON form of a MediaAssetFragment. fromJson gathers up to nine fields into
 * local variables, matched by their index in fieldNames, and then builds the fragment; toJson
 * writes the same fields back in that order. Seven fields are scalars read with string or double
 * adapters, and the two list fields hand each entry to MarkerAdapter or RenditionAdapter. Only
 * sizeOfFile is required when reading.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * All conversion code sits in the companion object, so it is called on the class name with no
 * instance needed.
 */
abstract class MediaAssetAdapter2: Adapter<MediaAssetFragment> {
    companion object {
        /**
         * The order here fixes the indices matched in fromJson; reordering it would assign values
         * to the wrong fields.
         */
        val fieldNames = listOf("id", "contentType", "thumbnailUrl", "url", "name", "duration", "sizeOfFile", "markers", "renditions")

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MediaAssetFragment {
            // Each local starts null and stays null when its key is absent.
            var id: String? = null
            var contentType: String? = null
            var thumbnailUrl: String? = null
            var url: String? = null
            var name: String? = null
            var duration: Double? = null
            var sizeOfFile: String? = null
            var markers: List<Marker?>? = null
            var renditions: List<Rendition?>? = null
            // Fields may arrive in any order. A repeated field keeps its last value. Any index
            // outside 0..8 ends the loop.
            while (true) {
                // selectName gives the index of the next key in fieldNames; a key of "url", for
                // example, yields 3 and fills url.
                when (reader.selectName(fieldNames)) {
                    0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> thumbnailUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // duration is the only field read as a number.
                    5 -> duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // sizeOfFile is the only field read with the non-null StringAdapter.
                    6 -> sizeOfFile = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list itself may be null and so may any entry; each entry goes through
                    // MarkerAdapter.
                    7 -> markers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MarkerAdapter, false)))).fromJson(reader, customScalarAdapters)
                    8 -> renditions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RenditionAdapter, false)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field except sizeOfFile may stay null. If sizeOfFile was never read, !! throws
            // NullPointerException.
            return MediaAssetFragment(id = id, contentType = contentType, thumbnailUrl = thumbnailUrl, url = url, name = name, duration = duration, sizeOfFile = sizeOfFile!!, markers = markers, renditions = renditions)
        }

        /**
         * Writes all nine keys in fieldNames order, including null values, so the output always
         * has every key.
         */
        fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MediaAssetFragment) {
            // Writes name/value pairs only and never opens or closes an object, so the caller must
            // already have begun one.
            writer.name("id")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("contentType")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("thumbnailUrl")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
            writer.name("url")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("duration")
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("sizeOfFile")
            // The non-null adapter here matches fromJson, where sizeOfFile is the one required
            // field.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sizeOfFile)
            writer.name("markers")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MarkerAdapter, false)))).toJson(writer, customScalarAdapters, value.markers)
            writer.name("renditions")
            // Uses the same adapter chain as fromJson, with RenditionAdapter writing each entry.
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RenditionAdapter, false)))).toJson(writer, customScalarAdapters, value.renditions)
        }
    }

}
