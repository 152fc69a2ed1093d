/*
 * Converts UserProgress11 to and from a JSON object with the fields totalDays, totalLessons and
 * enrolledAt. write emits the three names in that fixed order, while read accepts them in any
 * order: it matches each name against FIELD_NAMES and fills the local slot for that index.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserCollectionFragmentAdapter : ModelAdapter<UserProgress11> {

  val FIELD_NAMES: List<String> = listOf(
    "totalDays",
    "totalLessons",
    "enrolledAt",
  )

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProgress11,
  ) {
    writer.name("totalDays")
    Adapters.longAdapter.write(writer, customScalarAdapters, value.totalDays)
    writer.name("totalLessons")
    Adapters.longAdapter.write(writer, customScalarAdapters, value.totalLessons)
    writer.name("enrolledAt")
    Adapters.nullableAnyAdapter.write(writer, customScalarAdapters, value.enrolledAt)
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserProgress11 {
    var _totalDays: Int? = null
    var _totalLessons: Int? = null
    var _enrolledAt: Any? = null
    while (true) {
      // The index from selectName must line up with the FIELD_NAMES order, so reordering the list
      // without the branches sends values to the wrong field. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // totalDays
          _totalDays = Adapters.longAdapter.read(reader, customScalarAdapters)
        }
        1 -> {
          // totalLessons
          _totalLessons = Adapters.longAdapter.read(reader, customScalarAdapters)
        }
        2 -> {
          // enrolledAt
          _enrolledAt = Adapters.nullableAnyAdapter.read(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // The !! calls throw when totalDays or totalLessons never appeared, but a missing enrolledAt
    // simply stays null.
    return UserProgress11(
      totalDays = _totalDays!!,
      totalLessons = _totalLessons!!,
      enrolledAt = _enrolledAt
    )
  }
}
