/*
 * Describes one GraphQL query that fetches the current activity target (id, target type and value,
 * period, content type and progress) for the content type given as its one variable. Apollo reads
 * the id, name and document from the companion constants, parses the response with
 * CurrentActivityTargetAdapter and writes variables through serializeVariables.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class CurrentActivityTargetQuery(
  val contentType: ContentType3,
) : ztf {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter() = Adapters.obj(CurrentActivityTargetAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("contentType")
    // Sends the rawValue string of contentType under the same variable name the document declares
    // as a non-null ActivityTargetContentType.
    writer.value(contentType.rawValue)
  }

  companion object {
    const val OPERATION_ID: String = "47d90342dd101f8c2d04ec54645be5a356b281388f19a641d1b66e87f08b2eb6"

    /**
     * Each field selected here must be read by CurrentActivityTargetAdapter, and the variable name
     * must match the key written in serializeVariables.
     */
    const val OPERATION_DOCUMENT: String =
      "query CurrentActivityTarget(\$contentType: ActivityTargetContentType!) { currentActivityTarget(contentType: \$contentType) { id targetType targetValue periodType contentType progress { absoluteValue unit percentage stage } } }"

    const val OPERATION_NAME: String = "CurrentActivityTarget"
  }
}
