/*
 * Wraps a header map whose values are lists of strings, with value equality over that map and a
 * shared empty instance.
 */
package unnamed

class NetworkHeaders(@JvmField val headers: Map<String, List<String>>) {

    fun getContentType(): String? {
        // Lookup is case-sensitive on the key content-type, so headers must be stored with
        // lowercase names to be found.
        val list = headers["Content-Type".lowercase()]
        if (list != null) {
            return ListUtils.elementOrNull(list) as String?
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkHeaders) {
            return false
        }
        return headers == other.headers
    }

    override fun hashCode(): Int = headers.hashCode()

    override fun toString(): String = "NetworkHeaders(data=$headers)"

    companion object {
        @JvmField
        val EMPTY: NetworkHeaders = NetworkHeaders(MapUtils.asReadOnly(LinkedHashMap<String, List<String>>()))
    }
}
