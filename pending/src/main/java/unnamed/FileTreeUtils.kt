/*
 * Works on a wc7 file system and pje paths. One helper closes a Closeable obtained from t0 only
 * when V is false for the file. The other clears a directory tree depth first.
 */
package unnamed

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException

/** Creates [file] when it does not exist yet by opening a sink and closing it quietly. */
fun closeQuietly(
    file: pje,
    fileSystem: wc7,
) {
    if (!fileSystem.V(file)) {
        val source: Closeable = fileSystem.t0(file, false)

        try {
            source.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}

fun deleteRecursively(directory: pje, fileSystem: wc7) {
    val children: List<pje> =
        try {
            fileSystem.g0(directory)
        } catch (_: FileNotFoundException) {
            // If g0 throws FileNotFoundException, there is nothing to delete and the call returns.
            return
        }
    // Keeps the first IOException, still tries every remaining child, and then rethrows it; the
    // directory passed in is never handed to v itself.
    var firstException: IOException? = null
    for (child in children) {
        try {
            val isDirectory = fileSystem.k0(child).b
            if (isDirectory) {
                deleteRecursively(child, fileSystem)
            }
            fileSystem.v(child)
        } catch (e: IOException) {
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}
