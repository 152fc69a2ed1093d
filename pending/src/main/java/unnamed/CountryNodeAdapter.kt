/*
 * Converts the JSON object holding a single "node" field to and from CountryQuery.Data, handing
 * the nested value to CountryJsonAdapter through mh.c and mh.b in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CountryNodeAdapter : fh<CountryQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun b(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters3):
      CountryQuery.Data {
    var _country: CountryNode? = null
    while(true) {
      // Index 0 is "node"; any other result ends the loop, so if the field is absent the country
      // is left null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _country = mh.b(mh.c(CountryJsonAdapter,
            false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    val __country = _country

    return CountryQuery.Data(__country)
  }

  public override fun a(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters3,
    `value`: CountryQuery.Data,
  ) {
    // Writes the same one-field shape that b reads back.
    writer.name("node")
    mh.b(mh.c(CountryJsonAdapter,
        false)).a(writer, customScalarAdapters, value.country)
  }
}
