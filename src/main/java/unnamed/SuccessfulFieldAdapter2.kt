/*
 * Converts SuccessfulField to and from JSON for Apollo using one boolean field, "successful";
 * fromJson reads until selectName returns something other than index 0, and toJson writes only
 * that name and its value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessfulFieldAdapter2 : Adapter<SuccessfulField> {
  /**
   * Index 0 of this list matches the 0 branch in fromJson.
   */
  val SUCCESSFUL_FIELD_NAMES = listOf("successful")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessfulField {
    var successful: Boolean? = null
    
    // Any selectName result other than 0 ends the loop. If successful was never read, the !! below throws.
    while(true) {
      when (reader.selectName(SUCCESSFUL_FIELD_NAMES)) {
        0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    return SuccessfulField(
      successful = successful!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuccessfulField) {
    // Uses the same name as SUCCESSFUL_FIELD_NAMES, so fromJson can read back what is written
    // here.
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }
}
