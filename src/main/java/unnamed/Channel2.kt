/*
 * Channel with a nullable id and title, compared by both fields.
 */
package unnamed

data class Channel(val id: String?, val title: String?)
