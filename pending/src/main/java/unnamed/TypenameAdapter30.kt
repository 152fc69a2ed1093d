/*
 * Reads and writes a NextPage by pairing its __typename with a fragment that
 * EnrollmentAdapter.NextPageFragment parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter30 : Adapter<NextPage> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextPage {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the object's start, so the fragment adapter can read every
    // field after __typename has been taken.
    reader.rewind()
    val nextPageFragment = EnrollmentAdapter.NextPageFragment.fromJson(reader, customScalarAdapters)

    // A response without __typename leaves the variable null, and the !! below throws
    // NullPointerException.
    return NextPage(
      __typename = __typename!!,
      nextPageFragment = nextPageFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextPage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object after __typename, not nested under a
    // name.
    EnrollmentAdapter.NextPageFragment.toJson(writer, customScalarAdapters, value.nextPageFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
