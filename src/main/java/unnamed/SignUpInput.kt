/*
 * Sign-up credentials, used as an AuthMethod.
 */
package unnamed

data class SignUpInput(
    val email: String,
    val password: String,
    val name: String
) : AuthMethod {
    /**
     * The password is masked, but email and name still appear in the output.
     */
    override fun toString(): String = "SignUp(email=$email, password=***, name=$name)"
}
