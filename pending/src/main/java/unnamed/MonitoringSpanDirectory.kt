/*
 * A directory named "sr-monitoring" under parent, whose children are session directories.
 */
package unnamed

class MonitoringSpanDirectory(parent: DirectoryFile, val folderName: String?) :
    SpanDirectoryBase(parent, "sr-monitoring") {
    override val child: DirectoryFile?
        get() = folderName?.let { SessionDirectory(it, this) }

    override fun listChildren(): List<DirectoryFile?> {
        // Each file the filter accepts becomes a SessionDirectory of the same name; a null listing
        // or any thrown error yields an empty list.
        val result = runCatching {
            listFiles(NameExcludingFileFilter(this, 1))
                ?.map { SessionDirectory(it.name, this) }
                ?: emptyList()
        }
        return logResultOrDefault(
            4,
            logMessage("[Monitoring] Error retrieving monitoring old spans directories"),
            result,
            emptyList()
        )
    }
}
