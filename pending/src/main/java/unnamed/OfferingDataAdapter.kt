/*
 * Adapts a PurchaseInApp to and from JSON through its single "offering" field, and hands the
 * nested object to VariantsAdapter in both directions. fromJson keeps reading names until
 * selectName returns something other than 0, then builds the result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object OfferingDataAdapter : Adapter<PurchaseInApp> {
  @JvmField
  val FIELD_NAMES: List<String> = listOf("offering")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PurchaseInApp {
    var _offering: Offering? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 ->
            _offering =
                Adapters.obj(VariantsAdapter, false).fromJson(reader,
                    customScalarAdapters)

        else -> return PurchaseInApp(_offering!!)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseInApp
  ) {
    // The field name is written first so the nested object lands under it.
    writer.name("offering")
    Adapters.obj(VariantsAdapter, false).toJson(writer, customScalarAdapters,
        value.offering)
  }
}
