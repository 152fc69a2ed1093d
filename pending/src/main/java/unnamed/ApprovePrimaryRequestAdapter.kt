/*
 * Maps the approvePrimaryRequest response field between JSON and ApprovePrimaryRequestData,
 * handing the nested value in both directions to StatusFlagsAdapter wrapped as a nullable object
 * adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ApprovePrimaryRequestAdapter : Adapter<ApprovePrimaryRequestData> {
  private val RESPONSE_NAMES: List<String> = listOf("approvePrimaryRequest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApprovePrimaryRequestData {
    var _approvePrimaryRequest: ApprovePrimaryRequestItem? = null
    loop@ while (true) {
      // selectName yields the field's index in RESPONSE_NAMES and any other result ends the loop,
      // so a missing field leaves the value null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _approvePrimaryRequest =
            StatusFlagsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ApprovePrimaryRequestData(approvePrimaryRequest = _approvePrimaryRequest)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApprovePrimaryRequestData,
  ) {
    // The name is written even when the value is null, because the nullable wrapper emits the null
    // itself.
    writer.name("approvePrimaryRequest")
    StatusFlagsAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.approvePrimaryRequest)
  }
}
