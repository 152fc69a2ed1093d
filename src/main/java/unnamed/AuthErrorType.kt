package unnamed

/** The form field a FormError belongs to. */
enum class AuthErrorType {
    NAME,
    EMAIL,
    PASSWORD
}
