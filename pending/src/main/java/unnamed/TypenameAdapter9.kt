/*
 * Converts between a CoverAsset12 and an Apollo JSON object holding __typename plus the fields
 * that UrlAdapter21 handles. toJson writes __typename and then lets UrlAdapter21 add its fields to
 * the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object TypenameAdapter9 : Adapter<CoverAsset12> {
    private val NAMES: List<String> = listOf(
        "__typename",
    )
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CoverAsset12) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      UrlAdapter21.toJson(writer, customScalarAdapters, value.coverAssetFragment)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverAsset12 {
      var typename: String? = null

      while(true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass stops once it reaches a name other than __typename. Rewinding lets
      // UrlAdapter21 read the whole object again from its start. A missing __typename throws at
      // the !! below.
      reader.rewind()
      val coverAssetFragment = UrlAdapter21.fromJson(reader, customScalarAdapters)

      return CoverAsset12(
        typename = typename!!,
        coverAssetFragment = coverAssetFragment
      )
    }
}
