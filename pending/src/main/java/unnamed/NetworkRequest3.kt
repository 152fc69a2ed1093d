package unnamed

/**
 * Network request data model
 * @property url URL of network request
 * @property method HTTP method of request
 * @property headers collection of headers insert into request
 * @property extras extra values attached to the request
 */
data class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val extras: NetworkExtras
) {
    // The request has no body; it still takes a slot in the hash and shows as null in the string form.
    override fun hashCode(): Int =
        ((url.hashCode() * 31 + method.hashCode()) * 31 + headers.hashCode()) * 961 + extras.hashCode()

    /**
     * body is always printed as null because the class has no body field. The other parts use
     * their own toString.
     */
    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
}
