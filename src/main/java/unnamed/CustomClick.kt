/*
 * Click target with an optional id and a required url.
 */
package unnamed

data class CustomClick(
    val id: String?,
    val url: String
)
