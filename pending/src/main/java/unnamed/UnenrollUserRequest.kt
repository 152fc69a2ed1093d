/*
 * Holds a success flag and an optional unenroll result, and prints under the label UnenrollUser.
 */
package unnamed

public data class UnenrollUserRequest(
    val successful: Boolean,
    val result: UnenrollResult?
) {
    override fun toString(): String =
        "UnenrollUser(successful=" + successful + ", result=" + result + ")"
}
