/*
 * Carries the fields of an error reply; of these, only message can be reassigned after the object
 * is created.
 */
package unnamed

data class ErrorResponse(
  val code: Int,
  var message: String,
  val statusCode: Int,
  val exceptionFields: Map<*, *>,
  val moreInfo: String,
  val details: List<*>
)
