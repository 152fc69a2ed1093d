/*
 * Forgot-password form snapshot holding the email, its errors and the loading flag.
 */
package unnamed

data class ForgotPasswordState(val email: String, val errors: List<FormError>, val isLoading: Boolean)
