/*
 * Holds a response's code, request and response times, headers, optional body and delegate.
 */
package unnamed

data class NetworkResponse(
	val code: Int,
	val requestMillis: Long,
	val responseMillis: Long,
	val headers: ykd,
	val body: sqi?,
	val delegate: Any?,
)
