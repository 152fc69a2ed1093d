/*
 * Builds an error message on demand, picked by kind: kinds 0–4 and any unknown kind pass a fixed
 * prefix and the throwable itself to ErrorText.of.
 */
package unnamed

class ErrorMessageSupplier(
    val cause: Throwable,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ErrorText.of("Error registering activity lifecycle callbacks: ", cause)
        1 -> ErrorText.of("Connection Error: ", cause)
        2 -> ErrorText.of("Error processing snapshot: ", cause)
        3 -> ErrorText.of("Error creating diagnostics snapshot: ", cause)
        4 -> ErrorText.of("Error clearing block: ", cause)
        // Kinds 5 and 6 join the prefix with only the throwable's message, which can be null.
        5 -> StringJoin.join("Error writing to file: ", cause.message)
        6 -> StringJoin.join("Error writing data to file: ", cause.message)
        else -> ErrorText.of("Error uploading events to server: ", cause)
    }
}
