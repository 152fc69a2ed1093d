/*
 * Holds three nullable boolean flags as a data class, so each flag can be true, false or null.
 */
package unnamed

data class Permissions(
    val chatAccess: Boolean?,
    val pinPost: Boolean?,
    val postFaq: Boolean?
)
