/*
 * Describes the LessonStarted GraphQL mutation to Apollo: the query text it sends, its name and
 * fixed id, how its single input variable is written, and which adapter parses the response
 * (LessonStartedAdapter, wrapped by Adapters.optional).
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

internal data class LessonStartedMutation(
  val input: LessonStartedInput
) : Mutation {
  override val document: String
    get() = "mutation LessonStarted(\$input: LessonStartedInput!) { lessonStarted(input: \$input) { successful result { id trigger } currentTransformationStreak { length state } messages { message code } } }"

  override fun name(): String = "LessonStarted"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    // The key must match the $input variable declared in the document; its value is written by
    // KindedAdapter.descriptionInput.
    writer.name("input")
    Adapters.optional(KindedAdapter.descriptionInput, false)
        .write(writer, customScalarAdapters, input)
  }

  override fun id(): String = "bf0f5a7ebc0213ebeb57b1cf4369320d9b80faeead205c0c8a777e1cdc59177b"

  override fun adapter(): QueryAdapter<*> = Adapters.optional(LessonStartedAdapter, false)
}
