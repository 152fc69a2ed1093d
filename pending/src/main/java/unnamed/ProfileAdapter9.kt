/*
 * Apollo adapter that converts the response data object to and from ProfileData2. It has one
 * field, "profile", handled by a nullable object adapter built from ProfileQuery. The path list
 * holds the field names that reading matches against.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ProfileAdapter9 : Adapter<ProfileData2> {
  public val path: List<String>

  init {
    path = listOf("profile")
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ProfileData2 {
    // Stays null when the "profile" key never appears in the object.
    var profile: Profile? = null
    while (true) {
      // selectName returns the index of the matched name in path. Only 0 ("profile") is known, so
      // any other result ends the loop.
      if (reader.selectName(path) != 0) {
        break
      }
      val adapter: Adapter<Profile?> = Adapters.nullable(Adapters.obj(ProfileQuery, false))
      profile = adapter.fromJson(reader, customScalarAdapters) as Profile?
    }
    return ProfileData2(profile)
  }

  public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileData2,
  ) {
    // The key is always written. A null profile is passed to the nullable adapter rather than left
    // out.
    writer.name("profile")
    val adapter: Adapter<Profile?> = Adapters.nullable(Adapters.obj(ProfileQuery, false))
    adapter.toJson(writer, customScalarAdapters, value.profile)
  }
}
