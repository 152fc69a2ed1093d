/*
 * Language entry with all three fields nullable; toString prints it as SpokenLanguage.
 */
package unnamed

data class SpokenLanguage2(
    val displayName: String?,
    val id: Int?,
    val iso2Code: String?
) {
    override fun toString(): String =
        "SpokenLanguage(displayName=$displayName, id=$id, iso2Code=$iso2Code)"
}
