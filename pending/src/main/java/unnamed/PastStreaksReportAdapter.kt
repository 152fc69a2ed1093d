/*
 * Converts PastStreaksData to and from JSON with Apollo's reader and writer, reading and writing
 * its single pastStreaksReport object through PastStreaksReportType.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PastStreaksReportAdapter : Adapter<PastStreaksData> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("pastStreaksReport")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PastStreaksData {
    var pastStreaksReport: PastStreaksReport? = null
    // Only index 0 is handled, so any other result ends the loop; a repeated key overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pastStreaksReport =
            Adapters.obj(PastStreaksReportType,
                false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // pastStreaksReport is required, so if the field never appeared, !! throws
    // NullPointerException.
    return PastStreaksData(pastStreaksReport = pastStreaksReport!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PastStreaksData,
  ) {
    // The key goes first so the object that follows is written as its value.
    writer.name("pastStreaksReport")
    // Written without a nullable wrapper, to match the non-null value that fromJson requires.
    Adapters.obj(PastStreaksReportType,
        false).toJson(writer, customScalarAdapters, value.pastStreaksReport)
  }
}
