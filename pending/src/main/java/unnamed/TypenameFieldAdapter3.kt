/*
 * Reads and writes ReleaseFragment.Release, whose only own field is __typename; the remaining
 * fields belong to the embedded fragment that EnrollmentAdapter3 handles within the same JSON
 * object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameFieldAdapter3 : Adapter<ReleaseFragment.Release> {
  public val TYPENAME_KEYS = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReleaseFragment.Release
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
    EnrollmentAdapter3.write(writer, customScalarAdapters, value.releaseFragment)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReleaseFragment.Release {
    var __typename: String? = null
    // The loop ends at the first key other than "__typename"; if such a key comes first,
    // __typename stays null and the !! below throws.
    while(true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets EnrollmentAdapter3 read the same object from its start, including the fields
    // already passed.
    reader.rewind()
    val releaseFragment = EnrollmentAdapter3.read(reader, customScalarAdapters)
    return ReleaseFragment.Release(
      __typename = __typename!!,
      releaseFragment = releaseFragment
    )
  }
}
