/*
 * Describes a request as a code, headers and an optional body source, which build copies into a
 * new HttpRequest.
 */
package unnamed

class RequestSpec(val code: Int, headers: ArrayList<*>, val bodySource: BufferedSource?) {
    val headers: List<*> = headers

    fun build(): HttpRequest {
        return HttpRequest(code).also {
            // A body is attached at most once, because the check fails if elements is already set.
            bodySource?.let { source ->
                check(it.elements == null) { "body() can only be called once" }
                it.elements = source
            }
            (it.indices as ArrayList<Any?>).addAll(headers)
        }
    }
}
