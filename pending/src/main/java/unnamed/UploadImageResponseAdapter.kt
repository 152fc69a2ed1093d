/*
 * Reads and writes an UploadImageResponse in Apollo JSON form. fromJson first scans for
 * __typename. If that type matches UploadImage under the current variables, it rewinds the reader
 * and parses the same object again with UploadImageAdapter to fill the fragment. toJson writes
 * __typename and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object UploadImageResponseAdapter : Adapter<UploadImageResponse> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadImageResponse {
    var uploadImage: UploadImageResponse.UploadImage? = null
    var __typename: String? = null
    // The loop stops at the first name that selectName does not match against RESPONSE_OPTIONS, so
    // only __typename is read here.
    while (true) {
      when (reader.selectName(RESPONSE_OPTIONS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A response without __typename fails here with IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    if (possibleTypes("UploadImage").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
      )
    ) {
      // Rewinding lets the fragment adapter read from the start of the object, including fields
      // the scan already passed.
      reader.rewind()
      uploadImage = UploadImageAdapter.fromJson(reader, customScalarAdapters)
    }

    return UploadImageResponse(
      __typename = __typename,
      uploadImage = uploadImage
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadImageResponse,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null fragment writes nothing after __typename.
    value.uploadImage?.let { UploadImageAdapter.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_OPTIONS: List<String> = listOf("__typename")
}
