/*
 * Defines a GraphQL query with no variables for the current profile's id and ban flag, plus a
 * hand-written adapter that turns the response into Data and back. Apollo reads the operation
 * text, id and name through document, id and name, and parses responses through adapter. Because
 * there are no variables, every instance is equal to every other.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class IsUserProfileBannedQuery : Query<IsUserProfileBannedQuery.Data> {

  data class Data(val profile: Profile?) : Query.Data

  data class Profile(val id: String, val banned: Boolean)

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> {
    return DataAdapter
  }

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", type.Query.type).build()

  /** Reads { profile { id banned } }; a missing profile stays null. */
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var profile: Profile? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // nextName runs first in every iteration, so the key is always consumed; a null profile or
        // any other key has its value skipped.
        if (reader.nextName() == "profile" && reader.peek() != JsonReader.Token.NULL) {
          // Missing keys fall back to these defaults, e.g. {"profile":{"id":"7"}} gives
          // Profile("7", false).
          var id = ""
          var banned = false
          reader.beginObject()
          while (reader.hasNext()) {
            when (reader.nextName()) {
              "id" -> id = reader.nextString() ?: ""
              "banned" -> banned = reader.nextBoolean()
              else -> reader.skipValue()
            }
          }
          reader.endObject()
          profile = Profile(id, banned)
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Data(profile)
    }

    // The profile key is always written, as an explicit null when there is no profile.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.beginObject()
      writer.name("profile")
      val profile = value.profile
      if (profile == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("id").value(profile.id)
        writer.name("banned").value(profile.banned)
        writer.endObject()
      }
      writer.endObject()
    }
  }

  /**
   * Any two instances compare equal and share the class hash, since the query carries no state.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == IsUserProfileBannedQuery::class
  }

  override fun hashCode(): Int {
    return IsUserProfileBannedQuery::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "327add1fa2e14b1e327a779f7379b4cf04a1e8edfc4641e4dcb208c40103105f"
    const val OPERATION_NAME: String = "IsUserProfileBanned"
    val OPERATION_DOCUMENT: String = "query IsUserProfileBanned { profile { id banned } }"
  }
}
