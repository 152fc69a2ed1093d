/*
 * Apollo JSON adapter for ImageFields with four named fields: id through the custom scalar adapter
 * registered for Uuids.uuid4, url as a string, and width and height as longs. write emits them in
 * a fixed order, while read accepts them in any order by matching names against FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ImageAdapter2 : Adapter<ImageFields> {

  /**
   * Order matters: read maps the index returned by selectName to a field, so reordering this list
   * changes which adapter reads which value.
   */
  val FIELD_NAMES =
    listOf("id", "url", "width", "height")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageFields
  ) {
    writer.name("id")
    customScalarAdapters.adapterFor(Uuids.uuid4).write(writer, customScalarAdapters, value.id)

    writer.name("url")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.url)

    writer.name("width")
    val longAdapter = Adapters.longAdapter
    longAdapter.write(writer, customScalarAdapters, value.width)
    writer.name("height")
    longAdapter.write(writer, customScalarAdapters, value.height)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ImageFields {
    var _id : String? = null
    var _url : String? = null
    var _width : Long? = null
    var _height : Long? = null
    while (true) {
      // Indices 0 to 3 pick the field; any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _id = customScalarAdapters.adapterFor(Uuids.uuid4).read(reader, customScalarAdapters)
        1 -> _url = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> _width = Adapters.longAdapter.read(reader, customScalarAdapters)
        3 -> _height = Adapters.longAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the JSON leaves its variable null, so the matching !! throws
    // NullPointerException.
    return ImageFields(id = _id!!, url = _url!!, width = _width!!, height = _height!!)
  }
}
