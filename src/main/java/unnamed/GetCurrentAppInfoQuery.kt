/*
 * Apollo query that takes no variables and asks for the current app's name, identifier and update
 * settings. Responses are parsed into Data by the GetCurrentAppInfoQuery_ResponseAdapter.Data
 * adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetCurrentAppInfoQuery : Query<GetCurrentAppInfoQuery.Data> {

  override fun id(): String = QUERY_DOCUMENT_ID

  override fun name(): String = QUERY_DOCUMENT_NAME

  override fun document(): String = QUERY_DOCUMENT

  override fun adapter(): Adapter<Data> = GetCurrentAppInfoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  /**
   * The root field is named "data" and typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * With no variables, any two instances of this class are equal, and hashing the class keeps
   * hashCode consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val currentApp: CurrentApp?
  ) : Query.Data

  companion object {
    private const val QUERY_DOCUMENT_ID: String = "ad5ecd60e427068a8d704d0c000e2c6b5e49d456fd81f455bf3a73655c3f45ec"

    private const val QUERY_DOCUMENT_NAME: String = "GetCurrentAppInfo"

    private const val QUERY_DOCUMENT: String =
        "query GetCurrentAppInfo { currentApp { name identifier settings { latestVersion lastStableVersion forceUpdateType updateMessage } } }"
  }
}
