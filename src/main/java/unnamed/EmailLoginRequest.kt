/*
 * Carries email and password credentials as an AuthIdentifier. Equality and hashing cover both
 * fields, but toString masks the password so it never shows up in logs.
 */
package unnamed

class EmailLoginRequest(
    val email: String,
    val password: String,
) : AuthIdentifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailLoginRequest) return false
        if (email != other.email) return false
        if (password != other.password) return false
        return true
    }

    /**
     * Combines the fields as 31 * email.hashCode() + password.hashCode(), consistent with equals.
     */
    override fun hashCode(): Int {
        val result: Int = email.hashCode()
        return 31 * result + password.hashCode()
    }

    /**
     * The password is always replaced by "***" and the email is shown in full.
     */
    override fun toString(): String =
        StringBuilder().append("EmailLogin(email=").append(email).append(", password=").append("***").append(')').toString()
}
