/*
 * Converts CoverAsset5 to and from a JSON object with a single url field.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter36 : fh<CoverAsset5> {
  override fun b(reader: JsonReader2, customScalarAdapters: n94):
      CoverAsset5 {
    var url: String? = null
    // The loop ends at the first name that is not url, and a repeated url overwrites the earlier
    // value.
    while (reader.selectName(RESPONSE_NAMES) == 0)
        url = mh.a.b(reader, customScalarAdapters)

    // A response with no url throws NullPointerException here.
    return CoverAsset5(url!!)
  }
  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: CoverAsset5
  ) {
    writer.name("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }
  
  val RESPONSE_NAMES: List<String> = CollectionUtils.singletonListOf("url")}
