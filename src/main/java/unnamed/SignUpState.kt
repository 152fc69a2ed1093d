/*
 * Sign-up form snapshot; the defaults give empty fields, no errors, hidden text and no loading.
 */
package unnamed

data class SignUpState(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val errors: List<FormError> = emptyList(),
    val isTextHidden: Boolean = true,
    val isLoading: Boolean = false,
    val provider: AuthButton? = null,
)
