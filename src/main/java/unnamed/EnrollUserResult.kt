/*
 * Holds whether enrollment succeeded, plus the response, which may be null.
 */
package unnamed

data class EnrollUserResult(
    val successful: Boolean,
    val result: EnrollmentResponse?
) {
    override fun toString(): String {
        return "EnrollUser(successful=$successful, result=$result)"
    }
}
