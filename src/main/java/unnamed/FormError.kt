/*
 * Pairs an AuthErrorType with an Int message and compares the two by value.
 */
package unnamed

data class FormError(val type: AuthErrorType, val message: Int)
