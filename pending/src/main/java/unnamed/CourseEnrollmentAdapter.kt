/*
 * Converts the Release3 record to and from its GraphQL JSON form, which has two nullable fields,
 * id and courseStartedAt. Reading fills local variables from whichever listed keys appear, in any
 * order. Writing emits both keys in a fixed order, including nulls.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CourseEnrollmentAdapter : Adapter<Release3> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = ListFactory.listOf(
        "id",
        "courseStartedAt"
    )

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Release3 {
    var releaseId: String? = null
    var courseStartedAt: Any? = null
    while(true) {
      // Indexes follow RESPONSE_NAMES, so reordering that list silently swaps which field each
      // value lands in; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> releaseId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> courseStartedAt = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Release3(releaseId, courseStartedAt)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Release3
  ) {
    writer.name("id")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseId)
    writer.name("courseStartedAt")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseStartedAt)
  }
}
