package unnamed

/** The log-in form as the screen draws it. */
data class LogInUiState(
    val email: String = "",
    val password: String = "",
    val errors: List<FormError> = emptyList(),
    val isPasswordHidden: Boolean = true,
    val isLoading: Boolean = false,
    val provider: AuthButton? = null,
)
