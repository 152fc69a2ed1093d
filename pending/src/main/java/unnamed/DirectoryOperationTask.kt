/*
 * Performs one directory operation per call, chosen by the integer given at construction: 0
 * deletes, 1 creates a single directory, and any other value creates it together with its
 * ancestors. Each branch runs its work inside runCatching and hands the result to
 * CommonUtils2.logResultFailure, so an error is logged rather than thrown to the caller. When the
 * SdkHelpers lookup yields null, the branch only logs a note and changes nothing.
 */
package unnamed

class DirectoryOperationTask(
    val operation: Int,
) : FileOperation<DirectoryFile> {
    override operator fun invoke(input: DirectoryFile) {
        // Only 0 and 1 are matched exactly, so any other code, negative ones included, takes the
        // create-with-ancestors path.
        when (operation) {
            0 -> deleteDirectory(input)
            1 -> {
                val result = runCatching {
                    Logger2.log("[File Op] Making directory $input.")
                    // A null from this chain skips creation and goes to the run block, which logs
                    // that the directory exists.
                    SdkHelpers.missingOrNull(input)?.let { directory ->
                        SdkHelpers.createDirectory(directory)
                    } ?: run {
                        Logger2.logWithTag("[File Op] Directory already exists.", "BELMETOR-Core")
                    }
                }
                // Exceptions caught by runCatching stop here, so invoke returns normally even when
                // creation fails.
                CommonUtils2.logResultFailure(
                    result,
                    6,
                    Logger2.buildMessage("[File Op] Error while making directory."),
                    null,
                )
            }
            else -> {
                // Same pattern as the single-directory case, but createDirectories also makes
                // missing parent directories.
                val result = runCatching {
                    Logger2.log("[File Op] Making directory ${input} with ancestors.")
                    SdkHelpers.missingOrNull(input)?.let { directory ->
                        SdkHelpers.createDirectories(directory)
                    } ?: run {
                        Logger2.logWithTag("[File Op] Directory already exists.", "BELMETOR-Core")
                    }
                }
                CommonUtils2.logResultFailure(
                    result,
                    6,
                    Logger2.buildMessage("[File Op] Error while making directory with ancestors."),
                    null,
                )
            }
        }
    }

    /**
     * Removal happens only when existingOrNull yields a directory; a null is logged as already
     * deleted, and errors from removal are caught and logged like the create branches.
     */
    fun deleteDirectory(input: DirectoryFile) {
        val result = runCatching {
            val tag = "BELMETOR-Core"
            Logger2.log("[File Op] Deleting directory $input")
            SdkHelpers.existingOrNull(input)?.let { directory ->
                SdkHelpers.removeDirectory(directory)
            } ?: run {
                Logger2.logWithTag("[File Op] Directory doesn't exist (already deleted)", tag)
            }
        }
        CommonUtils2.logResultFailure(
            result,
            6,
            Logger2.buildMessage("[File Op] Error while deleting directory."),
            null,
        )
    }
}
