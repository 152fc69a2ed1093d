/*
 * Reads and writes an EventNode for Apollo. fromJson matches field names against RESPONSE_NAMES in
 * whatever order they arrive and holds the values in locals until the object ends, then builds the
 * node. toJson writes the seven fields in a fixed order. id goes through the adapter registered
 * for IdScalarType, and both dates go through the one for NullableStringScalar. squareImage goes
 * through SquareImageAdapter, wrapped as optional and nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Adapter for [EventNode]
 */
object EventAdapter3 : Adapter<EventNode> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventNode {
      var id: String? = null
var title: String? = null
var subtitle: String? = null
var currentUserStatus: String? = null
var startDate: String? = null
var endDate: String? = null
var squareImage: SquareImage? = null
      while (true) {
        // selectName gives the index of the next known name in RESPONSE_NAMES; any result outside
        // 0 to 6 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.adapterFor(IdScalarType).fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentUserStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDate = customScalarAdapters.adapterFor(NullableStringScalar).fromJson(reader, customScalarAdapters)
          5 -> endDate = customScalarAdapters.adapterFor(NullableStringScalar).fromJson(reader, customScalarAdapters)
          6 -> squareImage = Adapters.nullable(Adapters.optional(SquareImageAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, startDate and endDate are forced non-null, so a missing or null value for any of them
      // throws NullPointerException here. title, subtitle, currentUserStatus and squareImage stay
      // null when absent.
      return EventNode(
        id = id!!,
         title = title,
         subtitle = subtitle,
         currentUserStatus = currentUserStatus,
         startDate = startDate!!,
         endDate = endDate!!,
         squareImage = squareImage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: EventNode,
    ) {
      writer.name("id")
      customScalarAdapters.adapterFor(IdScalarType).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("currentUserStatus")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.currentUserStatus)
      writer.name("startDate")
      customScalarAdapters.adapterFor(NullableStringScalar).toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.adapterFor(NullableStringScalar).toJson(writer, customScalarAdapters, value.endDate)
      writer.name("squareImage")
      Adapters.nullable(Adapters.optional(SquareImageAdapter, false)).toJson(writer, customScalarAdapters, value.squareImage)
    }

    /**
     * Positions in this list are the indices that the when in fromJson switches on, so reordering
     * the list breaks the mapping.
     */
    val RESPONSE_NAMES = ListFactory.of(arrayOf(
      "id",
      "title",
      "subtitle",
      "currentUserStatus",
      "startDate",
      "endDate",
      "squareImage",
    ))
}
