/*
 * Converts the response object that carries announcementsByNetworkId to and from Apollo JSON. Both
 * directions pass the nested object to ConnectionResponseAdapter.AnnouncementsByNetworkId, wrapped
 * with obj(true). fromJson matches field names against RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnnouncementsByNetworkIdAdapter : Adapter<AnnouncementsData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnnouncementsData {
    // Stays null until the field is read; if the field appears twice, the later value replaces the
    // earlier one.
    var _announcementsByNetworkId: AnnouncementsByNetworkId? = null
    while (true) {
      // selectName gives the index in RESPONSE_NAMES; only index 0 is read, and any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            _announcementsByNetworkId =
                ConnectionResponseAdapter.AnnouncementsByNetworkId.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the response had no announcementsByNetworkId field.
    return AnnouncementsData(
      announcementsByNetworkId = _announcementsByNetworkId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnnouncementsData
  ) {
    // Must match RESPONSE_NAMES entry 0 so that fromJson can read this output back.
    writer.name("announcementsByNetworkId")
    ConnectionResponseAdapter.AnnouncementsByNetworkId.obj(true).toJson(writer, customScalarAdapters, value.announcementsByNetworkId)
  }

  /**
   * Order matters: position 0 is the index that the when branch in fromJson handles.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "announcementsByNetworkId"
  )
}
