/*
 * Event carrying the URL to open in a browser.
 */
package unnamed

data class OpenLinkInBrowser2(
    val url: String
) : RsvpEvent2() {
    override fun toString(): String = "OpenLinkInBrowser(url=$url)"
}
