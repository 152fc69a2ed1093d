/*
 * Holds an optional level and name, bundles, and a webinar dropdown flag.
 */
package unnamed

data class UserLevel(
    val level: Int?,
    val name: String?,
    val bundles: ArrayList<Any?>,
    val webinarDropdownEligible: Boolean
)
