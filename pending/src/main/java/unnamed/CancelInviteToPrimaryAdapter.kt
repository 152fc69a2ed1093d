/*
 * Converts the cancelInviteToPrimary response object to and from CancelInviteToPrimaryData,
 * handing the nested invite to PrimaryInviteAdapterSource through a nullable wrapper in both
 * directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CancelInviteToPrimaryAdapter : Adapter<CancelInviteToPrimaryData> {
  /**
   * selectName returns a position in this list, so index 0 is the only match fromJson's loop
   * accepts.
   */
  val RESPONSE_NAMES: List<String> =
      listOf(
          "cancelInviteToPrimary",
      )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CancelInviteToPrimaryData {
    var primaryInvite: PrimaryInvite? = null
    // The loop stops at the first name that is not cancelInviteToPrimary. If the field is missing,
    // primaryInvite stays null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // If the name repeats, the last value wins, and a JSON null gives null without calling
      // PrimaryInviteAdapterSource.
      primaryInvite = Adapters.nullable(Adapters.obj(PrimaryInviteAdapterSource, false)).fromJson(reader, customScalarAdapters)
    }
    return CancelInviteToPrimaryData(
        primaryInvite = primaryInvite
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value:
      CancelInviteToPrimaryData) {
    writer.name("cancelInviteToPrimary")
    // The field is always written, so a null primaryInvite comes out as JSON null.
    Adapters.nullable(Adapters.obj(PrimaryInviteAdapterSource, false)).toJson(writer, customScalarAdapters, value.primaryInvite)
  }
}
