/*
 * A StreamError that holds only a message and compares by its value.
 */
package unnamed

data class GenericError(
    override val message: String
) : StreamError()
