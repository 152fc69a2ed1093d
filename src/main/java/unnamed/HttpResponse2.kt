/*
 * Immutable HTTP response value whose equality, hash and text form are built over status code,
 * body, headers and status message.
 */
package unnamed

class HttpResponse2(val statusCode: Int, val body: String?, val statusMessage: String?, val headers: Map<*, *>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse2) return false

        // headers are compared by Map equality, which depends on their entries and not on the
        // order they were inserted.
        return this.statusCode == other.statusCode && this.body == other.body && this.headers == other.headers && this.statusMessage == other.statusMessage
    }

    override fun hashCode(): Int {
        // Example: status 200, a null body and message, and empty headers give 200, then 6200,
        // then 192200, and finally 5958200.
        var result = 0L
        result = (31 * result) + this.statusCode.hashCode()
        result = 31 * result + (this.body?.hashCode() ?: 0)
        result = 31 * result + (headers.hashCode())
        result = 31 * result + (this.statusMessage?.hashCode() ?: 0)
        return result.toInt()
    }

    override fun toString(): String = "Response(statusCode=$statusCode, body=$body, headers=$headers, statusMessage=$statusMessage)"

}
