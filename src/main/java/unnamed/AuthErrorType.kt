package unnamed

/** The form field a FormError belongs to. */
enum class AuthErrorType {
    EMAIL,
    PASSWORD
}
