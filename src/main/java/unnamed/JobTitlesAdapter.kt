/*
 * Converts the response data to and from JSON with a single nullable jobTitles field, handing that
 * field's object to JobTitlesObjectAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object JobTitlesAdapter : Adapter<JobTitlesData> {
  val jobTitlesPath = listOf("jobTitles")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobTitlesData) {
    writer.name("jobTitles")
    JobTitlesObjectAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.jobTitles)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobTitlesData {
    var jobTitles: JobTitlesResponse? = null
    loop@ while (true) {
      // Any result other than 0, which is the index of jobTitles in jobTitlesPath, ends the loop.
      // If the field is never read, jobTitles stays null and the data holds null.
      when (reader.selectName(jobTitlesPath)) {
        0 -> jobTitles = JobTitlesObjectAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return JobTitlesData(jobTitles)
  }
}
