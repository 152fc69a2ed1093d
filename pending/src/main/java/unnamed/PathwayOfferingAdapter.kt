/*
 * Converts OfferingDetails to and from Apollo JSON. fromJson reads each field by its index in
 * RESPONSE_NAMES. If the typename is PathwayOffering, it rewinds the reader and lets
 * ProgramBundleAdapter read the same object again into onPathwayOffering. toJson writes the plain
 * fields in the same order, then lets ProgramBundleAdapter append that fragment's fields into the
 * same object when onPathwayOffering is present. Each branch number in fromJson must stay aligned
 * with its position in RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PathwayOfferingAdapter : Adapter<OfferingDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferingDetails {
    var __typename: String? = null
    var source: String? = null
    var billingCycle: String? = null
    var description: String? = null
    var name: String? = null
    var status: OfferingStatus? = null
    var checkoutLinks: CheckoutLinks? = null
    var variants: List<Product>? = null
    var coverAsset: Url? = null
    var onPathwayOffering: OnPathwayOffering? = null

    while (true) {
      // selectName yields the position of the next field name within RESPONSE_NAMES; any result
      // outside 0..8 ends the loop.
      when (val __type = reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> source = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> billingCycle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // Reads status as a required string; a raw value such as one added on the server later
          // falls back to UNKNOWN__ and is not kept.
          val rawValue = nextNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognized raw values map to UNKNOWN__
          status = OfferingStatus.values().firstOrNull { it.rawValue == rawValue } ?: OfferingStatus.UNKNOWN__
        }
        6 -> checkoutLinks = Adapters.nullable(Adapters.obj(PlanPeriodsAdapter, false)).fromJson(reader, customScalarAdapters)
        7 -> variants = Adapters.list(Adapters.obj(ProductAdapter, false)).fromJson(reader, customScalarAdapters)
        8 -> coverAsset = Adapters.nullable(Adapters.obj(UrlAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws an IllegalStateException here, before any other field is
    // checked.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    // The typename decides whether the PathwayOffering fragment applies to this object.
    if (possibleTypes("PathwayOffering").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
      // The loop above has already consumed the object, so the reader is rewound so that
      // ProgramBundleAdapter can read its fields from the start.
      reader.rewind()
      onPathwayOffering = ProgramBundleAdapter.fromJson(reader, customScalarAdapters)
    }

    // If status or variants never appeared in the JSON, the !! operators throw a
    // NullPointerException, while the other nullable fields simply stay null.
    return OfferingDetails(__typename = __typename, source = source, billingCycle = billingCycle, description = description, name = name, status = status!!, checkoutLinks = checkoutLinks, variants = variants!!, coverAsset = coverAsset, onPathwayOffering = onPathwayOffering)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OfferingDetails,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("source")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("billingCycle")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.billingCycle)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    // Writes the enum's rawValue, so an UNKNOWN__ status is written as UNKNOWN__'s own raw value
    // rather than the string that was originally read.
    value.status.rawValue.let{ writer.value(it) }
    writer.name("checkoutLinks")
    Adapters.nullable(Adapters.obj(PlanPeriodsAdapter, false)).toJson(writer, customScalarAdapters, value.checkoutLinks)
    writer.name("variants")
    Adapters.list(Adapters.obj(ProductAdapter, false)).toJson(writer, customScalarAdapters, value.variants)
    writer.name("coverAsset")
    Adapters.nullable(Adapters.obj(UrlAdapter, false)).toJson(writer, customScalarAdapters, value.coverAsset)
    // When onPathwayOffering is null, no fragment fields are written.
    value.onPathwayOffering?.let { ProgramBundleAdapter.toJson(writer, customScalarAdapters, it) }
  }

  /**
   * Index 0 is __typename and index 8 is coverAsset; a new field needs both an entry here and a
   * matching branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "source", "billingCycle", "description", "name", "status", "checkoutLinks", "variants", "coverAsset")
}
