/*
 * Reads one JSON object into a ResourceFields value with a name-indexed loop: each key is matched
 * by its position in fieldNames and decoded by that field's adapter, and all collected values are
 * assembled once the loop ends.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal sealed class ItemAdapter2 : Adapter<Any?> {
  companion object {
    /**
     * Every field starts as null, so a key absent from the object leaves that property null in the
     * result, and a key seen twice keeps its last value.
     */
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceFields {
      var id: String? = null
      var title: String? = null
      var subtype: String? = null
      var type: String? = null
      var tags: List<NameData?>? = null
      var coverAsset: TargetUrlData? = null
      var trailerLoopingAsset: TrailerLoopingAsset? = null
      var mediaAsset: ResourceFieldsMediaAsset? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtype = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tags decode as a nullable list whose entries may each be null, with each non-null
          // entry read as an object by NameAdapter5.
          4 -> tags = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NameAdapter5, false)))).fromJson(reader, customScalarAdapters)
          5 -> coverAsset = Adapters.nullable(Adapters.obj(TargetUrlAdapter, false)).fromJson(reader, customScalarAdapters)
          6 -> trailerLoopingAsset = Adapters.nullable(Adapters.obj(ImageAssetAdapter, false)).fromJson(reader, customScalarAdapters)
          7 -> mediaAsset = Adapters.nullable(Adapters.obj(IdDurationUrlAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResourceFields(id = id, title = title, subtype = subtype, type = type, tags = tags, coverAsset = coverAsset, trailerLoopingAsset = trailerLoopingAsset, mediaAsset = mediaAsset,
      )
    }

    /**
     * This order is the contract with the when branches above: index 0 must stay "id" and index 7
     * "mediaAsset", so inserting a name here shifts every later branch.
     */
    private val fieldNames = listOf(
      "id", "title", "subtype", "type", "tags", "coverAsset", "trailerLoopingAsset", "mediaAsset"
    )
  }
}
