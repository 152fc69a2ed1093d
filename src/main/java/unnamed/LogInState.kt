/*
 * Login form state; the defaults give empty fields, a hidden password, no errors and no provider.
 */
package unnamed

data class LogInState(
    val email: String = "",
    val password: String = "",
    val errors: List<Error> = emptyList(),
    val isPasswordHidden: Boolean = true,
    val isLoading: Boolean = false,
    val provider: AuthButton? = null
)
