/*
 * Converts the mutation's response data to and from JSON. fromJson reads the one named field
 * through SendResultAdapter and requires it to be present, and toJson writes it back under the
 * same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object DeleteAllEveLearningAssistantThreadsMutationAdapter :
    Adapter<DeleteAllEveLearningAssistantThreadsMutation.Data> {
  /**
   * selectName returns positions in this list, so index 0 is the only field fromJson handles; any
   * other result ends its loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("deleteAllEveLearningAssistantThreads")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteAllEveLearningAssistantThreadsMutation.Data {
    var deleteAllEveLearningAssistantThreads: DeleteAllThreadsResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteAllEveLearningAssistantThreads =
            SendResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws a NullPointerException when the field was absent or null in the response.
    return DeleteAllEveLearningAssistantThreadsMutation.Data(deleteAllEveLearningAssistantThreads!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteAllEveLearningAssistantThreadsMutation.Data,
  ) {
    writer.name("deleteAllEveLearningAssistantThreads")
    SendResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.deleteAllEveLearningAssistantThreads)
  }
}
