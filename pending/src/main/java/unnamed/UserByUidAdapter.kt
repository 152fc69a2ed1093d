/*
 * Apollo adapter for UserByUidQuery.Data. It reads and writes the single userByUid field and hands
 * that object to UserProfileAdapter8, wrapped so that null is allowed.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserByUidAdapter : Adapter<UserByUidQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("userByUid")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserByUidQuery.Data {
    var userByUid: UserByUid? = null
    // selectName returns 0 only for "userByUid". The loop stops at any other result, so userByUid
    // stays null if that field never appears.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      userByUid = nullable(optional(UserProfileAdapter8, false)).fromJson(reader, customScalarAdapters)
    }
    return UserByUidQuery.Data(userByUid = userByUid)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UserByUidQuery.Data) {
    writer.name("userByUid")
    nullable(optional(UserProfileAdapter8, false)).toJson(writer, customScalarAdapters, value.userByUid)
  }
}
