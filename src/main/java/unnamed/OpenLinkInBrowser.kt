/*
 * A DeeplinkAction that carries one URL and, as a data class, compares by value.
 */
package unnamed

data class OpenLinkInBrowser(val url: String) : DeeplinkAction()
