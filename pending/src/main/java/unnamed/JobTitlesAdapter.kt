package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads and writes one field, jobTitles, whose value may be absent or null.
 */
object JobTitlesAdapter : Adapter<JobTitlesData> {
  val jobTitlesPath = listOf("jobTitles")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: JobTitlesData) {
    writer.name("jobTitles")
    Adapters.nullable(Adapters.optional(JobTitlesObjectAdapter, false)).write(writer, customScalarAdapters, value.jobTitles)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      JobTitlesData {
    var jobTitles: JobTitles? = null
    // Reads fields until selectName returns anything but 0, so a missing jobTitles field leaves it
    // null.
    loop@ while (true) {
      when (reader.selectName(jobTitlesPath)) {
        0 -> jobTitles = Adapters.nullable(Adapters.optional(JobTitlesObjectAdapter, false)).read(reader, customScalarAdapters) as JobTitles?
        else -> break@loop
      }
    }
    return JobTitlesData(jobTitles)
  }
}
