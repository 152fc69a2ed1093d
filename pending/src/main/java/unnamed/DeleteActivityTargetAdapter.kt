/*
 * Apollo adapter that reads and writes DeleteActivityTarget as a JSON object with one optional,
 * nullable deleteActivityTarget field, which it delegates to ActivityTargetInputAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object DeleteActivityTargetAdapter : Adapter<DeleteActivityTarget> {
  private val RESPONSE_NAMES: List<String> = listOf("deleteActivityTarget")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DeleteActivityTarget {
    var target: DeleteActivityResult? = null
    while (true) {
      // Index 0 is deleteActivityTarget. Any other selectName result builds the object, so when
      // the field never appears, target stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            target = nullable(optional(ActivityTargetInputAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> {
          return DeleteActivityTarget(
            target = target
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteActivityTarget,
  ) {
    writer.name("deleteActivityTarget")
    // Uses the same wrapped adapter as reading, so a null target is written as a null value.
    nullable(
        optional(ActivityTargetInputAdapter,
            false)).
        toJson(writer, customScalarAdapters, value.target)
  }
}
