/*
 * The error branch of AdResult, holding one value of any type while its success type is Nothing.
 */
package unnamed

data class ErrorResult3<ErrorType>(val value: ErrorType) : AdResult<Nothing, ErrorType>() {
    override fun toString(): String = "Err($value)"
}
