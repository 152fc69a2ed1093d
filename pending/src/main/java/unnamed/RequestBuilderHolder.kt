/*
 * Holds the fields of a request and rebuilds a RequestBuilder from them on each build call.
 */
package unnamed

import java.util.UUID

class RequestBuilderHolder(
  val requestUuid: UUID,
  val operation: Operation,
  val data: Data?,
  val interceptors: List<*>,
  val extensions: Map<*, *>,
  val executionContext: ExecutionContext,
  val enabled: Boolean
) {
  fun build(): RequestBuilder {
    val builder: RequestBuilder = RequestBuilder(operation, requestUuid, data)
    builder.interceptors = interceptors
    builder.extensions = extensions
    // Adds the stored context to the builder's own default context with +, rather than replacing
    // it.
    builder.executionContext = (builder.executionContext as ExecutionContext) + executionContext
    builder.enabled = enabled
    return builder
  }
}
