/*
 * Holds signup flags and asset progress; toString labels it MySignup, not SignupState.
 */
package unnamed

data class SignupState(
    val uuid: Any?,
    val hasShowedUp: Boolean,
    val hasSawDropdown: Boolean,
    val assetProgress: AssetProgress?,
) {
    override fun toString(): String =
        "MySignup(uuid=$uuid, hasShowedUp=$hasShowedUp, hasSawDropdown=$hasSawDropdown, assetProgress=$assetProgress)"
}
