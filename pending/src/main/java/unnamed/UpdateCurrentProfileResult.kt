/*
 * Result of a profile update: a success flag and the optional returned profile, printed as
 * UpdateCurrentProfile(...).
 */
package unnamed

data class UpdateCurrentProfileResult(
    val successful: Boolean,
    val result: ProfileResult?
) {
    override fun toString(): String {
        return "UpdateCurrentProfile(successful=" + successful + ", result=" + result + ")"
    }
}
