package unnamed

import java.io.File
import java.io.FileFilter

/**
 * Accepts directories whose name differs from the one held by the owner; [type] selects the kind of owner.
 */
class DirectoryFilter(
    private val owner: Any,
    private val type: Int
) : FileFilter {
    override fun accept(file: File): Boolean {
        when (type) {
            // Type 0 expects a DirectoryFilterHost owner; every other value expects
            // OperationsDirectory. A mismatched owner throws ClassCastException, and plain files
            // are never accepted.
            0 -> {
                val host = owner as DirectoryFilterHost
                return file.isDirectory && file.name != host.name
            }
            else -> {
                val directory = owner as OperationsDirectory
                return file.isDirectory && file.name != directory.hubName
            }
        }
    }
}
