package unnamed

import java.io.File
import java.io.FileFilter

/**
 * Accepts files whose name differs from [excludedFileName]; with [directoriesOnly] set, only such directories.
 */
class NameExcludingFileFilter(
    private val excludedFileName: String,
    private val directoriesOnly: Boolean,
) : FileFilter {

    override fun accept(file: File): Boolean {
        // Checked first: with directoriesOnly set, plain files are rejected whatever their name.
        if (directoriesOnly && !file.isDirectory) {
            return false
        }
        // Exact, case-sensitive name match.
        return file.name != excludedFileName
    }
}
